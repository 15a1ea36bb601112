/*
 * Click handler that closes a color picker by dismissing the dialog field of the ColorPickerDialog
 * given at construction.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.view.View;

 class DismissPickerListener implements View.OnClickListener {

    private final ColorPickerDialog picker;
    DismissPickerListener(ColorPickerDialog picker){
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.dialog.dismiss();
    }
}
