/*
 * An empty activity, which the user type test expects a passenger to open.
 */
package com.taxicab.cabbookinghome;

import android.app.Activity;

public class ProfileActivity1 extends Activity {
}
