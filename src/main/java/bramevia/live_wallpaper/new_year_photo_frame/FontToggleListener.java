/*
 * Toggles the font list on the text screen and wires it up each time the font button is pressed.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ArrayAdapter;

 class FontToggleListener implements View.OnClickListener {

    final TextActivity activity;
    FontToggleListener(TextActivity activity){
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onClick(View v) {

        // Even counts show the list and odd counts hide it, so the first press (count 0) shows it.
        // The adapter and item listener are rebuilt on every press, whether the list is shown or
        // hidden.
        if (activity.fontToggleCount%2==0) {
            activity.fontList.setVisibility(View.VISIBLE);
        }
        else {
            activity.fontList.setVisibility(View.INVISIBLE);
        }
        activity.fontToggleCount++;

        ArrayAdapter<String>select=new FontListAdapter(activity, activity, R.layout.text, activity.fontNames);
        activity.fontList.setAdapter(select);
        select.notifyDataSetChanged();

        activity.fontList.setOnItemClickListener(new FontSelectListener(this));

    }
}
