/*
 * Ok handler for the text size dialog that sets textView to the size the seek bar last recorded in
 * the activity's textSize.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.DialogInterface;

 class TextSizeOkListener implements DialogInterface.OnClickListener {

    private final TextSizeDialogListener parent;
    TextSizeOkListener(TextSizeDialogListener parent){
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        parent.activity.textView.setTextSize(parent.activity.textSize);

    }
}
