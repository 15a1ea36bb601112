/*
 * Saves the opt-out for the second dialog: when the box is checked, false is committed under
 * "show_dialog2" in TextActivity's preferences. Unchecking writes nothing, so a saved false is
 * never reset here.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

 class DontShowDialogTwoListener implements CompoundButton.OnCheckedChangeListener{

    private final TextActivity activity;
    DontShowDialogTwoListener(TextActivity activity){
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        if (isChecked){
            SharedPreferences.Editor editor;
            editor = activity.preferences.edit();
            editor.putBoolean("show_dialog2", false);
            editor.commit();
        }

    }
}
