package bramevia.live_wallpaper.new_year_photo_frame;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

	@Test
	public void photoIsRotatedCroppedPlacedMovedAndDeleted() throws Exception {
		SecondClass editor = Phone.editor(0);
		ContentValues values = new ContentValues();
		values.put(Media.DISPLAY_NAME, "p.jpg");
		Uri uri = editor.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
		Cursor row = editor.getContentResolver().query(uri, new String[] {Media.DATA}, null, null, null);
		row.moveToFirst();
		File jpeg = new File(row.getString(0));
		jpeg.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(jpeg)) {
			Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ExifInterface exif = new ExifInterface(jpeg.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
		exif.saveAttributes();

		ImageView first = addPhoto(editor, uri);
		AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(((ViewGroup) shadowOf(hint).getView()).getChildAt(0) instanceof GifWebView);
		hint.dismiss();
		int dialogs = ShadowDialog.getShownDialogs().size();
		ImageView second = addPhoto(editor, uri);
		assertEquals("hint shows once", dialogs, ShadowDialog.getShownDialogs().size());
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("You can add one more photo", ShadowToast.getTextOfLatestToast());

		touch(second, ACTION_DOWN, 10, 10);
		touch(second, ACTION_MOVE, 40, 60);
		assertEquals(30f, second.getTranslationX(), 0.01f);
		assertEquals(50f, second.getTranslationY(), 0.01f);

		for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) { // NO, YES
			touch(first, ACTION_DOWN, 5, 5);
			ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
			touch(first, ACTION_UP, 5, 5);
			assertSame(first, ActiveSticker.view);
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			Phone.idle();
			assertEquals(button == AlertDialog.BUTTON_POSITIVE, first.getParent() != null);
		}
		assertSame(SecondClass.rootLayout, second.getParent());
	}

	private static ImageView addPhoto(SecondClass editor, Uri uri) {
		editor.galleryButton.performClick();
		Intent pick = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK + Media.EXTERNAL_CONTENT_URI, pick.getAction() + pick.getData());
		shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		CropActivity crop = Phone.next(editor, CropActivity.class);
		assertEquals("200x300", size(crop.cropView));
		touch(crop.cropView, ACTION_DOWN, 100, 100);
		touch(crop.cropView, ACTION_UP, 200, 150);
		Rect part = crop.cropView.selection();
		assertTrue(part.width() < 200 && part.height() < 300);
		crop.findViewById(R.id.crop_button).performClick();
		Instrumentation phone = new Instrumentation(); // back in the editor, as on a phone
		phone.callActivityOnPause(editor);
		phone.callActivityOnResume(editor);
		Phone.idle();
		ImageView placed = (ImageView) SecondClass.rootLayout.getChildAt(SecondClass.rootLayout.getChildCount() - 1);
		assertEquals(part.width() + "x" + part.height(), size(placed));
		return placed;
	}

	private static String size(ImageView v) {
		Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
		return b.getWidth() + "x" + b.getHeight();
	}

	private static void touch(View v, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(obtain(now, now, action, x, y, 0));
	}
}
