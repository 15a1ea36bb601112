/*
 * An image view on which a drag marks a rectangle in view coordinates, and onDraw outlines it over
 * the photo. selection() maps the rectangle back through the inverse image matrix into the
 * bitmap's own pixels for cropping. With no mark, or after a tap that leaves zero width or height,
 * the selection is the whole drawable.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows the photo and the part marked by dragging over it; until then the whole photo.
 */
public class CropView extends ImageView {
	private final Paint paint = new Paint();
	private final float[] start = new float[2];
	private final RectF marked = new RectF();
	private boolean hasMark;

	public CropView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
		paint.setColor(Color.YELLOW);
	}

	/** The marked part in the photo's own pixels, at least one pixel each way. */
	Rect selection() {
		int w = getDrawable().getIntrinsicWidth();
		int h = getDrawable().getIntrinsicHeight();
		if (!hasMark) {
			return new Rect(0, 0, w, h);
		}
		Matrix toPhoto = new Matrix();
		getImageMatrix().invert(toPhoto);
		RectF part = new RectF(marked);
		// The image matrix works in content coordinates, so the padding is taken off the touch
		// rectangle before it is mapped.
		part.offset(-getPaddingLeft(), -getPaddingTop());
		toPhoto.mapRect(part);
		// Left and top are held to at most w-1 and h-1, and right and bottom are held to at least
		// one more. For example, left 250.6 on a 250-wide photo gives left 249 and right 250, a
		// one-pixel column.
		int left = clamp(part.left, w - 1), top = clamp(part.top, h - 1);
		return new Rect(left, top,
				Math.max(left + 1, clamp(part.right, w)), Math.max(top + 1, clamp(part.bottom, h)));
	}

	private static int clamp(float value, int max) {
		return Math.max(0, Math.min(max, Math.round(value)));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			start[0] = event.getX();
			start[1] = event.getY();
		}
		marked.set(Math.min(start[0], event.getX()), Math.min(start[1], event.getY()),
				Math.max(start[0], event.getX()), Math.max(start[1], event.getY()));
		hasMark = marked.width() > 0 && marked.height() > 0;
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (hasMark) {
			canvas.drawRect(marked, paint);
		}
	}
}
