/*
 * Shows a grid of stickers from the StickerImages adapter and passes taps to StickerPickListener,
 * with an up button in the action bar and the menu_stickers options menu.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ImageView;

public class StickersAct extends AppCompatActivity {

	ImageView previewImage;
	
	
	
	GridView stickerGrid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stickers);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setTitle("Select Sticker");
		stickerGrid = (GridView)findViewById(R.id.gridview_items2);
		// setWillNotDraw(true) skips the grid's own onDraw; its child cells are still drawn.
		stickerGrid.setWillNotDraw(true);
		stickerGrid.setFocusableInTouchMode(true);
		stickerGrid.setClickable(true);
		stickerGrid.setAdapter(new StickerImages(getApplicationContext()));
		
		stickerGrid.setOnItemClickListener(new StickerPickListener(this));
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_stickers, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The action-bar up button acts like Back and consumes the event; other items go to the
		// superclass.
		if (id == android.R.id.home) {
			onBackPressed();

			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
