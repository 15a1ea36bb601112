/*
 * Receives the color chosen in the picker, applies it to the text of the activity that opened the
 * picker, then records it as selectedColor.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

 class ColorPickedCallback implements ValueCallback {

    private final OpenColorPickerListener parent;
    ColorPickedCallback(OpenColorPickerListener parent){
        this.parent = parent;
    }

    @Override
    public void onValue(final ColorPickerDialog dialog, final int color) {
        parent.activity.applyTextColor(color);
        parent.activity.selectedColor = color;
    }
}
