package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.DialogInterface;

 /**
  * OK of the colour picker: hands the chosen colour to the callback.
  */
 class ColorPickerOkListener implements DialogInterface.OnClickListener {
    private final ColorPickerDialog picker;
    ColorPickerOkListener(ColorPickerDialog picker){
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        picker.callback.onValue(picker, picker.getColor());
    }
}
