package bramevia.live_wallpaper.new_year_photo_frame;

/**
 * The frame in use, shown by the editor and drawn by the wallpaper when no picture was set.
 */
public class ImageResources {
	static int backgroundDrawableId = R.drawable.bg1;
}
