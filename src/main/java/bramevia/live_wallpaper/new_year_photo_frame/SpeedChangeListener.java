/*
 * Parses the preference's new string value as a float into the shared static speed, and returns
 * true so the preference stores the value as well.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.preference.Preference;

 /**
  * Takes the chosen snow speed into Christmas_greetings_SettingsActivity.speed.
  */
 class SpeedChangeListener implements Preference.OnPreferenceChangeListener {

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Christmas_greetings_SettingsActivity.speed = Float.parseFloat((String) newValue);
        return true;
    }
}
