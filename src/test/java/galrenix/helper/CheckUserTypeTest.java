/*
 * Sets LoginDetails.usertype and checks two things. First, checkuser maps the type to a number.
 * Second, intentservice starts the matching activity with the clear-top and new-task flags, and
 * the manifest must declare that activity.
 */
package galrenix.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.taxicab.cabbookinghome.DriverActivity;
import com.taxicab.cabbookinghome.ProfileActivity1;

import galrenix.Login.LoginDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckUserTypeTest {

	void assertOpens(String usertype, int type, Class<?> screen) {
		LoginDetails.usertype = usertype;
		assertEquals(type, CheckUserType.checkuser());
		Application app = RuntimeEnvironment.getApplication();
		CheckUserType.intentservice(app);
		// This call removes the intent it returns, so each assertOpens call sees only the activity
		// it started itself.
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		// FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an application
		// context rather than from an activity.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
		// A null result would mean the manifest does not declare the activity.
		assertNotNull(app.getPackageManager().resolveActivity(started, 0));
	}

	@Test
	public void passengerOpensProfileAndDriverOpensDriverScreen() {
		// The type strings are passed exactly as shown, one capitalised and one not.
		assertOpens("Passenger", 1, ProfileActivity1.class);
		assertOpens("driver", 2, DriverActivity.class);
	}
}
