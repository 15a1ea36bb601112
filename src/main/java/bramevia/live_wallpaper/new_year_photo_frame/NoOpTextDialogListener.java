/*
 * Dialog click handler for the text screen whose body is empty, so its button does no app-side
 * work.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.DialogInterface;

 class NoOpTextDialogListener implements DialogInterface.OnClickListener {
    private final TextActivity activity;
    NoOpTextDialogListener(TextActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
