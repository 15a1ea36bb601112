package bramevia.live_wallpaper.new_year_photo_frame;

import android.view.View;
import android.widget.Toast;

 /**
  * Saves the canvas as a JPEG in the app's pictures folder.
  */
 class SaveClickListener implements View.OnClickListener {
    private final SecondClass activity;
    SaveClickListener(SecondClass activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveBitmap(SecondClass.captureView(SecondClass.rootLayout));
        Toast.makeText(activity.getApplicationContext(), "Picture saved", Toast.LENGTH_SHORT).show();
    }
}
