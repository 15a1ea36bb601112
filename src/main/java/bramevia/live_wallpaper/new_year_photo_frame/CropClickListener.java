package bramevia.live_wallpaper.new_year_photo_frame;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

 /**
  * Cuts the marked part of the photo into CropActivity.savedBitmap and goes back to the editor.
  */
 class CropClickListener implements View.OnClickListener {
    private final CropActivity activity;
    CropClickListener(CropActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bitmap photo = SecondClass.croppedBitmap;
        Rect part = activity.cropView.selection();
        CropActivity.savedBitmap = Bitmap.createBitmap(photo, part.left, part.top, part.width(), part.height());
        CropActivity.isCropping = true;
        activity.finish();
    }
}
