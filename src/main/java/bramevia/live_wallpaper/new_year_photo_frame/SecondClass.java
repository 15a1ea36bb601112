/*
 * Hosts the photo-frame editor: a full-screen layout with a frame image, a row of buttons whose
 * click listeners live in separate classes, and picked photos that are scaled, turned upright and
 * passed on to cropping. When a pick returns through onActivityResult, the decoded photo goes into
 * the static croppedBitmap and CropActivity is started. When this activity resumes,
 * CropActivity.savedBitmap is added to rootLayout as a new ImageView with an ImageTouchListener,
 * and then cleared. SharedPreferences under prefsName keep one-time flags for the intro animation
 * and the crop hint dialog.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class SecondClass extends Activity{
	/**
	 * Static and assigned in each onCreate, so it refers to the layout of the most recently
	 * created instance.
	 */
	static RelativeLayout rootLayout;
	Button frameButton;

	Button helpButton;
	
	Button galleryButton;
	Button textButton;
	Button backButton;
	Button setWallButton;
	Button saveButton;
	Button shareButton;
	Button stickersButton;
	LinearLayout toolbarLayout;
	ImageButton imageButton;
	Animation pushRightIn;
	Animation pushLeftIn;
	HorizontalScrollView horizontalScroll;
	RelativeLayout.LayoutParams frameParams;
	static RelativeLayout.LayoutParams textParams;
	ImageView frameView;
	/**
	 * Display size in pixels, read in onCreate; onActivityResult uses it to choose the decode
	 * target size.
	 */
	private int screenHeight;
	private int screenWidth;
	SharedPreferences prefs;
	public final String prefsName = "MyPreference";
	Boolean showIntro;
	Animation scaleAnim;
	LinearLayout bottomLayout;
	int []backgroundIds;
	ImageView stickerView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, which is why this call
		// comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
		.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.secondclass);
		rootLayout = (RelativeLayout)findViewById(R.id.relativeview);
		frameButton = (Button)findViewById(R.id.framebutton);

		helpButton = (Button)findViewById(R.id.help);
		
		galleryButton = (Button)findViewById(R.id.gallery);
		textButton = (Button)findViewById(R.id.text);
		backButton = (Button)findViewById(R.id.back);
		setWallButton = (Button)findViewById(R.id.setwall);
		saveButton = (Button)findViewById(R.id.save);
		toolbarLayout = (LinearLayout)findViewById(R.id.linear1);
		frameView = (ImageView)findViewById(R.id.frameview);
		horizontalScroll = (HorizontalScrollView)findViewById(R.id.horiz1);
		shareButton = (Button)findViewById(R.id.shareimage);
		stickersButton = (Button)findViewById(R.id.stickers);
		pushRightIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in);
		pushLeftIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in);
		frameParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		frameView.setImageResource(ImageResources.backgroundDrawableId);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		screenHeight = displaymetrics.heightPixels;
		screenWidth = displaymetrics.widthPixels;
		prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
		showIntro = prefs.getBoolean("show1",true);

		backgroundIds = new int[]{
				R.drawable.bg1,
				R.drawable.bg2,
				R.drawable.bg3,
				R.drawable.bg4,
				R.drawable.bg5,
				R.drawable.bg6,
				R.drawable.bg7,
				R.drawable.bg8,
				R.drawable.bg9,
				R.drawable.bg10,
				R.drawable.bg11,
				R.drawable.bg12,
				R.drawable.bg13,
				R.drawable.bg14,
				R.drawable.bg15,
				R.drawable.bg16,
				R.drawable.bg17,
				R.drawable.bg18,
				R.drawable.bg19,
				R.drawable.bg20
		};

		textParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		bottomLayout = (LinearLayout)findViewById(R.id.linear);
		
		// onResume always follows onCreate and adds the view of the same bitmap, with the touch
		// listener, so onCreate does not add it.
		stickerView = new ImageView(getApplicationContext());
		stickerView.setImageBitmap(CropActivity.savedBitmap);

		// Both delete builders are static and only configured here, never shown. YES sits on the
		// negative button and NO on the positive one, so ConfirmYesListener and
		// CancelAndRemoveStickerListener receive the confirming taps.
		deleteImageDialog = new AlertDialog.Builder(this);
		deleteImageDialog.setTitle("Confirm Delete...");
		deleteImageDialog.setMessage("Are you sure you want to delete this image?");
		deleteImageDialog.setIcon(android.R.drawable.ic_delete);
		deleteImageDialog.setNegativeButton("YES",new ConfirmYesListener(this));
		deleteImageDialog.setPositiveButton("NO", new CancelDialogListener(this));

		deleteTextDialog = new AlertDialog.Builder(this);
		deleteTextDialog.setTitle("Confirm Delete...");
		deleteTextDialog.setMessage("Are you sure you want to delete this text?");
		deleteTextDialog.setIcon(android.R.drawable.ic_delete);
		deleteTextDialog.setNegativeButton("YES",new CancelAndRemoveStickerListener(this));
		deleteTextDialog.setPositiveButton("NO",new CancelDialogButtonListener(this));
		
		// This is the same hint flow as in onResume, but isCropping is not reset here; onResume,
		// which runs next, resets it.
		if (CropActivity.isCropping) {

			prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
			if(prefs.getBoolean("show_dialog1",true)){
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
				CheckBox dontShowAgain = null ;
				LinearLayout linearLayout = new LinearLayout(getApplicationContext());
				linearLayout.setOrientation(LinearLayout.VERTICAL);
				linearLayout.setBackgroundResource(R.drawable.my_border);
				GifWebView view = new GifWebView(SecondClass.this,null);
				view.loadUrl("file:///android_asset/gif2.gif");
				linearLayout.addView(view);

				LinearLayout checkRow = new LinearLayout(getApplicationContext());
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
				checkRow.setLayoutParams(layoutParams);
				checkRow.setOrientation(LinearLayout.HORIZONTAL);

				dontShowAgain = new CheckBox(getApplicationContext());
				layoutParams.weight = 2;
				dontShowAgain.setLayoutParams(layoutParams);

				dontShowAgain.setOnCheckedChangeListener(new DontShowDialogOneCheckListener(this));

				TextView dontShowText = new TextView(getApplicationContext());
				layoutParams.weight = 8;
				dontShowText.setLayoutParams(layoutParams);
				dontShowText.setText("Don't show this again");
				dontShowText.setTextColor(Color.RED);
				checkRow.addView(dontShowAgain);
				checkRow.addView(dontShowText);
				linearLayout.addView(checkRow);

				linearLayout.setGravity(Gravity.CENTER);
				alertDialog.setPositiveButton("OK",new NoOpPromptListener(this));
				alertDialog.setView(linearLayout);
				AlertDialog dialog = alertDialog.create();
				dialog.show();

			}
			// show_dialog1 is written false whether or not the box was ticked, so the hint dialog
			// appears at most once while the flag stays false.
			Editor editor = prefs.edit();
			editor.putBoolean("show_dialog1", false);
			editor.commit();
			Toast.makeText(getApplicationContext(), "You can add one more photo", Toast.LENGTH_SHORT).show();
		}



		
		
		backButton.setOnClickListener(new HideBannerClickListener(this));
		
		stickersButton.setOnClickListener(new OpenStickersListener(this));
		helpButton.setOnClickListener(new ShowHelpDialogListener(this));
		scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale1);
		// "show1" defaults to true when absent and is written false here, so the gallery button's
		// scale animation plays only on the first run.
		if(showIntro)
		{
			Editor editor = prefs.edit();
			editor.putBoolean("show1", false);
			editor.commit();
			galleryButton.startAnimation(scaleAnim);
		}
		galleryButton.setOnClickListener(new GalleryClickListener(this));
		frameButton.setOnClickListener(new FrameClickListener(this));

		shareButton.setOnClickListener(new ShareClickListener(this));
		setWallButton.setOnClickListener(new SetWallClickListener(this));
		saveButton.setOnClickListener(new SaveClickListener(this));

		textButton.setOnClickListener(new TextClickListener(this));


	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// A new ImageView is created on every resume and added on top of rootLayout's existing
		// children, so each resume adds one more view.
		stickerView = new ImageView(getApplicationContext());
		stickerView.setImageBitmap(CropActivity.savedBitmap);
		rootLayout.addView(stickerView);
		stickerView.setOnTouchListener(new ImageTouchListener());

		// Clearing the bitmap ties each crop result to the single resume that placed it; a later
		// resume adds a view that shows nothing unless savedBitmap is set again.
		CropActivity.savedBitmap = null;
		if (CropActivity.isCropping) {



			// Shows the hint dialog if show_dialog1 is still true, then writes the flag false and
			// shows a toast. Resetting isCropping at the end keeps this branch from running again
			// until the flag is next set.
			prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
			if(prefs.getBoolean("show_dialog1",true)){
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
				CheckBox dontShowAgain = null ;
				LinearLayout linearLayout = new LinearLayout(getApplicationContext());
				linearLayout.setOrientation(LinearLayout.VERTICAL);
				linearLayout.setBackgroundResource(R.drawable.my_border);
				GifWebView view = new GifWebView(SecondClass.this,null);
				view.loadUrl("file:///android_asset/gif2.gif");
				linearLayout.addView(view);

				LinearLayout checkRow = new LinearLayout(getApplicationContext());
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
				checkRow.setLayoutParams(layoutParams);
				checkRow.setOrientation(LinearLayout.HORIZONTAL);

				dontShowAgain = new CheckBox(getApplicationContext());
				layoutParams.weight = 2;
				dontShowAgain.setLayoutParams(layoutParams);

				dontShowAgain.setOnCheckedChangeListener(new DontShowDialogOneListener(this));

				TextView dontShowText = new TextView(getApplicationContext());
				layoutParams.weight = 8;
				dontShowText.setLayoutParams(layoutParams);
				dontShowText.setText("Don't show this again");
				dontShowText.setTextColor(Color.RED);
				checkRow.addView(dontShowAgain);
				checkRow.addView(dontShowText);
				linearLayout.addView(checkRow);

				linearLayout.setGravity(Gravity.CENTER);
				alertDialog.setPositiveButton("OK",new NoOpDialogListener(this));
				alertDialog.setView(linearLayout);
				AlertDialog dialog = alertDialog.create();
				dialog.show();

			}
			Editor editor = prefs.edit();
			editor.putBoolean("show_dialog1", false);
			editor.commit();
			Toast.makeText(getApplicationContext(), "You can add one more photo", Toast.LENGTH_SHORT).show();
			CropActivity.isCropping = false;
		}
		
	}

	static AlertDialog.Builder deleteImageDialog;
	static AlertDialog.Builder deleteTextDialog;
	/**
	 * This field is separate from CropActivity.savedBitmap, which onResume reads; croppedBitmap
	 * holds the most recent decoded and rotated pick.
	 */
	static Bitmap savedBitmap;
	static Bitmap croppedBitmap;
	String photoPath = "";

	// Sample size that scales the longer side of the image down to about reqSize
	private int calculateSampleSize(Options bitmapOptions,int reqSize) {
	    int targetHeight = bitmapOptions.outHeight;
	    int targetWidth = bitmapOptions.outWidth;
	    boolean maxIsWidth = targetWidth >= targetHeight;

	    // Example: a 3000x2000 image with reqSize 1000 gives round(3.0)=3, and with reqSize 400
	    // gives round(7.5)=8. An image smaller than half of reqSize rounds to 0, which
	    // BitmapFactory treats like 1.
	    if (maxIsWidth)
	    {
	        return Math.round((float)targetWidth / (float)reqSize);
	    }

	    return Math.round((float)targetHeight / (float)reqSize);
	}

	/**
	 * Draws v into a new ARGB_8888 bitmap the size of its last measure pass. A null view returns
	 * null. A failure while creating the bitmap, such as a zero measured width, is logged and also
	 * returns null.
	 */
	public static Bitmap captureView(View v) {
	    Bitmap screenshot = null;
	    try {

	        if (null != v) {

	            screenshot = Bitmap.createBitmap(v.getMeasuredWidth(),
	                    v.getMeasuredHeight(), Config.ARGB_8888);

	            Canvas canvas = new Canvas(screenshot);

	            v.draw(canvas);

	        }
	    } catch (Exception e) {
	        Log.d("ScreenShotActivity", "Failed to capture screenshot because:"
	                + e.getMessage());
	    }
	    return screenshot;
	}

	/**
	 * Writes bmp as a quality-90 JPEG under a random unused name in the app's folder on external
	 * storage, then asks the media scanner to index the file. A write failure is only printed; the
	 * File is still scanned and returned.
	 */
	File saveBitmap(Bitmap bmp) {
		File folder = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/New Year Photo Frame 2016/");
		folder.mkdirs();

		// Names run from Image-0 to Image-9999. A name already on disk is drawn again.
		Random generator = new Random();
		int n = 10000;
		n = generator.nextInt(n);
		String filename = "Image-" + n + ".jpg";

		File file = new File(folder, filename);

		while (file.exists()) {
			file = new File(folder, "Image-" + generator.nextInt(10000) + ".jpg");
		}
		// try-with-resources closes the stream even when compress or flush throws.
		try (FileOutputStream out = new FileOutputStream(file)) {

			bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();

		} catch (Exception e) {
			e.printStackTrace();
		}

		MediaScannerConnection.scanFile(SecondClass.this,
				new String[] { file.toString() }, null,
				new ScanCompletedListener(this));
		return file;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Request code 1 with RESULT_OK resolves the picked URI to a file path, decodes the image
		// scaled down, turns it upright from its EXIF data, and opens CropActivity.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			frameButton.startAnimation(scaleAnim);
			// data must be non-null and the cursor must return a row; the MediaStore DATA column
			// gives the file path that both decodeFile and ExifInterface read.
			Uri imageUri = data.getData();
			String[] filePath = {MediaStore.Images.Media.DATA};
			Cursor cursor = getContentResolver().query(imageUri,filePath, null, null, null);
			cursor.moveToFirst();
			photoPath = cursor.getString(cursor.getColumnIndex(filePath[0]));
			cursor.close();
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// This bounds-only pass fills outWidth and outHeight without allocating pixels, for
			// calculateSampleSize.
			BitmapFactory.decodeFile(photoPath, options);
			// Only a 320x480 display uses the smaller 400px target; every other size aims for
			// about 1000px on the longer side.
			if (screenWidth == 320 && screenHeight == 480) {
				options.inSampleSize = calculateSampleSize(options, 400);
			} else {
				options.inSampleSize = calculateSampleSize(options, 1000);
			}

			options.inJustDecodeBounds = false;
			croppedBitmap = BitmapFactory.decodeFile(photoPath, options);


			try {
				ExifInterface exif = new ExifInterface(photoPath);
				int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
						ExifInterface.ORIENTATION_NORMAL);

				// Each case rebuilds croppedBitmap through createBitmap with the matrix. The
				// default case uses the identity matrix, so any orientation other than 90, 180 or
				// 270, mirrored ones included, yields an unrotated copy.
				Matrix matrix = new Matrix();
				switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					matrix.postRotate(90);
					croppedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0,
							croppedBitmap.getWidth(),
							croppedBitmap.getHeight(), matrix, true);
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					matrix.postRotate(180);
					croppedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0,
							croppedBitmap.getWidth(),
							croppedBitmap.getHeight(), matrix, true);
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					matrix.postRotate(270);
					croppedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0,
							croppedBitmap.getWidth(),
							croppedBitmap.getHeight(), matrix, true);
					break;
				default:

					croppedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0,
							croppedBitmap.getWidth(),
							croppedBitmap.getHeight(), matrix, true);
					break;
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}

			Intent in = new Intent(getApplicationContext(),CropActivity.class);
			startActivity(in);
		}
	}
	
	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
		finish();
		
	}
}
