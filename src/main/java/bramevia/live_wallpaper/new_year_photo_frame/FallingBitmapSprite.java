/*
 * A single decorative bitmap that drifts down the canvas, spinning as it goes, and wraps back to
 * its start once it leaves the screen. When it is built, each instance picks a random size, speed,
 * start column and sideways drift, and it scales its own copy of the bitmap. The caller drives it
 * frame by frame: fall advances the position, moveAway nudges it away from a touch point, and draw
 * renders it. The bounced flag is set from outside and cleared by moveAway when its push runs out.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;

public class FallingBitmapSprite {
    private Bitmap image;
    private float x, y;
    private float startX;
    private float fallSpeed;
    private int bottomLimit;
    private boolean bounced;
    private float moveStep;
    int rotation = 0;
    private float driftX;
    private int width;
    private int height;


    public FallingBitmapSprite(Bitmap image, int canvasHeight, int canvasWidth) {

        Random rand = new Random();
        fallSpeed = 1 + rand.nextFloat() * 4f;
        float change = rand.nextFloat()*.4f;
        // The scale factor ends up in (0.20, 0.40) or is exactly 0.40: a draw of 0.10 becomes
        // 0.40, so a 100 px bitmap shrinks to 40 px.
        float k = change <= .20 ? .40f : change;


        this.width = (int)(image.getWidth() * k);
        this.height = (int)(image.getHeight() * k);

        // A zero dimension would make createScaledBitmap throw, so tiny sources fall back to a
        // quarter of their size.
        if (width == 0 || height == 0) {
            width = image.getWidth() / 4;
            height = image.getHeight() / 4;
        }

        this.image = Bitmap.createScaledBitmap(image, width, height, true);
        startX = rand.nextFloat()*canvasWidth;
        x = startX;
        y = - this.image.getHeight();
        bottomLimit = canvasHeight + this.image.getHeight();
        moveStep = 8f;
        bounced = false;
        driftX = rand.nextFloat() * 3f;
        // Maps a draw in [0, 3) to a drift in [-1.5, 1.5): 2.0 becomes -1.0, while 0.5 stays 0.5.
        if (driftX >= 1.5) {
            driftX -= 3f;
        }

    }

    public float getX() {
        return x;
    }

    public void moveAway(float touchX, float touchY) {
        float centerX = x + (this.image.getWidth() / 2f);
        float centerY = y + (this.image.getHeight() / 2f);

        // Push the sprite away from the touch point, with a decaying step.
        if (centerX <= touchX) {
            x -= moveStep;
            if (centerY <= touchY) {
                y -= moveStep;
            } else {
                y += moveStep;
            }
        } else {
            x += moveStep;
            if (centerY <= touchY) {
                y -= moveStep;
            } else {
                y += moveStep;
            }
        }

        // Each call shrinks the step by 10 percent. Starting at 8, it drops below 1 on the
        // twentieth call, which resets it to 8 and clears bounced.
        moveStep = (float) (moveStep * 0.9);

        if (moveStep < 1) {
            moveStep = 8;
            bounced = false;
        }

    }

    public void draw(Canvas canvas, Paint paint) {
        Matrix matrix = new Matrix();
        Camera camera = new Camera();
        camera.save();
        matrix.reset();
        matrix.postTranslate(-image.getWidth() / 2, -image.getHeight() / 2);
        matrix.postRotate(rotation);
        camera.rotateX(rotation);
        camera.rotateY(0);
        // The camera's tilt is added after the centering and rotation set above.
        Matrix cameraMatrix = new Matrix();
        camera.getMatrix(cameraMatrix);
        matrix.postConcat(cameraMatrix);
        matrix.postTranslate(x + image.getWidth() / 2, y + image.getHeight() / 2);
        canvas.drawBitmap(image, matrix, paint);

    }

    public void setBounced(boolean bounced) {
        this.bounced = bounced;
    }

    public float getY() {
        return y;
    }

    public void fall(boolean isPortrait) {
        if (isPortrait) {
            y += fallSpeed;
            x += driftX;
            rotation++;
            if (y >= bottomLimit) {
                y = -image.getHeight();
                x = startX;
            }
        }
        else{

            y -= fallSpeed;
            x += driftX;
            if (y <= -image.getHeight()) {
                y = bottomLimit;
                x = startX;
            }
        }
    }

    public boolean isBounced() {
        return bounced;
    }

    public Bitmap getBitmap() {
        return image;
    }

}
