package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.DialogInterface;

 /**
  * The ok of "No Images Found": closes the gallery.
  */
 class GalleryExitClickListener implements DialogInterface.OnClickListener {
    private final New_Gallery activity;
    GalleryExitClickListener(New_Gallery activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
