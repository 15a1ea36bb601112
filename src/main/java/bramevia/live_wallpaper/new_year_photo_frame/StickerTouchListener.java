package bramevia.live_wallpaper.new_year_photo_frame;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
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

    /** Only a finger on the image itself takes hold: the view fills the canvas. */
    @Override
    boolean holds(View v, float x, float y) {
        Drawable drawable = ((ImageView) v).getDrawable();
        RectF image = new RectF(drawable == null ? new Rect() : drawable.getBounds());
        matrix.mapRect(image);
        return image.contains(x, y);
    }

    @Override
    void onLongPress(View v) {
        SecondClass.deleteTextDialog.show();
    }
}
