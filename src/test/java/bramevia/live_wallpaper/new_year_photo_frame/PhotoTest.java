/*
 * Covers photos. A 300x200 JPEG tagged with orientation 6 arrives rotated at 200x300 in the crop
 * screen, and a drag selects a smaller part, which is placed on the canvas at exactly that size.
 * The first photo brings a one-time hint, the second a toast, a drag moves a photo by view
 * translation, and a long press asks whether to delete. A rebuilt editor places a pending crop
 * only once.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

	@Test
	public void photoIsRotatedCroppedPlacedMovedAndDeleted() throws Exception {
		SecondClass editor = Phone.editor(0);
		Uri uri = Phone.photo(editor, 300, 200, Color.GREEN, "6");

		ImageView first = addPhoto(editor, uri);
		AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
		// The first photo's hint dialog holds a GifWebView as its view's first child.
		assertTrue(((ViewGroup) shadowOf(hint).getView()).getChildAt(0) instanceof GifWebView);
		hint.dismiss();
		int dialogs = ShadowDialog.getShownDialogs().size();
		ImageView second = addPhoto(editor, uri);
		assertEquals("hint shows once", dialogs, ShadowDialog.getShownDialogs().size());
		// Two toasts have been shown in all, one per photo; the latest says one more photo may be
		// added.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("You can add one more photo", ShadowToast.getTextOfLatestToast());

		Phone.touch(second, ACTION_DOWN, 10, 10);
		Phone.touch(second, ACTION_MOVE, 40, 60);
		// Moving from (10, 10) to (40, 60) shifts the photo by (30, 50) through the view's
		// translation, unlike stickers, which change their image matrix.
		assertEquals(30f, second.getTranslationX(), 0.01f);
		assertEquals(50f, second.getTranslationY(), 0.01f);

		// Each long press must mark the pressed view in ActiveSticker.view. The positive button,
		// NO, keeps the photo, and the negative, YES, removes it, so the first pass keeps the
		// first photo and the second pass deletes it.
		for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) { // NO, YES
			Phone.longPress(first);
			assertSame(first, ActiveSticker.view);
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			Phone.idle();
			assertEquals(button == AlertDialog.BUTTON_POSITIVE, first.getParent() != null);
		}
		// Deleting the first photo must leave the second on the canvas.
		assertSame(SecondClass.rootLayout, second.getParent());
	}

	@Test
	public void anEditorRecreatedWithACroppedPhotoPlacesItOnce() throws Exception {
		SecondClass editor = Phone.editor(0);
		CropActivity crop = Phone.pick(editor, Phone.photo(editor, 300, 200, Color.GREEN, "1"));
		crop.findViewById(R.id.crop_button).performClick();
		Bitmap photo = CropActivity.savedBitmap;
		// Rebuilds the editor from its own intent while CropActivity.savedBitmap is still set.
		// rootLayout is static, so the count below covers children added by both editor instances,
		// and the bitmap must appear only once.
		Robolectric.buildActivity(SecondClass.class, editor.getIntent()).setup();
		int copies = 0;
		for (int i = 0; i < SecondClass.rootLayout.getChildCount(); i++) {
			View v = SecondClass.rootLayout.getChildAt(i);
			if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable
					&& ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap() == photo) {
				copies++;
			}
		}
		assertEquals(1, copies);
	}

	private static ImageView addPhoto(SecondClass editor, Uri uri) {
		CropActivity crop = Phone.pick(editor, uri);
		// EXIF orientation 6 swaps width and height, so the 300x200 photo shows as 200x300.
		assertEquals("200x300", size(crop.cropView));
		// Pressing at (100, 100) and lifting at (200, 150) must select a region smaller than the
		// whole 200x300 image.
		Phone.touch(crop.cropView, ACTION_DOWN, 100, 100);
		Phone.touch(crop.cropView, ACTION_UP, 200, 150);
		Rect part = crop.cropView.selection();
		assertTrue(part.width() < 200 && part.height() < 300);
		ImageView placed = Phone.crop(editor, crop);
		// The placed photo's bitmap must have exactly the selection's width and height.
		assertEquals(part.width() + "x" + part.height(), size(placed));
		return placed;
	}

	private static String size(ImageView v) {
		Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
		return b.getWidth() + "x" + b.getHeight();
	}
}
