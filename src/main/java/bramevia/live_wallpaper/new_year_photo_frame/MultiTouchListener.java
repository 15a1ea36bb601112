package bramevia.live_wallpaper.new_year_photo_frame;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

 /**
  * Moves a view with one finger and scales it with two, through a matrix that apply() puts on
  * the view. A long press makes the view ActiveSticker.view and calls onLongPress(View).
  */
 abstract class MultiTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    final Matrix matrix = new Matrix();
    private final GestureDetector detector = new GestureDetector(this);
    private final float[] points = new float[4];
    private View touched;
    private float lastX, lastY, lastDistance;

    abstract void apply(View v, Matrix matrix);

    abstract void onLongPress(View v);

    /** Whether a finger put down at (x, y) of the view takes hold of it. */
    boolean holds(View v, float x, float y) {
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !holds(v, event.getX(), event.getY())) {
            // Left to the views below.
            return false;
        }
        touched = v;
        detector.onTouchEvent(event);
        // The points are taken before the view's own move and scale, so they stay steady while
        // the view follows the finger.
        int count = Math.min(event.getPointerCount(), 2);
        for (int i = 0; i < count; i++) {
            points[2 * i] = event.getX(i);
            points[2 * i + 1] = event.getY(i);
        }
        v.getMatrix().mapPoints(points);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && count > 1) {
            float distance = (float) Math.hypot(points[0] - points[2], points[1] - points[3]);
            if (lastDistance > 0) {
                matrix.postScale(distance / lastDistance, distance / lastDistance,
                        (points[0] + points[2]) / 2, (points[1] + points[3]) / 2);
            }
            lastDistance = distance;
        } else if (action == MotionEvent.ACTION_MOVE) {
            matrix.postTranslate(points[0] - lastX, points[1] - lastY);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            apply(v, matrix);
        }
        if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_DOWN) {
            lastDistance = 0;
        }
        // After a finger lifts, the one left carries on the drag from where it is.
        int first = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = points[2 * first];
        lastY = points[2 * first + 1];
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        ActiveSticker.view = touched;
        onLongPress(touched);
    }
}
