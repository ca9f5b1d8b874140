// Stand-in for the sticker library's sticker: a drawable shown on a StickerView through its own
// matrix, which holds where it stands, its size, turn and mirroring.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class Sticker {
    final Matrix matrix = new Matrix();
    Drawable drawable;

    int width() {
        return drawable.getIntrinsicWidth();
    }

    int height() {
        return drawable.getIntrinsicHeight();
    }

    /** Maps points of the sticker's own box into the view. */
    float[] map(float... points) {
        matrix.mapPoints(points);
        return points;
    }

    /** The corners in the view: left-top, right-top, left-bottom, right-bottom, x then y each. */
    float[] corners() {
        return map(0, 0, width(), 0, 0, height(), width(), height());
    }

    float[] center() {
        return map(width() / 2f, height() / 2f);
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= width() && point[1] >= 0 && point[1] <= height();
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, width(), height());
        drawable.draw(canvas);
        drawContent(canvas);
        canvas.restore();
    }

    /** What a sticker draws over its drawable, in its own box. */
    void drawContent(Canvas canvas) {
    }
}
