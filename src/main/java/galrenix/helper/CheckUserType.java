/*
 * Chooses the logged-in user's home screen from the usertype string stored in LoginDetails.
 */
package galrenix.helper;

import android.content.Context;
import android.content.Intent;

import com.taxicab.cabbookinghome.DriverActivity;
import com.taxicab.cabbookinghome.ProfileActivity1;

import galrenix.Login.LoginDetails;

public class CheckUserType {

	/**
	 * Checks whether the user is a passenger or a driver
	 * @return 1 for a passenger,
	 * 2 for a driver
	 */
	public static int checkuser()
	{
		


		// The comparison ignores case, and any other value, including an empty one, counts as a
		// driver; a null usertype throws NullPointerException.
		return (LoginDetails.usertype.equalsIgnoreCase("passenger")) ?1:2;
	}
	
	public static void intentservice(Context ctx)
	{
			// NEW_TASK lets this start from a non-activity context; CLEAR_TOP drops activities
			// stacked above an existing instance.
			if(checkuser()==1)
			ctx.startActivity(new Intent(ctx,ProfileActivity1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK));
			else
			ctx.startActivity(new Intent(ctx,DriverActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK));
				
	}
	
	

}
