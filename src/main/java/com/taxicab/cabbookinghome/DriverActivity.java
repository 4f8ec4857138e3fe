/*
 * An empty activity, which the user type test expects a driver to open.
 */
package com.taxicab.cabbookinghome;

import android.app.Activity;

public class DriverActivity extends Activity {
}
