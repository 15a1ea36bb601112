package bramevia.live_wallpaper.new_year_photo_frame;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

 /**
  * Moves and scales a sticker or a text through its image matrix; a long press asks whether to
  * delete it.
  */
 class StickerTouchListener extends MultiTouchListener {

    @Override
    void apply(View v, Matrix matrix) {
        ((ImageView) v).setImageMatrix(matrix);
    }

    @Override
    void onLongPress(View v) {
        SecondClass.deleteTextDialog.show();
    }
}
