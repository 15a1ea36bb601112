package bramevia.live_wallpaper.new_year_photo_frame;

import android.view.View;

 /**
  * Swaps the show and hide buttons, then hides the panel with its animation.
  */
 class HideBannerClickListener implements View.OnClickListener{
    private final SecondClass activity;
    HideBannerClickListener(SecondClass activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showButton.setVisibility(View.VISIBLE);
        activity.hideButton.setVisibility(View.INVISIBLE);
        activity.panel.startAnimation(activity.hideAnimation);
        // Visibility is set after the animation starts, so the panel is already invisible while
        // the animation runs.
        activity.panel.setVisibility(View.INVISIBLE);

    }
}
