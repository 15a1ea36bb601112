/*
 * Launcher button handler that starts New_Gallery with an explicit intent. No result is requested,
 * so nothing comes back to MainActivity.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.Intent;
import android.view.View;

 /**
  * Opens the saved pictures.
  */
 class OpenGalleryListener implements View.OnClickListener {
    private final MainActivity activity;
    OpenGalleryListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, New_Gallery.class));
    }
}
