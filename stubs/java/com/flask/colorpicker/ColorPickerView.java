// Stand-in for the colour-picker library's view: a grid of colours, hues across and paler shades
// down, density steps each way, that a touch picks. The strip below it shows the selected colour,
// which starts on the initial one.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER }

    private final int density;
    private final Paint paint = new Paint();
    public int selectedColor;
    public OnColorChangedListener listener;

    public ColorPickerView(Context context, int density, int initialColor) {
        super(context);
        this.density = density;
        selectedColor = initialColor;
    }

    int colorAt(int column, int row) {
        return Color.HSVToColor(new float[]{360f * column / density, 1f - (float) row / (density - 1), 1f});
    }

    public void select(int color) {
        if (color == selectedColor) {
            return;
        }
        selectedColor = color;
        invalidate();
        if (listener != null) {
            listener.onColorChanged(color);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The library's view renders a colour wheel whose density sets its rings; this stub paints
        // a flat grid and a strip instead.
        float w = getWidth() / (float) density, h = getHeight() / (density + 1f);
        for (int column = 0; column < density; column++) {
            for (int row = 0; row < density; row++) {
                paint.setColor(colorAt(column, row));
                canvas.drawRect(column * w, row * h, column * w + w, row * h + h, paint);
            }
        }
        paint.setColor(selectedColor);
        canvas.drawRect(0, density * h, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int column = (int) (event.getX() * density / getWidth());
        int row = (int) (event.getY() * (density + 1) / getHeight());
        if (column >= 0 && column < density && row >= 0 && row < density) {
            select(colorAt(column, row));
        }
        return true;
    }
}
