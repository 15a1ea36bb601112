package bramevia.live_wallpaper.new_year_photo_frame;

import android.view.View;

/**
 * The photo, sticker or text last pressed long, which the delete dialogs remove.
 */
class ActiveSticker {
	static View view;
}
