/*
 * Closes the horizontal strip of choices on SecondClass: the frame button comes back, the back
 * button hides, and the strip starts pushLeftIn before being marked invisible.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.view.View;

 class HideBannerClickListener implements View.OnClickListener{
    private final SecondClass activity;
    HideBannerClickListener(SecondClass activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.frameButton.setVisibility(View.VISIBLE);
        activity.backButton.setVisibility(View.INVISIBLE);
        activity.horizontalScroll.startAnimation(activity.pushLeftIn);
        activity.horizontalScroll.setVisibility(View.INVISIBLE);

    }
}
