/*
 * Launcher activity that creates an interstitial ad object and then wires its two buttons.
 * Choosing a frame goes through a list that returns a position under request 1, and that position
 * becomes the shared frame id before the editor opens. The other button opens the gallery.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.f_2;

/**
 * Launcher screen: choose a frame for the editor, or open the saved pictures.
 */
public class MainActivity extends Activity {
	static boolean adFlag;
	static int adCounter;
	static InterstitialAd adManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		adManager = new InterstitialAd(this);
		adManager.a(new f_2().a());
		findViewById(R.id.choose_frame).setOnClickListener(new ChooseFrameListener(this));
		findViewById(R.id.saved_pics).setOnClickListener(new OpenGalleryListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1 && resultCode == RESULT_OK) {
			// A missing POSITION extra falls back to index 0, the first frame.
			ImageResources.backgroundDrawableId = TemplateSelectDialog.frames[data.getIntExtra("POSITION", 0)];
			startActivity(new Intent(getApplicationContext(), SecondClass.class));
		}
	}
}
