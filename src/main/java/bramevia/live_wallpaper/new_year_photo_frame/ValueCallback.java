package bramevia.live_wallpaper.new_year_photo_frame;

/**
 * Receives the colour chosen in a ColorPickerDialog.
 */
interface ValueCallback {
	void onValue(ColorPickerDialog dialog, int color);
}
