// Stand-in for the sticker library's view: a FrameLayout whose children draw first and the
// stickers over them. The current sticker shows a border and its icons, whose events a touch on
// them drives; a touch on a sticker makes it current and drags it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The current sticker's matrix and centre when the finger went down. */
    private final Matrix downMatrix = new Matrix();
    private float downX, downY, midX, midY;
    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener onStickerOperationListener;
    private boolean locked, constrained, saving;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.DKGRAY);
        borderPaint.setStrokeWidth(2);
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /** Shows the sticker centred at half the size that would fill the view, and makes it current. */
    public void addSticker(Sticker sticker) {
        // Uses the size the view has now, so before layout the scale is 0; the library instead
        // waits for layout before placing the sticker.
        float scale = Math.min(getWidth() / (float) sticker.width(), getHeight() / (float) sticker.height()) / 2;
        sticker.matrix.setTranslate((getWidth() - sticker.width()) / 2f, (getHeight() - sticker.height()) / 2f);
        sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
    }

    public void remove(Sticker sticker) {
        if (stickers.remove(sticker)) {
            if (currentSticker == sticker) {
                currentSticker = null;
            }
            invalidate();
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDeleted(sticker);
            }
        }
    }

    void flipCurrentSticker() {
        if (currentSticker != null) {
            currentSticker.matrix.preScale(-1, 1, currentSticker.width() / 2f, currentSticker.height() / 2f);
            invalidate();
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerFlipped(currentSticker);
            }
        }
    }

    /** Scales and turns the current sticker about its centre so that the touched corner follows the finger. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (currentSticker != null) {
            float scale = (float) (Math.hypot(event.getX() - midX, event.getY() - midY) / Math.hypot(downX - midX, downY - midY));
            double degrees = Math.atan2(event.getY() - midY, event.getX() - midX) - Math.atan2(downY - midY, downX - midX);
            currentSticker.matrix.set(downMatrix);
            currentSticker.matrix.postScale(scale, scale, midX, midY);
            currentSticker.matrix.postRotate((float) Math.toDegrees(degrees), midX, midY);
            invalidate();
        }
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (currentSticker != null) {
            float[] corners = currentSticker.corners();
            for (BitmapStickerIcon icon : icons) {
                if (Math.hypot(x - corners[2 * icon.gravity], y - corners[2 * icon.gravity + 1]) <= icon.radius()) {
                    return icon;
                }
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        // Only one pointer is followed here; the library also scales and turns the current sticker
        // with a second finger and then reports onStickerZoomFinished.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                currentIcon = findIcon(x, y);
                if (currentIcon == null) {
                    currentSticker = findSticker(x, y);
                    if (currentSticker != null && onStickerOperationListener != null) {
                        // Reported on press here; the library reports a click on release of a tap
                        // that stayed within touch slop, and a quick second tap as
                        // onStickerDoubleTapped, which this stub never calls.
                        onStickerOperationListener.onStickerClicked(currentSticker);
                    }
                }
                if (currentSticker != null) {
                    downMatrix.set(currentSticker.matrix);
                    float[] center = currentSticker.center();
                    midX = center[0];
                    midY = center[1];
                }
                if (currentIcon != null) {
                    currentIcon.iconEvent.onActionDown(this, event);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    currentIcon.iconEvent.onActionMove(this, event);
                } else if (currentSticker != null) {
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postTranslate(x - downX, y - downY);
                    if (constrained) {
                        float[] center = currentSticker.center();
                        currentSticker.matrix.postTranslate(Math.max(0, Math.min(getWidth(), center[0])) - center[0],
                                Math.max(0, Math.min(getHeight(), center[1])) - center[1]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    currentIcon.iconEvent.onActionUp(this, event);
                } else if (currentSticker != null && onStickerOperationListener != null) {
                    // Reported on every release with a current sticker, even after a tap that
                    // never moved, where the library reports a finished drag only for a touch that
                    // moved beyond touch slop.
                    onStickerOperationListener.onStickerDragFinished(currentSticker);
                }
                currentIcon = null;
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker != null && !saving) {
            float[] c = currentSticker.corners();
            canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7],
                    c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1]}, borderPaint);
            for (BitmapStickerIcon icon : icons) {
                int x = (int) c[2 * icon.gravity], y = (int) c[2 * icon.gravity + 1], r = icon.radius();
                icon.drawable.setBounds(x - r, y - r, x + r, y + r);
                icon.drawable.draw(canvas);
            }
        }
    }

    /** Writes the view as it shows, without the border and icons, to the file as PNG. */
    public void save(File file) {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        saving = true;
        draw(new Canvas(bitmap));
        saving = false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("StickerView", "could not save " + file, e);
        }
    }
}
