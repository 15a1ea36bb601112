/*
 * Builds and shows a fresh help dialog from the dialog_text layout on each click. Its oki button
 * closes that same instance.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

 class ShowHelpDialogListener implements View.OnClickListener {
    private final SecondClass activity;
    ShowHelpDialogListener(SecondClass activity){
        this.activity = activity;

    }
    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(activity);
        dialog.setTitle("how to work?");
        dialog.setContentView(R.layout.dialog_text);

        // This lookup must follow setContentView, because the button only exists once the layout
        // is inflated into the dialog.
        Button oki = (Button) dialog.findViewById(R.id.oki);

        oki.setOnClickListener(new DismissHelpDialogListener(this,dialog));
        dialog.show();

    }
}
