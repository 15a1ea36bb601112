/*
 * Supplies the rows of the template list: each row is a label and an image taken from the same
 * index of two parallel arrays, and the row count comes from the labels array alone.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class TemplateListAdapter extends BaseAdapter {

    private Context context;
    private String[] labels;
    private Integer[] images;
    private LayoutInflater inflater;
    private final TemplateSelectDialog activity;

    public TemplateListAdapter(TemplateSelectDialog activity,Context context, String[] labels, Integer[] images){
        this.activity = activity;
        this.context = context;
        this.labels = labels;
        this.images = images;
    }

    @Override
    public int getCount() {

        // images must hold at least as many entries as labels, or getView throws for the later
        // rows.
        return labels.length;
    }

    @Override
    public Object getItem(int position) {

        // Item lookups return null and every id is 0, so callers must work from the position
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated from face_template_listivew_layout on every call.
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.face_template_listivew_layout, parent, false);

        TextView textView = (TextView)view.findViewById(R.id.ft_face_template_label);
        ImageView imageView = (ImageView)view.findViewById(R.id.ft_face_template_image);

        textView.setText(labels[position]);
        imageView.setImageResource(images[position]);

        return view;

    }
}
