/*
 * A plain ArrayAdapter over the given font names and row layout. It adds no behaviour beyond
 * holding the TextActivity.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.Context;
import android.widget.ArrayAdapter;

 /**
  * The font names, one row each.
  */
 class FontListAdapter extends ArrayAdapter<String> {
    private final TextActivity activity;
    FontListAdapter(TextActivity activity, Context context, int resource, String[] names){
        super(context, resource, names);
        this.activity = activity;
    }
}
