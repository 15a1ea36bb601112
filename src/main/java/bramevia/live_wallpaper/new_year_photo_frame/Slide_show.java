/*
 * Plays a slide show of the images picked in New_Gallery, stretching each one to fill the flipper
 * and switching every two seconds. onCreate reads New_Gallery.selectedPositions as Integer indexes
 * into New_Gallery.files, so the gallery must have filled both first. An empty selection leaves
 * the flipper with no pages.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class Slide_show extends Activity {
	
	ViewFlipper flipper;
	
	// Decodes the file with the largest power-of-two sample size that keeps both sides at least 150px
	private Bitmap decodeThumbnail(File file) {
		int inSampleSize = 1;
		Bitmap bitmap = null;
		try
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			FileInputStream in = new FileInputStream(file);
			BitmapFactory.decodeStream(in, null, options);
			in.close();


			// Example: for a 1000x600 image the sample doubles to 2 and then 4, then stops because
			// 1000/4/2 is 125, giving a 250x150 bitmap.
			while ((options.outWidth / inSampleSize) / 2 >= 150
					&&
					(options.outHeight / inSampleSize) / 2 >= 150)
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
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slide_show);
		
		flipper = (ViewFlipper)findViewById(R.id.myflipper);
		
		for(int i=0;i<New_Gallery.selectedPositions.size();i++){
			
		slideView = new ImageView(getApplicationContext());
			slideView.setScaleType(ScaleType.FIT_XY);
		// Each image is decoded at reduced size, and FIT_XY stretches it to the flipper without
		// keeping its aspect ratio.
		slideView.setImageBitmap(decodeThumbnail(New_Gallery.files[(Integer) New_Gallery.selectedPositions.get(i)]));
		flipper.addView(slideView);
		}
		
		flipper.setAutoStart(true);
		flipper.setFlipInterval(2000);
		
	flipper.startFlipping();
		
		
		
	}
	
	ImageView	slideView;
	
	
	
	

}
