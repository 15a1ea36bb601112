package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.Intent;
import android.view.View;

 /**
  * Opens the frame list; MainActivity gets the picked position back as request 1.
  */
 class ChooseFrameListener implements View.OnClickListener {
    private final MainActivity activity;
    ChooseFrameListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, TemplateSelectDialog.class), 1);
    }
}
