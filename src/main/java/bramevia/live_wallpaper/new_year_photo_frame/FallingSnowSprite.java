/*
 * A single snowflake bitmap that moves across the canvas with its own random speed, size and
 * drift, and wraps around when it leaves the visible area. The constructor scales a private copy
 * of the source bitmap and places it just above the top edge. Callers advance it with fall each
 * frame, push it with moveAway on touch and paint it with draw. readSettings copies the shared
 * speed setting into speedScale.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class FallingSnowSprite {
    private Bitmap image;
    private float x, y;
    private float startX;
    private float fallSpeed;
    float speedScale;
    private int bottomLimit;
    private boolean bounced;
    private float moveStep;
    private float driftX;
    private int width;
    private int height;

    public FallingSnowSprite(Bitmap image, int canvasHeight, int canvasWidth) {

        Random rand = new Random();
        fallSpeed = 1 + rand.nextFloat()  * 10;
        float k = rand.nextFloat() * .2f;
        // The scale lands in (0.01, 0.20) or is 0.1: a draw of 0.005 becomes 0.1, so a 200 px
        // flake becomes 20 px.
        float change = k <= .01 ? .1f : k;

        this.width = (int) (image.getWidth() * change);
        this.height = (int) (image.getHeight() * change);

        if (width == 0 || height == 0) {
            width = image.getWidth() / 4;
            height = image.getHeight() / 4;
        }

        this.image = Bitmap.createScaledBitmap(image, width, height, true);
        startX =  rand.nextFloat() * canvasWidth;
        x = startX;
        y = - this.image.getHeight();
        // Starting one height above the top and wrapping one height below the bottom lets the
        // flake enter and leave fully off screen.
        bottomLimit = canvasHeight + this.image.getHeight();
        moveStep = 8f;
        bounced = false;
        driftX = rand.nextFloat() * 9f;
        // Draws of 1.5 or more lose 3: 4.0 becomes 1.0, while 0.6 stays 0.6.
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

        moveStep = (float) (moveStep * 0.9);

        if (moveStep < 1) {
            moveStep = 8;
            bounced = false;
        }

    }

    public void draw(Canvas canvas, Paint paint) {

        // Integer halves of the size are added, so the bitmap draws offset by half its size from
        // (x, y).
        // The paint argument is ignored; the bitmap is always drawn with a null paint.
        canvas.drawBitmap(image, x + image.getWidth()/2, y + image.getHeight()/2, null);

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
            if (y >= bottomLimit) {
                y = -image.getHeight();
                x = startX;
            }
        }
        else{
            // In landscape the flake rises instead, and it restarts at bottomLimit and its start
            // column once it passes one height above the top.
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

    public void readSettings() {
        speedScale = Christmas_greetings_SettingsActivity.speed;
    }
}
