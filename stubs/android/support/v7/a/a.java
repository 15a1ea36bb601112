/*
 * Stand-in for the support library's action bar, known here only by its published
 * name android.support.v7.a.a. It hands on to the platform action bar.
 */
package android.support.v7.a;

import android.app.ActionBar;

public class a {
	private final ActionBar bar;

	a(ActionBar bar) {
		this.bar = bar;
	}

	/** Shows or hides the home-as-up arrow. */
	public void a(boolean showHomeAsUp) {
		if (bar != null) {
			bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
		}
	}
}
