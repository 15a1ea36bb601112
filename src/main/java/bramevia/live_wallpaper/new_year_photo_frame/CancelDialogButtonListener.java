/*
 * Dialog button handler whose click just cancels the dialog it was pressed in and leaves other
 * screen state untouched.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.DialogInterface;

 class CancelDialogButtonListener implements DialogInterface.OnClickListener {

    private final SecondClass activity;
    CancelDialogButtonListener(SecondClass activity){
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
