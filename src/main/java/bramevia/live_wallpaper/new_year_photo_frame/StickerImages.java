/*
 * Grid adapter over a fixed array of six sticker drawable ids, where the item is the id itself and
 * the item id is the position. Each cell is an image view given full width, wrap-content height
 * and 8-pixel padding.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * The sticker grid: one cell for each of stickerIds.
 */
public class StickerImages extends BaseAdapter {
	private final Context context;
	int[] stickerIds = {
			R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3,
			R.drawable.sticker4, R.drawable.sticker5, R.drawable.sticker6
	};

	public StickerImages(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return stickerIds.length;
	}

	@Override
	public Object getItem(int position) {
		return stickerIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is reused only when it is already an ImageView, and otherwise a new one is
		// built. Every setting below is applied again either way, so a recycled cell loses its old
		// sticker.
		ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		cell.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.WRAP_CONTENT));
		cell.setPadding(8, 8, 8, 8);
		cell.setImageResource(stickerIds[position]);
		return cell;
	}
}
