package bramevia.live_wallpaper.new_year_photo_frame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Shows SecondClass.croppedBitmap; the part marked on cropView goes into savedBitmap, which
 * SecondClass places on the canvas when isCropping is set.
 */
public class CropActivity extends Activity {
	static Bitmap savedBitmap;
	static boolean isCropping;
	CropView cropView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop);
		setTitle("Drag over the part to keep");
		cropView = (CropView) findViewById(R.id.crop_view);
		cropView.setImageBitmap(SecondClass.croppedBitmap);
		findViewById(R.id.crop_button).setOnClickListener(new CropClickListener(this));
	}
}
