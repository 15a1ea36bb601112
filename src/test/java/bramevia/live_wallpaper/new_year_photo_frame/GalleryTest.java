/*
 * Tests the saved-pictures gallery reached from the launcher. Three saves from the editor fill the
 * grid with thumbnails, and a tap opens one picture in the system viewer. Checking two items
 * offers a slideshow that flips between them, and with nothing saved an alert closes the gallery
 * on OK. With no network the ad view is gone; with the default connection it is visible.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import android.widget.Checkable;
import android.widget.GridView;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	/** From the launcher, as a user, opens the saved pictures. */
	private static New_Gallery gallery() {
		// setup() runs create, start and resume, so the launcher's views exist before the click.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.saved_pics).performClick();
		return Phone.next(main, New_Gallery.class);
	}

	@Test
	public void threeSavedPicturesOpenOneByOneAndPlayTwoAsASlideshow() {
		SecondClass editor = Phone.editor(0);
		for (int i = 0; i < 3; i++) {
			editor.saveButton.performClick();
		}
		ConnectivityManager cm = editor.getSystemService(ConnectivityManager.class);
		// Clearing both the mobile and the Wi-Fi network info leaves no connection; the GONE ad
		// view below depends on this.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		New_Gallery gallery = gallery();
		assertEquals(View.GONE, gallery.findViewById(R.id.adView).getVisibility());

		GridView grid = (GridView) gallery.findViewById(R.id.sdcard);
		assertEquals(3, grid.getChildCount());
		for (int i = 0; i < 3; i++) {
			assertNotNull(((ImageView) ((CheckableFrameLayout) grid.getChildAt(i)).getChildAt(0)).getDrawable());
		}

		// Position 1 is the second saved file; the ACTION_VIEW intent must carry exactly that
		// file's Uri from New_Gallery.files.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent view = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.fromFile(New_Gallery.files[1]), view.getData());

		grid.setItemChecked(0, true);
		grid.setItemChecked(2, true);
		// Runs the main looper's pending work so the checked states are applied before the item
		// views are read.
		Phone.idle();
		assertTrue(((Checkable) grid.getChildAt(2)).isChecked());
		assertFalse(((Checkable) grid.getChildAt(1)).isChecked());
		assertEquals(Arrays.asList(0, 2), New_Gallery.selectedPositions);
		// GridView does not expose its choice action mode, so the test reads AbsListView's private
		// field to reach the menu.
		ActionMode mode = ReflectionHelpers.getField(grid, "mChoiceActionMode");
		assertEquals("Slideshow", mode.getMenu().getItem(0).getTitle().toString());
		mode.getMenu().performIdentifierAction(mode.getMenu().getItem(0).getItemId(), 0);
		Slide_show show = Phone.next(gallery, Slide_show.class);
		assertEquals(2, show.flipper.getChildCount());
		assertTrue(show.flipper.isFlipping());
		assertEquals(0, show.flipper.getDisplayedChild());
		// Advancing the fake clock by two seconds must leave the second picture on show, which
		// proves the flipper advances by itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(1, show.flipper.getDisplayedChild());
		// Ending the action mode must empty the static selectedPositions list; because the list is
		// static, anything left in it would carry over to the next selection.
		mode.finish();
		assertTrue(New_Gallery.selectedPositions.isEmpty());

		// The up arrow in the action bar finishes the gallery.
		shadowOf(gallery).clickMenuItem(android.R.id.home);
		assertTrue(gallery.isFinishing());
	}

	@Test
	public void withNothingSavedOkClosesTheGallery() {
		New_Gallery gallery = gallery();
		assertEquals(View.VISIBLE, gallery.findViewById(R.id.adView).getVisibility());
		// With no saved files the gallery shows an alert titled "No Images Found"; its positive
		// button finishes the activity once the looper runs.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No Images Found", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Phone.idle();
		assertTrue(gallery.isFinishing());
	}
}
