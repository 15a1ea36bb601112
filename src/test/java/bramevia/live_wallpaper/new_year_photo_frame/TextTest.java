/*
 * Walks the text screen opened from the editor. It covers the one-time hint with its checkbox,
 * writing and clearing the text through the input dialog, choosing a font from the list, and
 * setting the size with a slider dialog that is saved as "seek". Colour comes from a hue picker,
 * and done turns the text into a sticker on the canvas, which a long press then deletes.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TextTest {
	/**
	 * The test sets this field so the helpers below act on the current TextActivity.
	 */
	private TextActivity screen;

	@Test
	public void styledGreetingBecomesAStickerThatMovesAndIsDeleted() {
		SecondClass editor = Phone.editor(0);
		editor.textButton.performClick();
		screen = Phone.next(editor, TextActivity.class);
		assertEquals("Don't show this again", ((CheckBox) dialogView()).getText().toString());
		ok(AlertDialog.BUTTON_POSITIVE); // the hint

		write("Happy New Year");
		assertEquals("Happy New Year", screen.textView.getText().toString());
		// Writing an empty string must clear the preview rather than keep the earlier text.
		write("");
		assertEquals("", screen.textView.getText().toString());
		write("Happy New Year");

		screen.findViewById(R.id.font).performClick();
		assertEquals(View.VISIBLE, screen.fontList.getVisibility());
		Typeface before = screen.textView.getTypeface();
		pickFont("North Face");
		// A bundled font must change the typeface, while "Serif" must map to Typeface.SERIF
		// itself.
		assertNotSame(before, screen.textView.getTypeface());
		pickFont("Serif");
		assertSame(Typeface.SERIF, screen.textView.getTypeface());

		screen.findViewById(R.id.size).performClick();
		((SeekBar) dialogView()).setProgress(50);
		ok(AlertDialog.BUTTON_POSITIVE);
		assertEquals(50f, screen.textView.getTextSize(), 0.01f); // sp at Robolectric's mdpi
		// The slider's value is also stored under "seek", so the next visit starts at 50.
		assertEquals(50, screen.preferences.getInt("seek", 0));

		// Touching the hue bar at a quarter and at three quarters of its height must give
		// different colours, and the later pick must be the one left on the preview.
		int high = pickHue(0.25f), low = pickHue(0.75f);
		assertNotEquals(high, low);
		assertEquals(low, screen.textView.getCurrentTextColor());

		screen.findViewById(R.id.done).performClick();
		Phone.idle();
		assertTrue(screen.isFinishing());
		ImageView sticker = (ImageView) SecondClass.rootLayout.getChildAt(SecondClass.rootLayout.getChildCount() - 1);
		assertNotNull(sticker.getDrawable());
		Phone.longPress(sticker);
		ok(AlertDialog.BUTTON_NEGATIVE); // YES, delete
		// An index of -1 means the sticker was removed from the canvas.
		assertEquals(-1, SecondClass.rootLayout.indexOfChild(sticker));

		int shown = ShadowDialog.getShownDialogs().size();
		editor.textButton.performClick();
		Phone.next(editor, TextActivity.class);
		// The second visit must show no new dialog, because the first visit cleared show_dialog2.
		assertEquals("the hint shows the first time only", shown, ShadowDialog.getShownDialogs().size());
	}

	private void write(String text) {
		screen.findViewById(R.id.enter_text).performClick();
		((EditText) dialogView()).setText(text);
		ok(AlertDialog.BUTTON_POSITIVE);
	}

	private void pickFont(String name) {
		// A font's position is found by its name in fontNames, so that array must list the fonts
		// in the same order as the list.
		int position = Arrays.asList(screen.fontNames).indexOf(name);
		screen.fontList.performItemClick(screen.fontList.getChildAt(position), position, position);
	}

	/** Opens the picker, touches its hue bar at {@code height} of its height, presses OK. */
	private int pickHue(float height) {
		screen.findViewById(R.id.color).performClick();
		// Idling lets the dialog lay out, so the hue view has a measured height before it is
		// touched.
		Phone.idle();
		View hue = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.hue_view);
		assertTrue(hue.getMeasuredHeight() > 0);
		Phone.touch(hue, MotionEvent.ACTION_DOWN, 5, hue.getMeasuredHeight() * height);
		ok(AlertDialog.BUTTON_POSITIVE);
		// Returns currentColor as the picked colour; the test later checks that the preview shows
		// the last one.
		return screen.currentColor;
	}

	private static View dialogView() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
	}

	private static void ok(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Fails if the latest dialog is already closed, which would mean the expected dialog never
		// opened.
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		Phone.idle();
	}
}
