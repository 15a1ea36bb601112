/*
 * Captures the editor's root layout into the static SecondClass.savedBitmap, then opens the system
 * live-wallpaper preview preset to SnowWallpaperService.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

 /**
  * Hands the canvas to the live wallpaper and opens the phone's chooser for it.
  */
 class SetWallClickListener implements View.OnClickListener {
    private final SecondClass activity;
    SetWallClickListener(SecondClass activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This is set before the preview opens because the wallpaper's drawFrame reads this field
        // and uses the frame only while it is null.
        SecondClass.savedBitmap = SecondClass.captureView(SecondClass.rootLayout);
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(activity, SnowWallpaperService.class));
        activity.startActivity(intent);
    }
}
