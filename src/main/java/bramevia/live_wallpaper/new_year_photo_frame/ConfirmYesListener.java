package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.DialogInterface;

 /**
  * YES of the delete-image dialog: removes the active photo from the canvas.
  */
 class ConfirmYesListener implements DialogInterface.OnClickListener {
    private final SecondClass activity;
    ConfirmYesListener(SecondClass activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        SecondClass.rootLayout.removeView(ActiveSticker.view);
    }
}
