/*
 * Applies each seek bar position as the text size straight away and saves it under "seek", so the
 * size dialog reopens at that value.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.SharedPreferences;
import android.widget.SeekBar;

 class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener{

    private final TextSizeDialogListener parent;
    TextSizeSeekListener(TextSizeDialogListener parent){
        this.parent = parent;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {


        // Progress is used as the size directly, so 0 gives size 0 and 30 gives 30. commit writes
        // synchronously on every step of a drag.
        parent.activity.textView.setTextSize(progress);
        parent.activity.textSize = progress;
        SharedPreferences.Editor editor;
        editor = parent.activity.preferences.edit();
        editor.putInt("seek", progress);
        editor.commit();


    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
