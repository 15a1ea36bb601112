package bramevia.live_wallpaper.new_year_photo_frame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Colour picker: the hue bar sets the hue, the square shows saturation and value for it, and
 * OK hands the colour to the callback.
 */
public class ColorPickerDialog {
	final AlertDialog dialog;
	final ValueCallback callback;
	final View hueView;
	final View hueCursor;
	final ColorPickerSquare colorSquare;
	final TextView newColorView;
	private final float[] hsv = new float[3];

	ColorPickerDialog(Activity activity, Context context, int color, boolean supportsAlpha, ValueCallback callback) {
		this.callback = callback;
		Color.colorToHSV(color, hsv);
		View layout = LayoutInflater.from(context).inflate(R.layout.color_picker, null);
		hueView = layout.findViewById(R.id.hue_view);
		hueCursor = layout.findViewById(R.id.hue_cursor);
		colorSquare = (ColorPickerSquare) layout.findViewById(R.id.color_square);
		newColorView = (TextView) layout.findViewById(R.id.new_color);
		colorSquare.setHue(getHue());
		newColorView.setBackgroundColor(getColor());
		updatePreview();
		hueView.setOnTouchListener(new HueTouchListener(this));
		layout.findViewById(R.id.picker_cancel).setOnClickListener(new DismissPickerListener(this));
		dialog = new AlertDialog.Builder(activity)
				.setView(layout)
				.setPositiveButton("OK", new ColorPickerOkListener(this))
				.create();
	}

	void show() {
		dialog.show();
	}

	float getHue() {
		return hsv[0];
	}

	void setHue(float hue) {
		hsv[0] = hue;
	}

	int getColor() {
		return Color.HSVToColor(hsv);
	}

	/** Puts the cursor on the bar where the hue lies: 360 at the top, 0 at the bottom. */
	void moveHueCursor() {
		float y = hueView.getMeasuredHeight() - getHue() * hueView.getMeasuredHeight() / 360f;
		if (y >= hueView.getMeasuredHeight()) {
			y = 0;
		}
		hueCursor.setTranslationY(y - hueCursor.getMeasuredHeight() / 2f);
	}

	/** Names the new colour on its panel. */
	void updatePreview() {
		newColorView.setText(String.format("#%06X", getColor() & 0xFFFFFF));
		newColorView.setTextColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
	}
}
