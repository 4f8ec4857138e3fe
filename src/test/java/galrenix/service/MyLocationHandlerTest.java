/*
 * Runs MyLocationHandler against a local CabServer on a free port, reached through the cab.server
 * system property. It checks that the backend keeps each driver's latest fix by email. Once the
 * server is stopped, a failed report must be logged under the handler's tag rather than thrown.
 */
package galrenix.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.location.Location;

import cab.CabServer;
import galrenix.Login.LoginDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyLocationHandlerTest {

	void report(String email, double latitude, double longitude) {
		LoginDetails.Username = email;
		Location fix = new Location("fused");
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		// The controller runs the handler on the test thread, so each post has finished before the
		// assertions read the backend.
		Robolectric.buildIntentService(MyLocationHandler.class,
				new Intent().putExtra("com.google.android.location.LOCATION", fix)).create().handleIntent();
	}

	@Test
	public void eachDriversLastFixReachesTheBackend() throws Exception {
		// Port 0 lets the system choose a free port, which the next line reads back.
		CabServer backend = new CabServer(0);
		System.setProperty("cab.server", "http://127.0.0.1:" + backend.server.getAddress().getPort());
		try {
			report("ann@cab.example", 48.5, 2.25);
			report("bob@cab.example", 45.75, 4.5);
			// The first driver's second fix replaces the first one, so the backend holds 48.75 and
			// 2.5 for that driver.
			report("ann@cab.example", 48.75, 2.5);
			assertArrayEquals(new String[] {"48.75", "2.5"}, backend.locations.get("ann@cab.example"));
			assertArrayEquals(new String[] {"45.75", "4.5"}, backend.locations.get("bob@cab.example"));
			backend.server.stop(0);
			// With the server stopped, this post fails, and the test passes only if that failure
			// reaches the log.
			report("ann@cab.example", 0, 0);
			assertFalse(ShadowLog.getLogsForTag("MyLocationHandler").isEmpty());
		} finally {
			backend.server.stop(0);
		}
	}
}
