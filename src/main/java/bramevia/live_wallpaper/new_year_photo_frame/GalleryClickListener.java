/*
 * Starts ACTION_PICK over the external images content URI for a result, so the picked image's URI
 * goes back to SecondClass's result callback rather than being handled here.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

 /**
  * Asks the phone for a photo; SecondClass.onActivityResult handles request code 1.
  */
 class GalleryClickListener implements View.OnClickListener {
    private final SecondClass activity;
    GalleryClickListener(SecondClass activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(pick, 1);
    }
}
