/*
 * Keeps the text being styled, with its typeface, colour and size, in package-private fields. The
 * listeners wired in onCreate read and change these fields, and TextDoneListener later captures
 * the preview view. The starting size comes from the "MyPreference" store under "seek" and is 30
 * when that key is unset.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Writes and styles a text; done puts it on the editor's canvas as a sticker.
 */
public class TextActivity extends Activity {
	String text = "";
	TextView textView;
	Typeface typeface = Typeface.DEFAULT;
	ListView fontList;
	// In FontSelectListener's order.
	String[] fontNames = {"Hawkeye", "Chelives", "Bold", "Serif", "Monospace", "Kingthings Christmas", "North Face"};
	int fontToggleCount;
	/**
	 * currentColor follows every applyTextColor call; selectedColor also starts red but is not
	 * changed by any code here.
	 */
	int currentColor = Color.RED;
	int selectedColor = Color.RED;
	int textSize;
	SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text);
		textView = (TextView) findViewById(R.id.text_preview);
		fontList = (ListView) findViewById(R.id.font_list);
		preferences = getSharedPreferences("MyPreference", MODE_PRIVATE);
		// The size dialog writes the same "seek" key, so a size chosen on one visit becomes the
		// start size on the next. TextTest reads back 50 after setting the slider to 50.
		textSize = preferences.getInt("seek", 30);
		textView.setTextSize(textSize);
		// Going through applyTextColor keeps currentColor and the preview's colour in step from
		// the start, both red.
		applyTextColor(currentColor);

		findViewById(R.id.enter_text).setOnClickListener(new TextInputDialogListener(this));
		findViewById(R.id.font).setOnClickListener(new FontToggleListener(this));
		findViewById(R.id.size).setOnClickListener(new TextSizeDialogListener(this));
		findViewById(R.id.color).setOnClickListener(new OpenColorPickerListener(this));
		findViewById(R.id.done).setOnClickListener(new TextDoneListener(this));

		// The hint shows on the first visit only.
		if (preferences.getBoolean("show_dialog2", true)) {
			CheckBox dontShowAgain = new CheckBox(this);
			dontShowAgain.setText("Don't show this again");
			dontShowAgain.setOnCheckedChangeListener(new DontShowDialogTwoListener(this));
			new AlertDialog.Builder(this)
					.setMessage("Write your text, then choose its font, size and colour. Done puts it on the picture.")
					.setView(dontShowAgain)
					.setPositiveButton("OK", new NoOpTextDialogListener(this))
					.show();
			// On this path the flag is cleared right after show(), before the user answers the
			// dialog, so the hint is not shown again on later visits.
			preferences.edit().putBoolean("show_dialog2", false).commit();
		}
	}

	/**
	 * Everything that changes the colour must go through here so that currentColor always matches
	 * what the preview shows.
	 */
	void applyTextColor(int color) {
		currentColor = color;
		textView.setTextColor(color);
	}
}
