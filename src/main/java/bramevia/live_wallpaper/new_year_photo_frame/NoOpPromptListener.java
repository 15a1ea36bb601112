/*
 * Empty dialog click handler: a button wired to it changes no app state and leaves closing to the
 * dialog itself.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.DialogInterface;

 class NoOpPromptListener implements DialogInterface.OnClickListener {

    private final SecondClass activity;
    NoOpPromptListener(SecondClass activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }


}
