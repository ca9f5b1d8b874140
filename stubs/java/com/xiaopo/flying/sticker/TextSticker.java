// Stand-in for the sticker library's text sticker: a text drawn in its colour, alignment and
// typeface over a drawable that gives the sticker its size.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

    public TextSticker(Context context) {
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    private StaticLayout layout() {
        return new StaticLayout(text, textPaint, width(), alignment, 1f, 0f, false);
    }

    /** Takes the largest text size whose lines fit the sticker's box. */
    public void resizeText() {
        float size = height();
        textPaint.setTextSize(size);
        while (size > 1 && layout().getHeight() > height()) {
            textPaint.setTextSize(--size);
        }
    }

    @Override
    void drawContent(Canvas canvas) {
        StaticLayout layout = layout();
        canvas.translate(0, (height() - layout.getHeight()) / 2f);
        layout.draw(canvas);
    }
}
