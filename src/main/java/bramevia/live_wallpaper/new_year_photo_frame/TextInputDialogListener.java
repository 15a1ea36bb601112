/*
 * Shows an alert that asks for a line of text. TextInputOkListener copies what was typed into the
 * activity when Ok is pressed, and Cancel does nothing.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

 class TextInputDialogListener implements View.OnClickListener {

    final TextActivity activity;
    TextInputDialogListener(TextActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(activity);
        AlertDialog.Builder alertD = new AlertDialog.Builder(activity);
        alertD.setTitle("Please enter any text");
        final EditText input = new EditText(activity);
        input.setHint("Sunfield Studio");
        alertD.setView(input);
        alertD.setPositiveButton("Ok", new TextInputOkListener(this,input));

        alertD.setNegativeButton("Cancel", new TextInputCancelListener(this));
        AlertDialog alert = alertD.create();
        alert.getWindow().setGravity(Gravity.BOTTOM);
        // The offsets are written into layout params read from a second Dialog that is never
        // shown, and those params are then applied to the alert's window.
        WindowManager.LayoutParams wmlp = (dialog.getWindow().getAttributes());
        wmlp.x = 100;
        wmlp.y = 100;
        alert.getWindow().setAttributes(wmlp);
        alert.show();
    }
}
