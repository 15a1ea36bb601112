/*
 * One listener serves both the frame button and every thumbnail it creates, and it tells them
 * apart by identity with frameButton. A thumbnail click writes its frame id into the shared
 * ImageResources field, which the editor, the settings row and the wallpaper read, and shows that
 * frame. A button click builds the strip and slides it in.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

 /**
  * The frame button shows the strip of frames; a frame tapped there (its tag is its index)
  * goes into frameview.
  */
 class FrameClickListener implements View.OnClickListener {
    private final SecondClass activity;
    FrameClickListener(SecondClass activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v != activity.frameButton) {
            ImageResources.backgroundDrawableId = activity.backgroundIds[(Integer) v.getTag()];
            activity.frameView.setImageResource(ImageResources.backgroundDrawableId);
            return;
        }
        // Thumbnails are added only while the strip is empty, so reopening it does not duplicate
        // them.
        if (activity.toolbarLayout.getChildCount() == 0) {
            for (int i = 0; i < activity.backgroundIds.length; i++) {
                ImageView thumb = new ImageView(activity);
                thumb.setImageResource(activity.backgroundIds[i]);
                thumb.setScaleType(ImageView.ScaleType.FIT_XY);
                thumb.setTag(i);
                thumb.setOnClickListener(this);
                activity.toolbarLayout.addView(thumb, new LinearLayout.LayoutParams(80, 120));
            }
        }
        activity.frameButton.setVisibility(View.INVISIBLE);
        activity.backButton.setVisibility(View.VISIBLE);
        activity.horizontalScroll.setVisibility(View.VISIBLE);
        activity.horizontalScroll.startAnimation(activity.pushRightIn);
    }
}
