// Stand-in for the PhotoView library's attacher: gives an ImageView pinch zoom and one-finger
// panning through its image matrix, on top of fitting the image to the view as fitCenter does.
package uk.co.senab.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher extends ScaleGestureDetector.SimpleOnScaleGestureListener
        implements View.OnTouchListener {
    private final ImageView imageView;
    private final ScaleGestureDetector scaleDetector;
    /** The user's zoom and pan, applied after the image is fitted to the view. */
    private final Matrix userMatrix = new Matrix();
    private float lastX, lastY;
    private boolean dragging;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), this);
        imageView.setOnTouchListener(this);
    }

    private void update() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
        matrix.postConcat(userMatrix);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        userMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                detector.getFocusX(), detector.getFocusY());
        update();
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (event.getPointerCount() == 1 && action == MotionEvent.ACTION_MOVE && dragging) {
            userMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            update();
        }
        // One finger pans from its first touch on; once a pinch starts, the rest of that gesture only zooms.
        dragging = action == MotionEvent.ACTION_DOWN || (dragging && action == MotionEvent.ACTION_MOVE);
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
