/*
 * Drives an editor opened with the first frame. It covers the help dialog and its OK button, the
 * frame strip that lists every frame and swaps the frame image, and the back button that hides the
 * strip again. It also checks that the gallery button's pulse runs only in the first editor of a
 * run.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	@Test
	public void helpFrameStripAndBack() {
		SecondClass editor = Phone.editor(0);

		editor.helpButton.performClick();
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		help.findViewById(R.id.oki).performClick();
		assertFalse(help.isShowing());

		editor.frameButton.performClick();
		assertEquals(View.VISIBLE, editor.horizontalScroll.getVisibility());
		assertEquals(View.VISIBLE, editor.backButton.getVisibility());
		// There are twenty strip entries, one per frame; child 6 is the seventh, so bg7 is
		// expected.
		assertEquals(20, editor.toolbarLayout.getChildCount());
		editor.toolbarLayout.getChildAt(6).performClick();
		assertEquals(R.drawable.bg7, shadowOf(editor.frameView.getDrawable()).getCreatedFromResId());

		editor.backButton.performClick();
		assertEquals(View.INVISIBLE, editor.horizontalScroll.getVisibility());
		assertEquals(View.VISIBLE, editor.frameButton.getVisibility());
		assertEquals(View.INVISIBLE, editor.backButton.getVisibility());
		editor.frameButton.performClick();
		assertEquals(View.VISIBLE, editor.horizontalScroll.getVisibility());
		// Reopening the strip must still give twenty entries, not forty, so showing it again does
		// not append the thumbnails a second time.
		assertEquals(20, editor.toolbarLayout.getChildCount());
	}

	@Test
	public void galleryButtonPulsesOnTheFirstVisitOnly() {
		SecondClass first = Phone.editor(0);
		assertTrue(first.scaleAnim.hasStarted());
		// The second editor in the same test sees the first visit already recorded in preferences,
		// so its animation never starts.
		SecondClass second = Phone.editor(1);
		assertFalse(second.scaleAnim.hasStarted());
	}
}
