/*
 * Dialog button handler with an empty body, so a press adds nothing beyond the dialog's own
 * default handling.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.DialogInterface;

 class NoOpDialogListener implements DialogInterface.OnClickListener {

    private final SecondClass activity;
    NoOpDialogListener(SecondClass activity){
        this.activity = activity;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

}
