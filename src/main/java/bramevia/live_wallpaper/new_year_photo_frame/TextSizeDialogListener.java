/*
 * Shows a dialog with a seek bar for the text size, starting from the last saved value. The bar's
 * listener resizes the text live and saves each value, Ok reapplies the current size, and Cancel
 * does nothing.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

 class TextSizeDialogListener implements View.OnClickListener {

    final TextActivity activity;
    TextSizeDialogListener(TextActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(activity);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        // Setting Dialog Title
        alertDialog.setTitle("Text size");
        SeekBar seekBar = new SeekBar(activity);

        // Reopening the preferences here stores them on the activity, where TextSizeSeekListener
        // reads them to save each change.
        activity.preferences = activity.getSharedPreferences("MyPreference", Context.MODE_PRIVATE);
        // The progress is set before the listener is attached, so applying the saved value, or 30
        // by default, does not trigger a resize or save.
        seekBar.setProgress(activity.preferences.getInt("seek", 30));

        seekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));

        alertDialog.setView(seekBar);

        alertDialog.setPositiveButton("Ok", new TextSizeOkListener(this));

        alertDialog.setNegativeButton("Cancel", new TextSizeCancelListener(this));
        AlertDialog alert = alertDialog.create();
        alert.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wmlp = (dialog.getWindow().getAttributes());
        wmlp.x = 100;
        wmlp.y = 100;
        alert.getWindow().setAttributes(wmlp);
        alert.show();
    }
}
