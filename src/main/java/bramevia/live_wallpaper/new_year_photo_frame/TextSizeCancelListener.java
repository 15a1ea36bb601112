/*
 * Cancel handler for the text size dialog with an empty body; sizes already applied while dragging
 * the bar stay in place.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.DialogInterface;

 class TextSizeCancelListener implements DialogInterface.OnClickListener{
    private final TextSizeDialogListener parent;
    TextSizeCancelListener(TextSizeDialogListener parent){
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
