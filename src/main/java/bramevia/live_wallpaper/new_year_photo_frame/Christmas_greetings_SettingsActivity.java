/*
 * Builds the settings screen from the settings XML and links the speed preference to a listener
 * that stores its value in the static speed field.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The wallpaper's settings: the snow speed, and a row showing the current frame.
 */
public class Christmas_greetings_SettingsActivity extends PreferenceActivity {
	static float speed = 1f;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		findPreference("speed").setOnPreferenceChangeListener(new SpeedChangeListener());
		MyImagePreference frameRow = (MyImagePreference) findPreference("frame");
		// This is read once at creation, so the row shows the frame id that was current when the
		// screen opened.
		frameRow.imageResId = ImageResources.backgroundDrawableId;
		frameRow.text = "The frame behind the snow when no picture is set";
	}
}
