/*
 * Opens the sticker picker screen and, under a counter rule, may also show an ad.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.Intent;
import android.view.View;

 class OpenStickersListener implements View.OnClickListener{

    public final SecondClass activity;
    OpenStickersListener(SecondClass activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // go into StickersActivity.
        Intent i = new Intent(activity.getApplicationContext(), StickersAct.class);
        activity.startActivity(i);
        // An ad is eligible when adFlag is off and adCounter is 0, or when adFlag is on and
        // adCounter is above 0. It shows only if it has already loaded.
        if(((!MainActivity.adFlag) && (MainActivity.adCounter == 0))|| ((MainActivity.adFlag) && (MainActivity.adCounter > 0))){
            if(MainActivity.adManager.isLoaded()){
                MainActivity.adManager.show();
            }
        }

    }
}
