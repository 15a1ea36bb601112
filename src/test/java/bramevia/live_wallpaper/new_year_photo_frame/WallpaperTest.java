/*
 * Drives the photo-frame live wallpaper end to end under Robolectric. The editor's set-wallpaper
 * button must launch the picker for the snow service. A snow engine then draws into a bitmap
 * through a proxy surface holder, and the test checks that bitmap for picture, snow and gold
 * pixels. The engine is touched, resized and given a new speed through the settings screen. The
 * shared draws counter lets the last step prove that a hidden engine stops locking the canvas.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.graphics.*;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.lang.reflect.Proxy;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	/**
	 * Incremented by the proxy holder on each lockCanvas call.
	 */
	private int draws;

	@Test
	public void setPictureShowsWithSnowThatATouchPushesAside() {
		SecondClass editor = Phone.editor(0);
		editor.findViewById(R.id.setwall).performClick();
		ComponentName wall = shadowOf(editor).getNextStartedActivity().getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		assertEquals(SnowWallpaperService.class.getName(), wall.getClassName());
		editor.frameButton.performClick();
		editor.toolbarLayout.getChildAt(1).performClick(); // the wallpaper keeps the picture set before

		Bitmap screen = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
		// The proxy answers only lockCanvas, with a canvas over screen; every other holder method
		// returns null, and the condition serves to bump draws.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SurfaceHolder.class},
				(p, m, a) -> m.getName().equals("lockCanvas") && ++draws > 0 ? new Canvas(screen) : null);
		SnowWallpaperService.SnowEngine engine = (SnowWallpaperService.SnowEngine) Robolectric.setupService(SnowWallpaperService.class).onCreateEngine();
		engine.onCreate(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 200, 300);
		engine.onVisibilityChanged(true);
		FallingSnowSprite flake = engine.snow.get(0);
		FallingBitmapSprite star = engine.bitmaps.get(0);
		float flakeY = flake.getY(), starY = star.getY();
		frame(5);
		assertTrue(flake.getY() > flakeY && star.getY() > starY);
		assertEquals(1f, flake.speedScale, 0); // before the settings were ever opened

		Bitmap picture = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
		// Scales the editor's saved picture to the 200x300 screen, giving the background expected
		// pixel by pixel.
		new Canvas(picture).drawBitmap(SecondClass.savedBitmap, null, new Rect(0, 0, 200, 300), null);
		int same = 0, snow = 0, stars = 0;
		for (int x = 0; x < 200; x++) {
			for (int y = 0; y < 300; y++) {
				int c = screen.getPixel(x, y);
				same += c == picture.getPixel(x, y) ? 1 : 0;
				snow += c == Color.WHITE ? 1 : 0;
				stars += c == 0xFFFFD700 ? 1 : 0;
			}
		}
		// At least 80% of the 60000 pixels, so more than 48000, must match the picture, while snow
		// (white) and stars (0xFFFFD700) each need at least one pixel.
		assertTrue(same > 200 * 300 * 0.8 && snow > 0 && stars > 0);

		float x = flake.getX(), y = flake.getY();
		// The touch lands 5 px below and right of the flake's bitmap centre.
		float touchX = x + flake.getBitmap().getWidth() / 2f + 5, touchY = y + flake.getBitmap().getHeight() / 2f + 5;
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, touchX, touchY, 0));
		frame(1);
		// One frame after the touch, the flake has moved 8 px up and 8 px left, away from the
		// touch point.
		assertEquals(x - 8, flake.getX(), 1e-3);
		assertEquals(y - 8, flake.getY(), 1e-3);
		frame(19);
		assertFalse(flake.isBounced());

		// Swapping to 300x200 gives the engine new sprites, so both are read again.
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 300, 200);
		flake = engine.snow.get(0);
		star = engine.bitmaps.get(0);
		flakeY = flake.getY();
		starY = star.getY();
		frame(1);
		assertTrue(flake.getY() < flakeY && star.getY() < starY);

		Christmas_greetings_SettingsActivity settings = Robolectric.buildActivity(Christmas_greetings_SettingsActivity.class).setup().get();
		Phone.idle();
		ListView list = settings.getListView();
		View row = list.getChildAt(1);
		assertEquals("Snow speed", ((TextView) list.getChildAt(0).findViewById(android.R.id.title)).getText().toString());
		assertEquals(R.drawable.bg2, shadowOf(((ImageView) row.findViewById(R.id.recommend_image)).getDrawable()).getCreatedFromResId());
		assertTrue(((TextView) row.findViewById(R.id.recommend_text)).getText().length() > 0);
		list.performItemClick(list.getChildAt(0), 0, 0);
		frame(1); // the speed dialog is drawn
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
		Phone.idle();
		assertEquals(2f, Christmas_greetings_SettingsActivity.speed, 0);
		frame(1);
		assertEquals(2f, engine.snow.get(0).speedScale, 0);

		engine.onVisibilityChanged(false);
		int drawn = draws;
		// Once the engine is hidden, ten frames of idling must leave the lockCanvas count
		// unchanged.
		frame(10);
		assertEquals(drawn, draws);
	}

	private static void frame(int count) {
		// Each frame is 40 ms of main-looper time, so frame(5) runs 200 ms of scheduled callbacks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40L * count));
	}
}
