/*
 * Paints a saturation and value field for one hue as three full-size layers. setHue stores the hue
 * and invalidates, so onDraw repaints with it.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows saturation (left to right) and value (top to bottom) for one hue.
 */
public class ColorPickerSquare extends View {
	private final Paint paint = new Paint();
	private float hue;

	public ColorPickerSquare(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void setHue(float hue) {
		this.hue = hue;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth(), h = getHeight();
		// Clears the gradient left from the last draw, so the base rect is a flat colour.
		paint.setShader(null);
		paint.setColor(Color.HSVToColor(new float[] {hue, 1f, 1f}));
		canvas.drawRect(0, 0, w, h, paint);
		// White fading to transparent from left to right lowers the saturation toward the left
		// edge.
		paint.setShader(new LinearGradient(0, 0, w, 0, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, w, h, paint);
		// Transparent fading to black from top to bottom darkens toward the bottom. The top right
		// corner stays the pure hue, and the bottom row is black.
		paint.setShader(new LinearGradient(0, 0, 0, h, 0x00000000, Color.BLACK, Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, w, h, paint);
	}
}
