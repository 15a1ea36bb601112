/*
 * Callback for a media scanner connection. It only logs, under the ExternalStorage tag, the
 * scanned path and the content URI given to it.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

 /**
  * Notes that the media scanner has taken a saved picture.
  */
 class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    private final SecondClass activity;
    ScanCompletedListener(SecondClass activity){
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + " as " + uri);
    }
}
