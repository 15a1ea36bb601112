/*
 * Displays one image and one caption in a settings-screen row, taken from the public fields
 * imageResId and text when the framework binds the row; it never stores a value.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MyImagePreference extends Preference {
	public int imageResId;
	public String text;

	private ImageView imageView;
	private TextView textView;

	/**
	 * Returning false keeps this entry out of SharedPreferences, so it only displays content.
	 */
	@Override
	public boolean isPersistent() {
		return false;
	}


	public MyImagePreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyImagePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyImagePreference(Context context) {
		super(context);
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);

		// The bound layout must contain views with the ids recommend_image and recommend_text.
		// Fields changed after binding show only on the next bind.
		imageView = (ImageView) view.findViewById(R.id.recommend_image);
		textView = (TextView) view.findViewById(R.id.recommend_text);

		imageView.setImageResource(imageResId);
		textView.setText(text);
	}

}
