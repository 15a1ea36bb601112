/*
 * A wallpaper service whose engine redraws every 40 ms through a Handler while visible. Each
 * redraw paints the background stretched to the surface, then moves and draws 30 snowflakes and 8
 * star sprites. Each surface change rebuilds the sprites for the new size. A touch flags nearby
 * sprites as bounced, and bounced sprites get moveAway with the last touch point instead of fall.
 * Redrawing stops when the engine is hidden, loses its surface or is destroyed.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The live wallpaper: the picture handed over by set-wallpaper (else the current frame), with
 * falling snow and falling bitmaps that a touch pushes aside.
 */
public class SnowWallpaperService extends WallpaperService {
	static final int SNOWFLAKES = 30;
	static final int BITMAPS = 8;
	// A sprite whose centre lies this close to a touch is pushed away.
	static final float TOUCH_RADIUS = 120f;

	@Override
	public Engine onCreateEngine() {
		return new SnowEngine();
	}

	class SnowEngine extends Engine implements Runnable {
		private final Handler handler = new Handler();
		private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		final List<FallingSnowSprite> snow = new ArrayList<FallingSnowSprite>();
		final List<FallingBitmapSprite> bitmaps = new ArrayList<FallingBitmapSprite>();
		private SurfaceHolder holder;
		private int width, height;
		private boolean visible;
		private float touchX, touchY;
		private int frameId;
		private Bitmap frame;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
			super.onSurfaceChanged(surfaceHolder, format, width, height);
			this.holder = surfaceHolder;
			this.width = width;
			this.height = height;
			// Clearing first keeps the counts at 30 and 8, however often the surface changes.
			snow.clear();
			bitmaps.clear();
			Bitmap flake = BitmapFactory.decodeResource(getResources(), R.drawable.snowflake);
			Bitmap star = BitmapFactory.decodeResource(getResources(), R.drawable.falling_star);
			for (int i = 0; i < SNOWFLAKES; i++) {
				snow.add(new FallingSnowSprite(flake, height, width));
			}
			for (int i = 0; i < BITMAPS; i++) {
				bitmaps.add(new FallingBitmapSprite(star, height, width));
			}
			// Draws at once, but run() schedules the next frame only if visible is already true.
			run();
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			if (visible) {
				// run() removes pending callbacks first, so a repeated visible signal does not
				// start a second loop.
				run();
			} else {
				handler.removeCallbacks(this);
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
			super.onSurfaceDestroyed(surfaceHolder);
			visible = false;
			handler.removeCallbacks(this);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			handler.removeCallbacks(this);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			touchX = event.getX();
			touchY = event.getY();
			for (FallingSnowSprite s : snow) {
				// The OR means a touch can only set the flag, never clear it.
				s.setBounced(s.isBounced() || near(s.getX(), s.getY(), s.getBitmap()));
			}
			for (FallingBitmapSprite s : bitmaps) {
				s.setBounced(s.isBounced() || near(s.getX(), s.getY(), s.getBitmap()));
			}
		}

		private boolean near(float x, float y, Bitmap image) {
			// Distance is measured from the sprite's centre, with x and y as its top left. A
			// 40-pixel flake at (100, 100) has its centre at (120, 120), so a touch at (200, 120)
			// is 80 away and counts.
			return Math.hypot(x + image.getWidth() / 2f - touchX, y + image.getHeight() / 2f - touchY) < TOUCH_RADIUS;
		}

		/** Draws one frame and, while visible, asks for the next. */
		@Override
		public void run() {
			handler.removeCallbacks(this);
			// With no surface yet, nothing is drawn or scheduled, and onSurfaceChanged starts the
			// loop later.
			if (holder == null) {
				return;
			}
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				try {
					drawFrame(canvas);
				} finally {
					// This is in finally so the canvas is posted and released even if drawing
					// throws.
					holder.unlockCanvasAndPost(canvas);
				}
			}
			if (visible) {
				handler.postDelayed(this, 40);
			}
		}

		private void drawFrame(Canvas canvas) {
			Rect surface = new Rect(0, 0, width, height);
			Bitmap background = SecondClass.savedBitmap;
			if (background == null) {
				// The frame resource is decoded again only when the shared id changes, not on
				// every frame.
				if (frame == null || frameId != ImageResources.backgroundDrawableId) {
					frameId = ImageResources.backgroundDrawableId;
					frame = BitmapFactory.decodeResource(getResources(), frameId);
				}
				background = frame;
			}
			canvas.drawBitmap(background, null, surface, paint);
			// A surface taller than wide counts as portrait, and a square one counts as landscape.
			boolean isPortrait = height > width;
			for (FallingSnowSprite s : snow) {
				s.readSettings();
				if (s.isBounced()) {
					s.moveAway(touchX, touchY);
				} else {
					s.fall(isPortrait);
				}
				s.draw(canvas, paint);
			}
			for (FallingBitmapSprite s : bitmaps) {
				if (s.isBounced()) {
					s.moveAway(touchX, touchY);
				} else {
					s.fall(isPortrait);
				}
				s.draw(canvas, paint);
			}
		}
	}
}
