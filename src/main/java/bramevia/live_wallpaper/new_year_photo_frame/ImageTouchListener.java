package bramevia.live_wallpaper.new_year_photo_frame;

import android.graphics.Matrix;
import android.view.View;

 /**
  * Moves and scales a placed photo; a long press asks whether to delete it.
  */
 class ImageTouchListener extends MultiTouchListener {
    private final float[] values = new float[9];

    @Override
    void apply(View v, Matrix matrix) {
        // The view keeps its size and is moved and scaled as a whole, from its top left corner.
        matrix.getValues(values);
        v.setPivotX(0);
        v.setPivotY(0);
        v.setScaleX(values[Matrix.MSCALE_X]);
        v.setScaleY(values[Matrix.MSCALE_Y]);
        v.setTranslationX(values[Matrix.MTRANS_X]);
        v.setTranslationY(values[Matrix.MTRANS_Y]);
    }

    @Override
    void onLongPress(View v) {
        SecondClass.deleteImageDialog.show();
    }
}
