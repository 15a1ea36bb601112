package bramevia.live_wallpaper.new_year_photo_frame;

import android.view.View;
import android.widget.ImageView;

 /**
  * Puts a picture of the styled text on the editor's canvas as a sticker, then goes back.
  */
 class TextDoneListener implements View.OnClickListener {
    private final TextActivity activity;
    TextDoneListener(TextActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImageView sticker = new ImageView(activity.getApplicationContext());
        sticker.setImageBitmap(SecondClass.captureView(activity.textView));
        sticker.setScaleType(ImageView.ScaleType.MATRIX);
        sticker.setOnTouchListener(new StickerTouchListener());
        SecondClass.rootLayout.addView(sticker, SecondClass.textParams);
        activity.finish();
    }
}
