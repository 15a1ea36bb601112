/*
 * Stand-in for the support library's base activity, known here only by its published
 * name android.support.v7.a.e. It is a plain platform Activity.
 */
package android.support.v7.a;

import android.app.Activity;

public class e extends Activity {

	/** The action bar of this screen. */
	public a g() {
		return new a(getActionBar());
	}
}
