/*
 * Saves the user's opt-out of the first dialog: checking the box stores false under "show_dialog1"
 * in the activity's preferences. Unchecking writes nothing, so once saved the flag stays false;
 * commit writes synchronously.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

 class DontShowDialogOneCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final SecondClass activity;
    DontShowDialogOneCheckListener(SecondClass activity){
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        if (isChecked){
            SharedPreferences.Editor editor;
            editor = activity.prefs.edit();
            editor.putBoolean("show_dialog1", false);
            editor.commit();
        }

    }
}
