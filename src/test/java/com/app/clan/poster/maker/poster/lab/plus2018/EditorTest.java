/*
 * Drives the poster editor, LogoEditorActivityPmPoLa, through its buttons, lists and touch
 * handling under Robolectric, then checks the resulting stickers, background and capture. Each
 * test gets a fresh editor from openEditor. pickBackground and addGridSticker are the shared steps
 * for tapping a background row and adding a sticker from the grid. Results from the gallery and
 * the text screen are fed back by handing receiveResult the very intent the editor started, so the
 * editor's result handling runs as it would when the other screen returns. The last test follows
 * the capture through to the frame screen.
 */
package com.app.clan.poster.maker.poster.lab.plus2018;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class EditorTest extends ScreenTest {
    private LogoEditorActivityPmPoLa editor;

    @Before
    public void openEditor() {
        editor = launch(LogoEditorActivityPmPoLa.class);
    }

    /**
     * getChildAt counts laid-out rows, so the index matches an adapter position only while the
     * list is scrolled to its start.
     */
    private void pickBackground(int position) {
        ((RecyclerView) editor.findViewById(R.id.horizontal_recycler_viewbg)).getChildAt(position).performClick();
    }

    /**
     * Opens the sticker grid, taps the given cell and checks that the panel shows before the tap
     * and hides after it. Every added sticker therefore also proves the panel closes.
     */
    private void addGridSticker(int position) {
        editor.btnsticker.performClick();
        assertEquals(View.VISIBLE, editor.grid_layout2.getVisibility());
        editor.androidGridView2.performItemClick(null, position, position);
        assertEquals(View.GONE, editor.grid_layout2.getVisibility());
    }

    @Test
    public void aBackgroundTapFillsThePoster() {
        pickBackground(1);
        // Position 1 is the second entry of backgroundItemPmPoLa, bg2. Its id can be read back
        // because the adapter sets the drawable by resource.
        assertEquals(R.drawable.bg2, shadowOf(editor.stickerShow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aGridTapAddsThatSticker() {
        addGridSticker(3);
        // Cell 3 is expected to give d4 in the editor's drawable field. The new sticker must also
        // be the view's current sticker.
        assertEquals(R.drawable.d4, shadowOf(editor.drawable).getCreatedFromResId());
        assertSame(editor.addedStickers.get(0), editor.stickerView.getCurrentSticker());
    }

    @Test
    public void aGalleryPictureBecomesASticker() throws Exception {
        // Writes a real 40 by 30 PNG into the cache so the path the cursor reports decodes to a
        // bitmap.
        final File picture = new File(editor.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picked = Uri.parse("content://gallery/images/7");
        // The gallery's MediaStore provider is the host's; this cursor stands in for its answer.
        shadowOf(editor.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return column.equals(MediaStore.Images.Media.DATA) ? 0 : -1;
            }

            @Override
            public String getString(int column) {
                return column == 0 ? picture.getPath() : null;
            }

            @Override
            public void close() {
            }
        });
        // The logo button must start an ACTION_PICK for result. The test then answers it with
        // RESULT_OK and the picked Uri.
        editor.btnLogo.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(editor.stickerView.getCurrentSticker() instanceof DrawableSticker);
        // Exactly one sticker has been recorded, and it is the current one.
        assertEquals(Collections.singletonList(editor.stickerView.getCurrentSticker()), editor.addedStickers);
        // A provider with no file path for the picture still serves its content.
        Uri cloud = Uri.parse("content://cloud/7");
        // Only an input stream is registered for this Uri, with no cursor. The count of 2
        // afterwards shows a sticker was still made from it.
        shadowOf(editor.getContentResolver()).registerInputStream(cloud, new FileInputStream(picture));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(cloud));
        assertEquals(2, editor.addedStickers.size());
    }

    @Test
    public void theTextScreenAddsATextStickerInItsColourAndFontAndRefusesAnEmptyText() throws Exception {
        editor.btnText.performClick();
        Intent open = shadowOf(editor).getNextStartedActivityForResult().intent;
        // Built with the exact intent the editor started, so its result can be returned against
        // that request.
        AddTextActivityPmPoLa text = Robolectric.buildActivity(AddTextActivityPmPoLa.class, open).setup().get();
        // Done with an empty field must show the empty_text toast and leave the screen open.
        text.findViewById(R.id.btn_done).performClick();
        assertEquals(text.getString(R.string.empty_text), ShadowToast.getTextOfLatestToast());
        assertFalse(text.isFinishing());

        text.editText.setText("Sale");
        // Spinner positions are zero-based, so colour 2 is the third entry and font 1 the second.
        // The style extra for that font is font15.TTF.
        text.spinnerColor.setSelection(2);
        text.spinnerFont.setSelection(1);
        text.findViewById(R.id.btn_done).performClick();
        assertTrue(text.isFinishing());
        Intent result = shadowOf(text).getResultIntent();
        assertEquals("font15.TTF", result.getStringExtra("style"));
        // Passing the text screen's own result code and intent back runs the editor's result
        // handling.
        shadowOf(editor).receiveResult(open, shadowOf(text).getResultCode(), result);
        TextSticker sticker = (TextSticker) editor.stickerView.getCurrentSticker();
        // TextSticker keeps text and textPaint private, so they are read by name through field.
        assertEquals("Sale", field(TextSticker.class, sticker, "text"));
        TextPaint paint = (TextPaint) field(TextSticker.class, sticker, "textPaint");
        // The third colour must arrive as opaque 0xFFD32F2F. A typeface other than DEFAULT shows
        // the chosen font file was applied.
        assertEquals(0xFFD32F2F, paint.getColor());
        assertNotEquals(Typeface.DEFAULT, paint.getTypeface());
    }

    @Test
    public void thePickedColourColoursTheBackground() {
        editor.btnColor.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(1)).setText("#00897B");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the positive button queued on the main looper, so the check sees the final
        // background.
        ShadowLooper.idleMainLooper();
        assertEquals(0xFF00897B, ((ColorDrawable) editor.stickerShow.getBackground()).getColor());
    }

    @Test
    public void undoRemovesTheNewestStickerOrSaysThereIsNone() {
        // With no sticker yet, undo may only show the toast.
        editor.btnfalse.performClick();
        assertEquals("Pleae select sticker first", ShadowToast.getTextOfLatestToast());
        addGridSticker(0);
        addGridSticker(1);
        Object first = editor.addedStickers.get(0);
        // Undo after two stickers must drop only the second, keep the first, and leave no current
        // sticker.
        editor.btnfalse.performClick();
        assertEquals(Collections.singletonList(first), editor.addedStickers);
        assertNull(editor.stickerView.getCurrentSticker());
    }

    @Test
    public void theCornerIconsZoomFlipAndDeleteADraggedSticker() throws Exception {
        addGridSticker(0);
        StickerView view = editor.stickerView;
        // x and y are the view's centre moved 40 right and 20 down, the offset the first drag
        // applies. half, a quarter of the smaller side, is taken as the distance from the
        // sticker's centre to its corners along each axis.
        float x = view.getWidth() / 2f + 40, y = view.getHeight() / 2f + 20;
        float half = Math.min(view.getWidth(), view.getHeight()) / 4f;
        touch(view, MotionEvent.ACTION_DOWN, x - 40, y - 20);
        touch(view, MotionEvent.ACTION_MOVE, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        // Dragging the lower-right corner from half out to 1.5 half scales the sticker by 1.5. Its
        // upper-right corner then sits at (x + 1.5 half, y - 1.5 half), where the loop taps.
        touch(view, MotionEvent.ACTION_DOWN, x + half, y + half);
        touch(view, MotionEvent.ACTION_MOVE, x + 1.5f * half, y + 1.5f * half);
        touch(view, MotionEvent.ACTION_UP, x + 1.5f * half, y + 1.5f * half);
        // Each tap hits only if the drag and zoom were right; once flipped, the delete icon takes
        // the corner the flip icon had.
        for (int i = 0; i < 2; i++) {
            touch(view, MotionEvent.ACTION_DOWN, x + 1.5f * half, y - 1.5f * half);
            touch(view, MotionEvent.ACTION_UP, x + 1.5f * half, y - 1.5f * half);
        }
        // After the second tap, the view's private stickers list must be empty.
        assertEquals(Collections.emptyList(), field(StickerView.class, view, "stickers"));
    }

    @Test
    public void theCheckButtonHandsThePosterToTheFrameScreen() {
        pickBackground(0);
        editor.btncorrect.performClick();
        // The capture is handed on through the editor's static bitmap field.
        Bitmap capture = LogoEditorActivityPmPoLa.bitmap;
        assertEquals(editor.linearLayoutfull.getWidth(), capture.getWidth());
        // The centre pixel must be the value bg1 has there, so the capture holds the chosen
        // background and not a blank layout.
        assertEquals(0xFFFFF59D, capture.getPixel(capture.getWidth() / 2, capture.getHeight() / 2));
        assertEquals(FrameActivityPmPoLa.class.getName(), next(editor));
        FrameActivityPmPoLa frame = launch(FrameActivityPmPoLa.class);
        // assertSame checks that the frame screen shows the very Bitmap object the editor
        // captured.
        assertSame(capture, ((BitmapDrawable) frame.loadImge.getDrawable()).getBitmap());
    }
}
