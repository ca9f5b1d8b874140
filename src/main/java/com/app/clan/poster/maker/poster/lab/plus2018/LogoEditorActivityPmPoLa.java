/*
 * Builds a logo as stickers on a StickerView over a background image, then hands a snapshot of the
 * result to FrameActivityPmPoLa. Stickers arrive three ways: tapping an entry in the built-in
 * drawable grid, picking an image from the gallery, or returning styled text from
 * AddTextActivityPmPoLa. Every sticker added on those paths is also pushed onto addedStickers,
 * which the undo button treats as a stack, removing the newest first. The background comes from a
 * horizontal list of preset drawables or from a color picker, and an interstitial ad is loaded at
 * start, reloaded after each close, and shown after some button taps when ready.
 */
package com.app.clan.poster.maker.poster.lab.plus2018;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerIconEvent;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Also implements StickerIconEvent, so its three touch callbacks at the end can be used as an icon
 * event that zooms and rotates the current sticker.
 */
public class LogoEditorActivityPmPoLa extends AppCompatActivity implements StickerIconEvent {
    private static final String TAG = LogoEditorActivityPmPoLa.class.getSimpleName();
    public StickerView stickerView;
    ImageView btnsticker, btnLogo, btnText,btncorrect,btnfalse,btnColor;
    GridView androidGridView2;
    LinearLayout grid_layout2,layhs,linearLayoutfull;

    InterstitialAd mInterstitialAd;

    /**
     * Request code for the gallery pick, matched again in onActivityResult; the text editor uses
     * the literal 2 instead, so the two codes must stay distinct.
     */
    private static int RESULT_LOAD = 1;
    Drawable drawable;

    /**
     * Request code sent with the storage permission request at the end of onCreate.
     */
    public static final int PERM_RQST_CODE = 110;

    /**
     * Holds the most recent TextSticker; the one built in onCreate is replaced by each text result
     * in onActivityResult.
     */
    private TextSticker sticker;
    /**
     * Drawable resource ids filled by logos2; a grid position is used directly as an index into
     * this list.
     */
    ArrayList<Integer> gridViewImageId2 = new ArrayList<>();
    ArrayList<Integer> gridViewImageId1 = new ArrayList<>();
    /**
     * Stickers in the order they were added, used as a stack by the undo button; the last element
     * is always the newest.
     */
    ArrayList<Sticker> addedStickers = new ArrayList<Sticker>();

    /**
     * Static, so the captured logo outlives this activity instance and can be read by other
     * classes without passing through the Intent.
     */
    public static Bitmap bitmap;

