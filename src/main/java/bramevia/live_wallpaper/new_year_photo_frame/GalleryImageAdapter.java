/*
 * Adapts the static New_Gallery.paths list to a grid. The count and items come straight from that
 * list, and the id is the position. Each cell is a CheckableFrameLayout sized by the activity's
 * cellSize, holding a centre-cropped thumbnail that the activity decodes.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;

 /**
  * One checkable thumbnail cell for each of New_Gallery.paths.
  */
 class GalleryImageAdapter extends BaseAdapter {
    private final New_Gallery activity;
    GalleryImageAdapter(New_Gallery activity){
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return New_Gallery.paths.size();
    }

    @Override
    public Object getItem(int position) {
        return New_Gallery.paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call builds a fresh cell and decodes the file again, and convertView goes unused.
        CheckableFrameLayout cell = new CheckableFrameLayout(activity);
        cell.setLayoutParams(new AbsListView.LayoutParams(activity.cellSize.x, activity.cellSize.y));
        ImageView thumbnail = new ImageView(activity);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbnail.setImageBitmap(activity.decodeScaled(new File((String) New_Gallery.paths.get(position))));
        cell.addView(thumbnail);
        return cell;
    }
}
