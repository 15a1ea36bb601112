/*
 * Cancel handler for the text entry dialog; with an empty body, the typed text is dropped and the
 * activity stays unchanged.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.DialogInterface;

 class TextInputCancelListener implements DialogInterface.OnClickListener {

    private final TextInputDialogListener parent;
    TextInputCancelListener(TextInputDialogListener parent){
        this.parent = parent;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
