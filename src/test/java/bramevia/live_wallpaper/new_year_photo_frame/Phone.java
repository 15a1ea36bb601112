package bramevia.live_wallpaper.new_year_photo_frame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.provider.MediaStore.Images.Media;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Does the phone's part in the tests: starts the screens that the app asks for. */
final class Phone {
	private Phone() {
	}

	/** The intent that {@code from} started last, which must be for {@code type}. */
	static Intent started(Activity from, Class<? extends Activity> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
		return intent;
	}

	/** Builds and shows the activity that {@code from} started last. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		T activity = Robolectric.buildActivity(type, started(from, type)).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A finger at (x, y) of the view. */
	static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** Holds a finger on the view for a second, then lifts it. */
	static void longPress(View view) {
		touch(view, MotionEvent.ACTION_DOWN, 5, 5);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		touch(view, MotionEvent.ACTION_UP, 5, 5);
	}

	/** A one-colour JPEG of w x h, tagged with an EXIF orientation, in the phone's MediaStore. */
	static Uri photo(Context context, int w, int h, int color, String orientation) throws IOException {
		ContentValues values = new ContentValues();
		values.put(Media.DISPLAY_NAME, "p" + SystemClock.uptimeMillis() + ".jpg");
		Uri uri = context.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
		Cursor row = context.getContentResolver().query(uri, new String[] {Media.DATA}, null, null, null);
		row.moveToFirst();
		File jpeg = new File(row.getString(0));
		jpeg.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(jpeg)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ExifInterface exif = new ExifInterface(jpeg.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
		exif.saveAttributes();
		return uri;
	}

	/** The editor's gallery button, answered by the phone's picker with the photo: the crop screen. */
	static CropActivity pick(SecondClass editor, Uri photo) {
		editor.galleryButton.performClick();
		Intent pick = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK + Media.EXTERNAL_CONTENT_URI, pick.getAction() + pick.getData());
		shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
		return next(editor, CropActivity.class);
	}

	/** Crop, then back in the editor as on a phone: the photo placed last. */
	static ImageView crop(SecondClass editor, CropActivity crop) {
		crop.findViewById(R.id.crop_button).performClick();
		Instrumentation phone = new Instrumentation();
		phone.callActivityOnPause(editor);
		phone.callActivityOnResume(editor);
		idle();
		return (ImageView) SecondClass.rootLayout.getChildAt(SecondClass.rootLayout.getChildCount() - 1);
	}

	/** From the launcher, as a user, picks frame {@code position} of the list: the editor opens. */
	static SecondClass editor(int position) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.choose_frame).performClick();
		Intent request = started(main, TemplateSelectDialog.class);
		TemplateSelectDialog frames = Robolectric.buildActivity(TemplateSelectDialog.class, request).setup().get();
		ListView list = (ListView) ((ViewGroup) frames.findViewById(android.R.id.content)).getChildAt(0);
		list.performItemClick(null, position, position);
		ShadowActivity result = shadowOf(frames);
		shadowOf(main).receiveResult(request, result.getResultCode(), result.getResultIntent());
		return next(main, SecondClass.class);
	}
}
