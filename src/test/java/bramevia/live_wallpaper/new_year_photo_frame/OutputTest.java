/*
 * Builds a picture in the editor from frame bg1, a cropped green photo and the first sticker, then
 * checks the three outputs. A save writes a JPEG of the canvas, a share offers that file through a
 * chooser, and setting the wallpaper opens the live-wallpaper screen for SnowWallpaperService.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutputTest {

	@Test
	public void pictureIsSavedSharedAndSetAsWallpaper() throws Exception {
		SecondClass editor = Phone.editor(0);
		// The photo is 200x150 and tagged with EXIF orientation 1, so it is not rotated. Once
		// picked and cropped it covers the point (150, 100) sampled below.
		Phone.crop(editor, Phone.pick(editor, Phone.photo(editor, 200, 150, Color.GREEN, "1")));
		editor.stickersButton.performClick();
		Phone.next(editor, StickersAct.class).stickerGrid.performItemClick(null, 0, 0);
		Phone.idle();

		editor.saveButton.performClick();
		File folder = new File(Environment.getExternalStorageDirectory(), "New Year Photo Frame 2016");
		File[] saved = folder.listFiles();
		assertEquals(1, saved.length);
		// Saved files go to this folder on external storage and are named "Image-" followed by
		// digits and ".jpg".
		assertTrue(saved[0].getName().matches("Image-\\d+\\.jpg"));
		Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
		// The saved image has exactly the canvas's size, so it is a capture of rootLayout rather
		// than of the source photo.
		assertEquals(SecondClass.rootLayout.getWidth(), picture.getWidth());
		assertEquals(SecondClass.rootLayout.getHeight(), picture.getHeight());
		int frame = BitmapFactory.decodeResource(editor.getResources(), R.drawable.bg1).getPixel(0, 0);
		// A point five pixels in from the bottom-right corner must match the frame's own top-left
		// pixel, so the frame is drawn across the canvas's edge.
		assertColor(frame, picture.getPixel(picture.getWidth() - 5, picture.getHeight() - 5));
		assertColor(Color.GREEN, picture.getPixel(150, 100));
		editor.saveButton.performClick();
		// A second save adds a second file rather than overwriting the first.
		assertEquals(2, folder.list().length);

		editor.shareButton.performClick();
		Intent chooser = shadowOf(editor).getNextStartedActivity();
		// The share goes through a chooser; the real ACTION_SEND intent is its EXTRA_INTENT, with
		// type image/jpeg and a stream Uri that names an existing file in the save folder.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND + " image/jpeg", share.getAction() + " " + share.getType());
		Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(folder.getPath(), new File(stream.getPath()).getParent());
		assertTrue(new File(stream.getPath()).isFile());

		editor.setWallButton.performClick();
		Intent wall = shadowOf(editor).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, wall.getAction());
		assertEquals(new ComponentName(editor, SnowWallpaperService.class),
				wall.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		// After the wallpaper button, savedBitmap holds the composed picture, with the photo still
		// green at (150, 100).
		assertColor(Color.GREEN, SecondClass.savedBitmap.getPixel(150, 100));
	}

	/** Colours alike but for JPEG's loss. */
	private static void assertColor(int expected, int actual) {
		// Each channel may differ by up to 12 out of 255; for example, an expected green of 255
		// passes for anything from 243 up.
		assertEquals(Color.red(expected), Color.red(actual), 12);
		assertEquals(Color.green(expected), Color.green(actual), 12);
		assertEquals(Color.blue(expected), Color.blue(actual), 12);
	}
}
