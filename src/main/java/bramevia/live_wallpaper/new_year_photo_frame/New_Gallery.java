/*
 * Lists the images in the app's folder on external storage and shows them in a multi-select grid.
 * It also hides the ad banner when neither the mobile nor the Wi-Fi network is connected. onCreate
 * calls loadImagePaths, which fills the static paths list and files array, then wires the grid to
 * an adapter and to click, choice-mode and exit listeners. An empty folder brings up a dialog.
 * Slide_show reads files using the entries of selectedPositions as indexes, so these static fields
 * act as state shared across the package.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.f_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class New_Gallery extends AppCompatActivity {
	/**
	 * This is a raw list; Slide_show casts each entry to Integer and uses it as an index into
	 * files.
	 */
	static ArrayList selectedPositions = new ArrayList();
	public static GridView gridView;
	
	static GalleryImageAdapter imageAdapter;
	
	static File[] files;
	
	Bitmap bitmap;
	ArrayList items = new ArrayList();

	// Decodes the file with the largest power-of-two sample size that keeps both sides at least 70px
	Bitmap decodeScaled(File file) {
		int inSampleSize = 1;
		Bitmap bitmap = null;
		try
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			FileInputStream in = new FileInputStream(file);
			BitmapFactory.decodeStream(in, null, options);
			in.close();


			// Example: for a 1000x600 image the sample doubles from 1 to 2, 4 and 8, then stops
			// because 1000/8/2 is 62, giving a 125x75 bitmap. An IOException leaves null unless
			// the second decode has already finished.
			while ((options.outWidth / inSampleSize) / 2 >= 70
					&&
					(options.outHeight / inSampleSize) / 2 >= 70)
			{
				inSampleSize *= 2; 
			}


			options = new BitmapFactory.Options();
			options.inSampleSize = inSampleSize;
			in = new FileInputStream(file);
			bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
		}
		catch(IOException exception)
		{

		}
		return bitmap;
	}

	static ArrayList paths = new ArrayList();

	public void loadImagePaths()
	{
		// removeAll(paths) empties the list, so each call rebuilds it from scratch.
		paths.removeAll(paths);
		File f = new File(Environment.getExternalStorageDirectory(),"New Year Photo Frame 2016");
		
		// If the folder does not exist, paths stays empty and files keeps whatever it held before.
		// If it cannot be listed, files is null and paths stays empty.
		if(f.isDirectory())
		{
			files = f.listFiles();
			for(int i=0;files != null && i<files.length;i++)
			{
				paths.add(files[i].getAbsolutePath());
			}
		}
	}

	@Override
	public void onBackPressed() {
		
		
		super.onBackPressed();
	}

	CheckableFrameLayout thumbnailLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera_capture2);
		
		AdView ad = (AdView)findViewById(R.id.adView);
		ad.a(new f_2()
				.b("89FDAE76A8B129B5FEEBD8DCFE972C05")
				.a());

		ConnectivityManager cm =
				(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); 
		android.net.NetworkInfo.State mobile = mobileInfo != null ? mobileInfo.getState() : null;

		NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI); 
		android.net.NetworkInfo.State wifi = wifiInfo != null ? wifiInfo.getState() : null;

		// A null NetworkInfo gives a null state, which counts as not connected.
		if(mobile != android.net.NetworkInfo.State.CONNECTED && wifi != android.net.NetworkInfo.State.CONNECTED ){

			ad.setVisibility(View.GONE);
		}
		
		setTitle("Saved Pics");
		// Paths are loaded before the adapter is created and before the empty check at the end,
		// which reads paths.size().
		loadImagePaths();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		gridView = (GridView)findViewById(R.id.sdcard);
		gridView.invalidateViews();
		cellSize = new Point();
		cellSize.set(200, 200);

		imageAdapter = new GalleryImageAdapter(this);
		gridView.setAdapter(imageAdapter);
		gridView.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE_MODAL);

		

		gridView.setMultiChoiceModeListener(new ChoiceModeListener(this));
		gridView.setOnItemClickListener(new GalleryItemClickListener(this));
		
		if(paths.size()==0)
		{
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			adb.setTitle("No Images Found");
			adb.setMessage("Save atleast one image to open gallery");
			adb.setPositiveButton("ok",new GalleryExitClickListener(this) );
			adb.create().show();
		}
	}

	ImageView imageView;
	Point cellSize;
	@Override


	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// After onBackPressed, control still falls through to super.onOptionsItemSelected, whose
		// value is returned.
		case android.R.id.home:
			onBackPressed();
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Redraws the grid each time the activity returns to the front, using the static adapter
		// built in onCreate.
		imageAdapter.notifyDataSetChanged();
		
	}


}
