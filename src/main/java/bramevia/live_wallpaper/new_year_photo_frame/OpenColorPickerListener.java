/*
 * Opens a color picker seeded with the activity's currentColor. The chosen color comes back
 * through ColorPickedCallback, which holds this listener to reach the activity.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.view.View;

 class OpenColorPickerListener implements View.OnClickListener{

    final TextActivity activity;
    OpenColorPickerListener(TextActivity activity){
        this.activity = activity;
    }
    // open Color picker.
    @Override
    public void onClick(View v) {
        new ColorPickerDialog(activity, activity.getApplicationContext(), activity.currentColor, false, new ColorPickedCallback(this)).show();

    }
}
