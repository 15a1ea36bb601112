/*
 * Closes the clicked dialog by cancelling it, so any cancel listener registered on that dialog
 * runs as well.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.DialogInterface;

 class CancelDialogListener implements DialogInterface.OnClickListener{

    private final SecondClass activity;
    CancelDialogListener(SecondClass activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
