/*
 * Draws one bitmap under a pan, pinch-zoom and twist-rotate transform driven by its own touch
 * listener. Each touch event updates the TouchPointerTracker, adjusts translation, scale or
 * rotation, and invalidates; onDraw then rebuilds the matrix from those three values.
 */
package com.VeltaVik.FotoMaster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class RotatableBitmapView extends View implements View.OnTouchListener {
    private final Bitmap bitmap;
    private final int width;
    private final int height;
    /**
     * Kept in radians; converted to degrees only when the matrix is built.
     */
    private float rotation = 0.f;
    private boolean initialized = false;
    private Vector2D translation = new Vector2D();
    private float scale = 1.f;
    public TouchPointerTracker touchTracker = new TouchPointerTracker(2);
    private Matrix matrix = new Matrix();

    public RotatableBitmapView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        setOnTouchListener(this);
    }

    private static float toDegrees(float radians) {
        return (float) (180.0 * radians / Math.PI);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The view size is unknown at construction, so the first draw places the bitmap's center
        // at the view's center.
        if (!initialized) {
            final int viewWidth = getWidth();
            final int viewHeight = getHeight();
            translation.set(viewWidth / 2.f, viewHeight / 2.f);
            initialized = true;
        }
        matrix.reset();
        // Order matters: the bitmap is shifted so its center is at the origin, rotated and scaled
        // about that center, then moved to translation; e.g. a 200x100 bitmap is first shifted by
        // (-100, -50).
        matrix.postTranslate(-width / 2.f, -height / 2.f);
        matrix.postRotate(toDegrees(rotation));
        matrix.postScale(scale, scale);
        matrix.postTranslate(translation.getX(), translation.getY());
        canvas.drawBitmap(bitmap, matrix, new Paint());
    }

    @Override
    public boolean onTouch(View arg0, MotionEvent event) {
        touchTracker.track(event);
        if (touchTracker.countActivePointers() == 1) {
            // One pointer pans by its movement since the previous event, which is what
            // getPointerVector returns after track.
            translation.add(touchTracker.getPointerVector(0));
        } else if (touchTracker.countActivePointers() >= 2) {
            Vector2D d1c = touchTracker.getCurrentDelta(0, 1);
            Vector2D d1 = touchTracker.getDelta(0, 1);
            float l1c = d1c.length();
            float l1 = d1.length();
            // Two pointers scale by the ratio of current to previous finger distance, e.g. 150
            // over 100 multiplies scale by 1.5, and rotate by the change in angle of the line
            // between them; a zero previous distance skips scaling.
            if (l1 != 0)
                scale *= l1c / l1;
            rotation -= Vector2D.angleBetween(d1c, d1);
        }

        invalidate();
        return true;
    }
}
