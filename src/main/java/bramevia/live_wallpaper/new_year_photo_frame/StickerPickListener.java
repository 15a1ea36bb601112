/*
 * Turns the tapped sticker into a new image view on the root layout of SecondClass, then finishes
 * the sticker screen.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

 class StickerPickListener implements AdapterView.OnItemClickListener {

    private final StickersAct activity;
    StickerPickListener(StickersAct activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        activity.previewImage = new ImageView(activity.getApplicationContext());
        StickerImages stickerImages = new StickerImages(activity);

        // position indexes stickerIds directly, so it must be a valid index into that array.
        // MATRIX scaling leaves placement to the view's transform matrix.
        activity.previewImage.setImageResource(stickerImages.stickerIds[position]);
        activity.previewImage.setScaleType(ImageView.ScaleType.MATRIX);

        activity.previewImage.setOnTouchListener(new StickerTouchListener());
        SecondClass.rootLayout.addView(activity.previewImage, SecondClass.textParams);


        activity.finish();



    }
}
