/*
 * Starts TextActivity with an explicit intent built from the editor's application context,
 * launched through the editor itself.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.Intent;
import android.view.View;

 /**
  * Opens the text screen.
  */
 class TextClickListener implements View.OnClickListener {
    private final SecondClass activity;
    TextClickListener(SecondClass activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), TextActivity.class));
    }
}
