/*
 * Applies the font the user picks from the font list to the text being edited. Each list position
 * maps to a typeface, either loaded from a bundled asset file or taken from the platform's
 * built-in faces. The choice is stored in the activity's typeface field and set on its textView at
 * once, so later code that reads typeface sees the same font that is shown.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

 class FontSelectListener implements AdapterView.OnItemClickListener {

    private final FontToggleListener parent;
    FontSelectListener(FontToggleListener parent){
        this.parent = parent;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view,
                            int position, long id) {


        // Positions 0 to 6 each pick one font; any other position falls back to the asset font
        // used for position 0.
        switch(position){

            case 0:
                // createFromAsset builds a new Typeface from the assets folder each time this item
                // is clicked.
                parent.activity.typeface = Typeface.createFromAsset(parent.activity.getAssets(), "fonts/Hawkeye.ttf");
                parent.activity.textView.setTypeface(parent.activity.typeface);
                break;

            case 1:
                parent.activity.typeface = Typeface.createFromAsset(parent.activity.getAssets(), "fonts/Chelives.ttf");
                parent.activity.textView.setTypeface(parent.activity.typeface);
                break;

            case 2:
                parent.activity.typeface = Typeface.DEFAULT_BOLD;
                parent.activity.textView.setTypeface(parent.activity.typeface);
                break;

            case 3:
                parent.activity.typeface = Typeface.SERIF;
                parent.activity.textView.setTypeface(parent.activity.typeface);
                break;

            case 4:
                parent.activity.typeface = Typeface.MONOSPACE;
                parent.activity.textView.setTypeface(parent.activity.typeface);
                break;
            case 5:

                parent.activity.typeface = Typeface.createFromAsset(parent.activity.getAssets(), "fonts/Kingthings Christmas 2.2.ttf");
                parent.activity.textView.setTypeface(parent.activity.typeface);
                break;

            case 6:

                parent.activity.typeface = Typeface.createFromAsset(parent.activity.getAssets(), "fonts/North Face.ttf");
                parent.activity.textView.setTypeface(parent.activity.typeface);
                break;

            default:
                parent.activity.typeface = Typeface.createFromAsset(parent.activity.getAssets(), "fonts/Hawkeye.ttf");
                parent.activity.textView.setTypeface(parent.activity.typeface);
                break;




        }
    }

}
