/*
 * Covers stickers chosen from StickersAct's grid. Each tap adds an ImageView to the editor's
 * static rootLayout and finishes the grid screen. A long press asks about deletion: the positive
 * button keeps the sticker and the negative removes it. A one-finger drag shifts the image matrix,
 * two fingers scale it by the change in their distance, and a touch outside the drawn image is not
 * consumed. The up arrow leaves the grid.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

	@Test
	public void stickerIsPlacedMovedAndDeleted() {
		SecondClass editor = Phone.editor(0);
		ImageView sticker = pick(editor, 1);
		// Position 1 gives sticker2 and position 0 gives sticker1, so the grid follows the
		// drawables' numbering.
		assertEquals(R.drawable.sticker2, shadowOf(sticker.getDrawable()).getCreatedFromResId());

		Phone.longPress(sticker);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Phone.idle();
		assertSame(SecondClass.rootLayout, sticker.getParent());
		Phone.longPress(sticker);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Phone.idle();
		assertNull(sticker.getParent());

		ImageView second = pick(editor, 0);
		assertEquals(R.drawable.sticker1, shadowOf(second.getDrawable()).getCreatedFromResId());
		Phone.touch(second, MotionEvent.ACTION_DOWN, 10, 10);
		// Dragging from (10, 10) to (60, 40) adds (50, 30) to the matrix translation; the view
		// itself stays put.
		Phone.touch(second, MotionEvent.ACTION_MOVE, 60, 40);
		Phone.touch(second, MotionEvent.ACTION_UP, 60, 40);
		float[] values = new float[9];
		second.getImageMatrix().getValues(values);
		assertEquals(50f, values[Matrix.MTRANS_X], 0.01f);
		assertEquals(30f, values[Matrix.MTRANS_Y], 0.01f);

		long now = SystemClock.uptimeMillis();
		// After the move the image starts at (50, 30), so (20, 20) lies outside its mapped bounds.
		// StickerTouchListener.holds then refuses the touch, and dispatch returns false.
		assertFalse("a touch beside the sticker is left to the views below",
				second.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0)));
	}

	@Test
	public void upArrowLeavesTheStickerScreen() {
		SecondClass editor = Phone.editor(0);
		editor.stickersButton.performClick();
		StickersAct stickers = Phone.next(editor, StickersAct.class);
		// The home item must be handled, returning true, and must finish the sticker screen.
		assertTrue(stickers.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertTrue(stickers.isFinishing());
	}

	@Test
	public void twoFingersScaleTheSticker() {
		ImageView sticker = pick(Phone.editor(0), 0);
		Phone.touch(sticker, MotionEvent.ACTION_DOWN, 20, 20);
		// The second finger goes down as pointer index 1, which is encoded in the action's upper
		// bits by the shift.
		twoFingers(sticker, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40);
		twoFingers(sticker, MotionEvent.ACTION_MOVE, 40);
		// The fingers start 20 apart (x 20 and 40) and end 40 apart (x 20 and 60), so the scale is
		// 40 / 20 = 2 on both axes; the move at 40 keeps the distance and so keeps the scale at 1.
		twoFingers(sticker, MotionEvent.ACTION_MOVE, 60);
		float[] values = new float[9];
		sticker.getImageMatrix().getValues(values);
		assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);
		assertEquals(2f, values[Matrix.MSCALE_Y], 0.01f);
	}

	/** One finger at (20, 20) and another at (secondX, 20). */
	private static void twoFingers(View view, int action, float secondX) {
		MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		// Pointer ids 0 and 1 must differ so the event carries two distinct fingers; both stay at
		// y 20, so only x changes their distance.
		ids[1].id = 1;
		MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		at[0].x = 20;
		at[0].y = 20;
		at[1].x = secondX;
		at[1].y = 20;
		long now = SystemClock.uptimeMillis();
		// This builds a two-pointer event with metaState and buttonState 0, x and y precision 1,
		// and device id, edge flags, source and flags all 0.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/** Opens the sticker grid from the editor and taps sticker {@code position}. */
	private static ImageView pick(SecondClass editor, int position) {
		editor.stickersButton.performClick();
		StickersAct stickers = Phone.next(editor, StickersAct.class);
		stickers.stickerGrid.performItemClick(null, position, position);
		Phone.idle();
		assertTrue(stickers.isFinishing());
		// The newly added sticker is the last child of rootLayout.
		return (ImageView) SecondClass.rootLayout.getChildAt(SecondClass.rootLayout.getChildCount() - 1);
	}
}
