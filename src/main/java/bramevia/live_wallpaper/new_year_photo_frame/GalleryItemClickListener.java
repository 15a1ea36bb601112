/*
 * Answers a tap on a gallery item by opening the matching image file in any app that views images.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

 /**
  * Opens the tapped picture in the phone's viewer.
  */
 class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    private final New_Gallery activity;
    GalleryItemClickListener(New_Gallery activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent viewer = new Intent(Intent.ACTION_VIEW);
        // The tapped position indexes New_Gallery.paths directly, so that list must line up with
        // the list's items; each entry is cast to a String path and passed as a file URI.
        viewer.setDataAndType(Uri.fromFile(new File((String) New_Gallery.paths.get(position))), "image/*");
        activity.startActivity(viewer);
    }
}
