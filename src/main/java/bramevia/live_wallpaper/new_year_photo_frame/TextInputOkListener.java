/*
 * Ok handler for the text entry dialog: the typed string is stored in the activity's text field
 * and shown in its textView, read twice from the same EditText.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.DialogInterface;
import android.widget.EditText;

 class TextInputOkListener implements DialogInterface.OnClickListener {

    private final TextInputDialogListener parent;
    private final EditText input;
    TextInputOkListener(TextInputDialogListener parent,EditText input){
        this.parent = parent;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.text = input.getText().toString();
        parent.activity.textView.setText(input.getText().toString());
    }
}
