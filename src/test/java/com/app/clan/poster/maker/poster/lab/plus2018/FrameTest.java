/*
 * Checks the frame screen, saving, and the My Creation and single-poster screens against the
 * PosterMakerLab folder in external storage. capture sets the static bitmap the frame screen
 * reads, before each test. poster writes a small PNG with a chosen modification time so the
 * newest-first order can be checked. Saving writes into the folder and the My Creation tests read
 * it back, so the file system is the state these screens share.
 */
package com.app.clan.poster.maker.poster.lab.plus2018;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class FrameTest extends ScreenTest {
    private final File folder = new File(Environment.getExternalStorageDirectory(), "PosterMakerLab");

    @Before
    public void capture() throws Exception {
        // The frame screen reads this static field when it opens, so it is set before any launch.
        LogoEditorActivityPmPoLa.bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        // FileProvider keeps its roots for the process; each test here has a new external storage.
        ((Map<?, ?>) field(FileProvider.class, null, "sCache")).clear();
    }

    private File poster(String name, long modified) throws IOException {
        // Creates the folder first, since a new external storage lacks it.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The time is set after the write, which would otherwise leave it at the current time.
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void aFrameLiesOverTheCaptureAndTheCrossClearsIt() {
        FrameActivityPmPoLa frame = launch(FrameActivityPmPoLa.class);
        // The third row is frame3 in FrameItemPmPoLa order.
        frame.horizontal_recycler_view.getChildAt(2).performClick();
        assertEquals(R.drawable.frame3, shadowOf(frame.frameOverlay.getDrawable()).getCreatedFromResId());
        frame.btnfalse.performClick();
        // The cross leaves a BitmapDrawable with no bitmap on the overlay rather than a null
        // drawable.
        assertNull(((BitmapDrawable) frame.frameOverlay.getDrawable()).getBitmap());
    }

    @Test
    public void saveWritesThePosterAsANewPngAndOpensMyCreation() {
        FrameActivityPmPoLa frame = launch(FrameActivityPmPoLa.class);
        frame.btnSave.performClick();
        // Exactly one file must be written, sized like the sticker view, so the PNG is the whole
        // view drawn at its own size.
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(frame.stickerView.getWidth(), png.getWidth());
        assertEquals(frame.stickerView.getHeight(), png.getHeight());
        assertEquals("Image saved Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(MyCreationActivtyPmPoLa.class.getName(), next(frame));
    }

    @Test
    public void saveSaysSoWhenThereIsNoFile() throws IOException {
        // A plain file named PosterMakerLab makes getNewFile's mkdirs fail, so it returns null.
        // The save may then only show the toast and start no screen.
        assertTrue(folder.createNewFile());
        FrameActivityPmPoLa frame = launch(FrameActivityPmPoLa.class);
        frame.btnSave.performClick();
        assertEquals("the file is null", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(frame).getNextStartedActivity());
    }

    @Test
    public void backOpensTheEditorAndSystemBackHome() {
        FrameActivityPmPoLa frame = launch(FrameActivityPmPoLa.class);
        frame.btnBack.performClick();
        assertEquals(LogoEditorActivityPmPoLa.class.getName(), next(frame));
        frame.onBackPressed();
        assertEquals(MainActivityPmPoLa.class.getName(), next(frame));
    }

    @Test
    public void myCreationListsThePostersNewestFirstAndOpensTheTappedOne() throws IOException {
        // newer.png gets the larger time, 2000000 against 1000000, so it must come first.
        // notes.txt must be left out, giving a count of 2.
        File older = poster("older.png", 1000000), newer = poster("newer.png", 2000000);
        new File(folder, "notes.txt").createNewFile();
        MyCreationActivtyPmPoLa creation = launch(MyCreationActivtyPmPoLa.class);
        GridView grid = creation.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(newer, grid.getAdapter().getItem(0));
        // After sorting, position 1 is older.png, whose Uri falls under the provider's posters
        // path.
        grid.performItemClick(null, 1, 1);
        assertEquals("content://" + creation.getPackageName() + ".provider/posters/older.png",
                MyCreationActivtyPmPoLa.myUri.toString());
        assertEquals(SingleItemViewPmPoLa.class.getName(), next(creation));
    }

    @Test
    public void theSingleViewShowsThePosterAndSharesIt() throws IOException {
        poster("one.png", 1000000);
        // The tap sets myUri before the single view is launched.
        launch(MyCreationActivtyPmPoLa.class).<GridView>findViewById(R.id.gridview).performItemClick(null, 0, 0);
        SingleItemViewPmPoLa single = launch(SingleItemViewPmPoLa.class);
        // The intrinsic width of 30 matches the poster's pixel width.
        assertEquals(30, single.<ImageView>findViewById(R.id.image).getDrawable().getIntrinsicWidth());
        single.findViewById(R.id.btnSharehome).performClick();
        Intent chooser = shadowOf(single).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MyCreationActivtyPmPoLa.myUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/*", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        single.findViewById(R.id.btnBack).performClick();
        assertEquals(MyCreationActivtyPmPoLa.class.getName(), next(single));
    }
}
