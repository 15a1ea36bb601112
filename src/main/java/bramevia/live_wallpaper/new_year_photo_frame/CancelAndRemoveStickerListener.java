/*
 * Dialog button handler that cancels the dialog and then detaches the current sticker view,
 * ActiveSticker.view, from the shared root layout of SecondClass.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.DialogInterface;

 class CancelAndRemoveStickerListener implements DialogInterface.OnClickListener{
    private final SecondClass activity;
    CancelAndRemoveStickerListener(SecondClass activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        SecondClass.rootLayout.removeView(ActiveSticker.view);
    }

}
