/*
 * Records that the first dialog should stop appearing: a checked box writes false to
 * "show_dialog1" and commits at once. Clearing the box later does not write true back, so the
 * choice is permanent.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

 class DontShowDialogOneListener implements CompoundButton.OnCheckedChangeListener {

    private final SecondClass activity;
    DontShowDialogOneListener(SecondClass activity){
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
