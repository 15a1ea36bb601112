/*
 * Shows one list row per frame drawable, labelled by number, and hands the tapped row to
 * TemplatePickListener.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

/**
 * Lists the frames; the picked position goes back to the caller as POSITION.
 */
public class TemplateSelectDialog extends Activity {
	/**
	 * Row i of the list shows frames[i], so this order is the order of the rows;
	 * TemplatePickListener and the editor's frame strip rely on it.
	 */
	static final Integer[] frames = {
			R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5,
			R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10,
			R.drawable.bg11, R.drawable.bg12, R.drawable.bg13, R.drawable.bg14, R.drawable.bg15,
			R.drawable.bg16, R.drawable.bg17, R.drawable.bg18, R.drawable.bg19, R.drawable.bg20
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Choose a frame");
		// Labels are one-based: index 0 becomes "Frame 1" and index 19 becomes "Frame 20".
		String[] labels = new String[frames.length];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = "Frame " + (i + 1);
		}
		ListView list = new ListView(this);
		list.setAdapter(new TemplateListAdapter(this, this, labels, frames));
		list.setOnItemClickListener(new TemplatePickListener(this));
		setContentView(list);
	}
}
