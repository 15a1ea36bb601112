package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

 /**
  * Saves the canvas, then offers the saved JPEG to the apps that take a shared picture.
  */
 class ShareClickListener implements View.OnClickListener {
    private final SecondClass activity;
    ShareClickListener(SecondClass activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        File file = activity.saveBitmap(SecondClass.captureView(SecondClass.rootLayout));
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        activity.startActivity(Intent.createChooser(share, "Share picture"));
    }
}
