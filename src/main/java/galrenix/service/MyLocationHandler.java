/*
 * Receives a location fix in an intent extra and posts it, with the logged-in user's email, to a
 * server endpoint. The service runs onHandleIntent on its worker thread and calls doInBackground
 * directly instead of execute, so the post runs synchronously there and no AsyncTask callbacks
 * run. Each intent gets its own HTTP client, which is shut down once the request ends.
 */
package galrenix.service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;

import galrenix.Login.LoginDetails;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class MyLocationHandler extends  IntentService{

	public MyLocationHandler() {
		super("MyLocationHandler");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
			
				// If the extra is absent, location is null and the coordinate read in
				// doInBackground throws NullPointerException, which the catches there do not
				// handle.
				Location location = intent.getParcelableExtra("com.google.android.location.LOCATION");
				new LoadServerASYNC(location).doInBackground();
	}
	
	private class LoadServerASYNC extends AsyncTask<String, Void, String>{
		
		Location location;
		public LoadServerASYNC(Location loc) {
			location = loc;
		}
		@Override
		protected String doInBackground(String... arg0) {
			
			HttpClient httpclient = new DefaultHttpClient();
	        // The base address comes from the cab.server system property, falling back to the
	        // default when it is unset.
	        HttpPost httppost = new HttpPost(System.getProperty("cab.server", "http://backend.example") + "/cab/ws/update_driver_location.php");
	        try {
	            // Post the location details to the server via a name/value variable
	            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);

	            String sLatitude = Double.toString(location.getLatitude());
				String sLongitude = Double.toString(location.getLongitude());
	            nameValuePairs.add(new BasicNameValuePair("email", LoginDetails.Username));
	            nameValuePairs.add(new BasicNameValuePair("lat", sLatitude));
	            nameValuePairs.add(new BasicNameValuePair("long", sLongitude));
	            // Sends a form-encoded body with the fields email, lat and long.
	            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
	            // The response and its status are ignored; only protocol and I/O failures are
	            // caught and logged.
	            httpclient.execute(httppost);
	            
	        } catch (ClientProtocolException e) {
	            Log.w("MyLocationHandler", e);
	        } catch (IOException e) {
	            Log.w("MyLocationHandler", e);
	        } finally {
	            // Runs on success and failure alike, releasing the connections of this one-off
	            // client.
	            httpclient.getConnectionManager().shutdown();
	        }
			
	        return null;
		}
		
	}

}
