/*
 * Click handler for the button inside the help dialog; it cancels the exact dialog instance passed
 * in, which ShowHelpDialogListener builds fresh on every click.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.app.Dialog;
import android.view.View;

 class DismissHelpDialogListener implements View.OnClickListener {

    private final ShowHelpDialogListener helpListener;
    private final Dialog dialog;

    DismissHelpDialogListener(ShowHelpDialogListener helpListener,Dialog dialog){
        this.helpListener = helpListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
