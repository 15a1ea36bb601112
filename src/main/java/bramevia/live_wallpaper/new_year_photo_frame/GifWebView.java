package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view that shows the animated GIF given to loadUrl.
 */
public class GifWebView extends WebView {
	public GifWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
