/*
 * Turns vertical touches on the picker's hue bar into a hue, then pushes that hue through the
 * picker's color square, cursor, new-color swatch and preview.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.view.MotionEvent;
import android.view.View;

 class HueTouchListener implements View.OnTouchListener{
    private final ColorPickerDialog picker;
    HueTouchListener(ColorPickerDialog picker){
        this.picker = picker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        boolean update = false;

        if (event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_UP) {
            update = true;
            float y = event.getY();

            if (y < 0.f){
                y = 0.f;
            }

            // Clamping keeps y in [0, height), so hue stays in (0, 360]. The top, y = 0, gives
            // 360, which the next step folds to 0.
            if (y > picker.hueView.getMeasuredHeight()) {
                y = picker.hueView.getMeasuredHeight() - 0.001f;
            }

            // Example: on a 200 px bar, y = 50 gives 360 - 1.8 * 50 = 270.
            float hue = 360f - 360f / picker.hueView.getMeasuredHeight() * y;
            if (hue == 360f) {
                hue = 0f;
            }
            picker.setHue(hue);

            // update view
            picker.colorSquare.setHue(picker.getHue());
            picker.moveHueCursor();
            picker.newColorView.setBackgroundColor(picker.getColor());
            picker.updatePreview();
        }
        return update;
    }
}