    ImageView stickerShow;
    /**
     * Starts as white and is updated by changeBackgroundColor, so the picker reopens on the last
     * chosen color.
     */
    private int currentBackgroundColor = Color.WHITE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo_editor_pmpola);
        // Must run before any click handler, because the text, confirm and sticker buttons call
        // mInterstitialAd.isLoaded() and would fail on a null field.
        InterstitialAdmob();
        // Fills the id list once here; the grid adapter reads it later when the sticker button is
        // tapped.
        logos2();
        btnfalse = findViewById(R.id.btnfalse);



        btnLogo = findViewById(R.id.btnLogo);

        btnText = findViewById(R.id.btnText);
        btnColor = findViewById(R.id.btnColor);
        stickerShow = findViewById(R.id.loadimage);

        btncorrect = findViewById(R.id.btncorrect);

        btnsticker = findViewById(R.id.btnsticker);
        grid_layout2 = findViewById(R.id.grid_layout2);
        stickerView = findViewById(R.id.sticker_view);
        layhs = findViewById(R.id.linearLayoutHsbg);
        horizontal_recycler_view = findViewById(R.id.horizontal_recycler_viewbg);
        horizontalList = new ArrayList<>();
        // One background item per entry in backgroundItemPmPoLa.drawableArray, in the same order.
        for (int i = 0; i < backgroundItemPmPoLa.drawableArray.length; i++) {
            horizontalList.add(new ArraylistbagPmPoLa(backgroundItemPmPoLa.drawableArray[i]));
        }
        linearLayoutfull = findViewById(R.id.linearLayoutfull);
        // The adapter is handed the background image, the full layout and its container, so a tap
        // on a preset can change those views directly.
        horizontalAdapter = new CustomAdapterbackPmPoLa(horizontalList, stickerShow, linearLayoutfull,layhs);
        horizontal_recycler_view.setAdapter(horizontalAdapter);
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(LogoEditorActivityPmPoLa.this, LinearLayoutManager.HORIZONTAL, false);
        horizontal_recycler_view.setLayoutManager(horizontalLayoutManagaer);
        horizontal_recycler_view.setAdapter(horizontalAdapter);
        // Each corner icon carries its own event object: delete at top left, scale at bottom
        // right, and horizontal flip at top right.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), BitmapStickerIcon.RIGHT_BOTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        // Constrained mode keeps stickers within the view's bounds while they are dragged.
        stickerView.setConstrained(true);
        sticker = new TextSticker(this);
        sticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background));
        sticker.setText("Hello, world!");
        sticker.setTextColor(Color.BLACK);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.resizeText();

        // Every callback only logs; the listener matters because onActionUp forwards zoom
        // completion to it.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerAdded");
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerClicked");
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDeleted");
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
            }
        });

        btnLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the sticker grid before leaving, so it is closed when the user comes back.
                grid_layout2.setVisibility(View.GONE);
                Intent gallery =
                        new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The result returns to onActivityResult under RESULT_LOAD.
                startActivityForResult(gallery, RESULT_LOAD);
            }

        });

        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grid_layout2.setVisibility(View.GONE);
                Intent i = new Intent(LogoEditorActivityPmPoLa.this,AddTextActivityPmPoLa.class);
                // Code 2 routes the result to the text branch of onActivityResult; the ad is shown
                // after the activity is started, and only if it has finished loading.
                startActivityForResult(i, 2);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
        btncorrect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Captures the whole logo area, background and stickers, as drawn at the moment of
                // the tap.
                LinearLayout view = findViewById(R.id.linearLayoutfull);
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                bitmap = view.getDrawingCache();
                // The capture is stored in the static bitmap before the next activity is started.
                Intent i = new Intent(LogoEditorActivityPmPoLa.this,FrameActivityPmPoLa.class);
                startActivity(i);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
        btnfalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no recorded stickers the tap only shows a toast, so get(size - 1) is never
                // reached on an empty list.
                if(addedStickers.size() == 0){
                    Toast.makeText(LogoEditorActivityPmPoLa.this, "Pleae select sticker first", Toast.LENGTH_SHORT).show();
                }else {
                    // Removes the newest sticker from the view first and only then drops it from
                    // the list. The reference is read from the list, so these two steps cannot
                    // swap. addedStickers is filled only by the grid, gallery and text paths, so it
                    // can differ from what the view holds.
                    stickerView.remove(addedStickers.get(addedStickers.size() - 1));
                    addedStickers.remove(addedStickers.size() - 1);
                }
            }
        });




        btnsticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh adapter over the same 64 ids is built on each tap, so the grid always
                // starts from the full list.
                grid_layout2.setVisibility(LinearLayout.VISIBLE);
                CustomAdapterPmPoLa adapterViewAndroid2 = new CustomAdapterPmPoLa(
                        LogoEditorActivityPmPoLa.this, gridViewImageId2);
                androidGridView2.setAdapter(adapterViewAndroid2);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });


        // Looked up after the sticker button's listener is set, but clicks are only delivered
        // after onCreate returns, so the field is assigned before that listener can use it.
        androidGridView2 = findViewById(R.id.grid_item2);

        androidGridView2
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        grid_layout2.setVisibility(View.GONE);
                        // The position maps straight to the id list, for example position 0 gives
                        // d1 and position 21 gives d23, since d22 is not in the list.
                        drawable = ContextCompat.getDrawable( LogoEditorActivityPmPoLa.this, gridViewImageId2.get(position));
                        Sticker obj=new DrawableSticker(drawable);
                        stickerView.addSticker(obj);
                        // Recorded after it is placed in the view, so undo can take it off again.
                        addedStickers.add(obj);

                    }
                });
        btnColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flower wheel with density 12; only the positive button applies a color, and
                // cancel leaves the background as it was.
                ColorPickerDialogBuilder
                        .with(LogoEditorActivityPmPoLa.this)
                        .setTitle("Select any color")
                        .initialColor(currentBackgroundColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                                // Handle on color change
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // Only the background image stickerShow is recolored; the
                                // StickerView keeps the white set in onCreate.
                                changeBackgroundColor(selectedColor);
                                // Collects each non-null color as an uppercase hex line, for
                                // example 0xFFFF0000 becomes "#FFFF0000"; a list with only nulls
                                // leaves sb null.
                                if (allColors != null) {
                                    StringBuilder sb=null;
                                    for (Integer color : allColors) {
                                        if (color != null) {
                                            if (sb == null) {
                                                sb = new StringBuilder("Color List:");
                                            }
                                            sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                        }
                                    }
                                }
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .showColorEdit(true)
                        .setColorEditTextColor(ContextCompat.getColor(LogoEditorActivityPmPoLa.this, android.R.color.holo_blue_bright))
                        .build()
                        .show();


            }
        });

        // If either storage permission is missing a request is made, and the array it sends holds
        // only WRITE_EXTERNAL_STORAGE.
        if (ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(LogoEditorActivityPmPoLa.this,
                    new String[]{WRITE_EXTERNAL_STORAGE},
                    PERM_RQST_CODE);
        }


    }

    /**
     * Backs the background adapter; filled once in onCreate from drawableArray.
     */
    private ArrayList<ArraylistbagPmPoLa> horizontalList;
    private CustomAdapterbackPmPoLa horizontalAdapter;
    RecyclerView horizontal_recycler_view;

    private ArrayList<ArraylistPmPoLa> horizontalListframe;
    private CustomAdapterFramePmPoLa horizontalAdapterframe;
    RecyclerView horizontal_recycler_frame;

    /**
     * Stores the color first so the next picker opens on it, then paints the background image.
     */
    private void changeBackgroundColor(int selectedColor) {
        currentBackgroundColor = selectedColor;
        stickerShow.setBackgroundColor(selectedColor);
    }

    /**
     * Drawable.createFromPath returns null when the file cannot be decoded, and onActivityResult
     * then falls back to reading the Uri stream.
     */
    private Drawable convertImagePathToDrawable(String imagePath)
    {
        return Drawable.createFromPath(imagePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the gallery pick. The chosen content Uri is resolved to a file path
        // through the MediaStore DATA column, and the sticker is then decoded from that path, or
        // from the Uri's content when the provider gives no readable path.
        if (requestCode == RESULT_LOAD && resultCode == RESULT_OK) {
            // A RESULT_OK from the gallery is expected to carry the picked Uri in data.
            Uri selectedImage = data.getData();
            String[] filePath = { MediaStore.Images.Media.DATA };
            Cursor c = getContentResolver().query(selectedImage,filePath, null, null, null);
            String picturePath = null;
            // An empty cursor makes moveToFirst false, leaving picturePath null and sending
            // control to the stream fallback.
            if (c != null && c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(filePath[0]);
                // getColumnIndex returns -1 when the provider lacks the DATA column, which is
                // treated the same as having no path.
                picturePath = columnIndex < 0 ? null : c.getString(columnIndex);
            }
            // Closed on every path once read, including when the cursor had no rows.
            if (c != null) c.close();
            Drawable drawable = picturePath == null ? null : convertImagePathToDrawable(picturePath);
            if (drawable == null) {
                try {
                    // Reads the image bytes through the content resolver when no usable file path
                    // was found or the file did not decode.
                    InputStream in = getContentResolver().openInputStream(selectedImage);
                    drawable = Drawable.createFromStream(in, null);
                    in.close();
                } catch (IOException e) {
                    // A read failure drops the pick silently: nothing is added to the view or to
                    // addedStickers.
                    return;
                }
            }
            // Stops here if neither the path nor the stream produced a drawable, so a null is
            // never wrapped in a sticker.
            if (drawable == null) return;
            Sticker obj=new DrawableSticker(drawable);
            stickerView.addSticker(obj);
            addedStickers.add(obj);
        }

        // Result of AddTextActivityPmPoLa, which returns the text as msg plus optional color and
        // style extras.
        if (requestCode == 2 && resultCode == RESULT_OK) {

            String color = data.getStringExtra("color");
            String msg = data.getStringExtra("msg");
            String style = data.getStringExtra("style");

            // Missing extras fall back to the asset font14.TTF and to "#000000", which
            // Color.parseColor reads as opaque black.
            if (style == null) {
                style = "font14.TTF";
            }

            if (color == null) {
                color = "#000000";
            }
            // The style value is used as a file name inside the app's assets folder.
            Typeface tf = Typeface.createFromAsset(getAssets(), style);

            // A new TextSticker is built for each result, so earlier text stickers keep their own
            // text and style.
            sticker = new TextSticker(this);
            sticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background));
            sticker.setText(msg);
            sticker.setTextColor(Color.parseColor(color));
            sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            // The typeface is set before resizeText, so the size is computed with the chosen font.
            sticker.setTypeface(tf);
            sticker.resizeText();
            // Added to the view and the undo stack together, like the grid and gallery paths.
            stickerView.addSticker(sticker);
            addedStickers.add(sticker);
        }
    }

    /**
     * Appends 64 ids, d1 to d21 then d23 to d65; it runs once from onCreate, and a second call
     * would add every id again.
     */
    public void logos2() {
        gridViewImageId2.add(R.drawable.d1);
        gridViewImageId2.add(R.drawable.d2);
        gridViewImageId2.add(R.drawable.d3);
        gridViewImageId2.add(R.drawable.d4);
        gridViewImageId2.add(R.drawable.d5);
        gridViewImageId2.add(R.drawable.d6);
        gridViewImageId2.add(R.drawable.d7);
        gridViewImageId2.add(R.drawable.d8);
        gridViewImageId2.add(R.drawable.d9);
        gridViewImageId2.add(R.drawable.d10);
        gridViewImageId2.add(R.drawable.d11);
        gridViewImageId2.add(R.drawable.d12);
        gridViewImageId2.add(R.drawable.d13);
        gridViewImageId2.add(R.drawable.d14);
        gridViewImageId2.add(R.drawable.d15);
        gridViewImageId2.add(R.drawable.d16);
        gridViewImageId2.add(R.drawable.d17);
        gridViewImageId2.add(R.drawable.d18);
        gridViewImageId2.add(R.drawable.d19);
        gridViewImageId2.add(R.drawable.d20);
        gridViewImageId2.add(R.drawable.d21);
        gridViewImageId2.add(R.drawable.d23);
        gridViewImageId2.add(R.drawable.d24);
        gridViewImageId2.add(R.drawable.d25);
        gridViewImageId2.add(R.drawable.d26);
        gridViewImageId2.add(R.drawable.d27);
        gridViewImageId2.add(R.drawable.d28);
        gridViewImageId2.add(R.drawable.d29);
        gridViewImageId2.add(R.drawable.d30);
        gridViewImageId2.add(R.drawable.d31);
        gridViewImageId2.add(R.drawable.d32);
        gridViewImageId2.add(R.drawable.d33);
        gridViewImageId2.add(R.drawable.d34);
        gridViewImageId2.add(R.drawable.d35);
        gridViewImageId2.add(R.drawable.d36);
        gridViewImageId2.add(R.drawable.d37);
        gridViewImageId2.add(R.drawable.d38);
        gridViewImageId2.add(R.drawable.d39);
        gridViewImageId2.add(R.drawable.d40);
        gridViewImageId2.add(R.drawable.d41);
        gridViewImageId2.add(R.drawable.d42);
        gridViewImageId2.add(R.drawable.d43);
        gridViewImageId2.add(R.drawable.d44);
        gridViewImageId2.add(R.drawable.d45);
        gridViewImageId2.add(R.drawable.d46);
        gridViewImageId2.add(R.drawable.d47);
        gridViewImageId2.add(R.drawable.d48);
        gridViewImageId2.add(R.drawable.d49);
        gridViewImageId2.add(R.drawable.d50);
        gridViewImageId2.add(R.drawable.d51);
        gridViewImageId2.add(R.drawable.d52);
        gridViewImageId2.add(R.drawable.d53);
        gridViewImageId2.add(R.drawable.d54);
        gridViewImageId2.add(R.drawable.d55);
        gridViewImageId2.add(R.drawable.d56);
        gridViewImageId2.add(R.drawable.d57);
        gridViewImageId2.add(R.drawable.d58);
        gridViewImageId2.add(R.drawable.d59);
        gridViewImageId2.add(R.drawable.d60);
        gridViewImageId2.add(R.drawable.d61);
        gridViewImageId2.add(R.drawable.d62);
        gridViewImageId2.add(R.drawable.d63);
        gridViewImageId2.add(R.drawable.d64);
        gridViewImageId2.add(R.drawable.d65);

    }
    /**
     * Touch down needs no action for this icon event.
     */
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    /**
     * Each move event is passed on so the current sticker zooms and rotates with the finger.
     */
    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // On release, zoom completion is reported to the operation listener if one is set; the
        // listener set in onCreate only logs it.
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener()
                    .onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }

    /**
     * Creates the interstitial with GlobalAds.ADMOB_ID and starts the first load; the buttons
     * check isLoaded() before showing it.
     */
    public void InterstitialAdmob() {
        // Prepare the interstitial ad
        mInterstitialAd = new InterstitialAd(LogoEditorActivityPmPoLa.this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId(GlobalAds.ADMOB_ID);

        // Loading again on close means the next button tap can show a fresh ad instead of one
        // already used.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();

            }
        });

        // Initiate a general request for Interstitial Ad
        requestNewInterstitial();

    }

    /**
     * Loading is asynchronous; isLoaded() stays false until the ad arrives, so early taps skip the
     * ad.
     */
    protected void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }


}
