/*
 * Shows the bitmap held statically by LogoEditorActivityPmPoLa as a zoomable image, offers frame
 * overlays in a horizontal RecyclerView, and saves the sticker view to a new file. onCreate does
 * all the wiring: it loads a banner ad, builds the frame list from FrameItemPmPoLa.drawableArray,
 * and hands the overlay ImageView and two layouts to CustomAdapterFramePmPoLa. The buttons clear
 * the overlay, reopen the editor, or save the image and open MyCreationActivtyPmPoLa. Pressing
 * back closes this screen and starts MainActivityPmPoLa.
 */
package com.app.clan.poster.maker.poster.lab.plus2018;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

public class FrameActivityPmPoLa extends AppCompatActivity {
    public static Bitmap bitmap;

    ImageView btnfalse;
    ImageView btnBack;
    ImageView btnSave;
    PhotoViewAttacher mAttacher;
    private static int RESULT_LOAD = 1;
    private static Uri imageUri;
    LinearLayout linearLayoutfull;
    ImageView frameOverlay;
    StickerView stickerView;
    ImageView loadImge;
    ImageView btnSharehome;

    HorizontalScrollView hs;
    LinearLayout layhs;
    RecyclerView horizontal_recycler_view;
    private ArrayList<ArraylistPmPoLa> horizontalList;
    private CustomAdapterFramePmPoLa horizontalAdapter;
    AdView mAdView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i =new Intent(FrameActivityPmPoLa.this,MainActivityPmPoLa.class);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_pmpola);
        btnSharehome =  findViewById(R.id.btnSharehome);
        btnSave = findViewById(R.id.btnSave);
        btnfalse = findViewById(R.id.btnfalse1);
        btnBack = findViewById(R.id.btnBack);
        LinearLayout layout = findViewById(R.id.layoutpass);
        // INVISIBLE hides the share button but keeps its space in the layout, unlike GONE.
        btnSharehome.setVisibility(View.INVISIBLE);

        loadImge = findViewById(R.id.loadedimage);
        stickerView = findViewById(R.id.sticker_view);
        // No image arrives through the Intent, so the editor's static bitmap must already be set,
        // or the view stays empty.
        loadImge.setImageBitmap(LogoEditorActivityPmPoLa.bitmap);
        // PhotoViewAttacher adds pinch-zoom and panning to the loaded image.
        mAttacher = new PhotoViewAttacher(loadImge);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        linearLayoutfull = findViewById(R.id.linearLayoutfull);
        hs = findViewById(R.id.hs);
        layhs = findViewById(R.id.linearLayoutHs);
        horizontal_recycler_view = findViewById(R.id.horizontal_recycler_view);
        horizontalList = new ArrayList<>();

        // Adds one entry per drawable in the same order, so adapter positions match indices of
        // FrameItemPmPoLa.drawableArray.
        for (int i = 0; i <FrameItemPmPoLa.drawableArray.length; i++) {
            horizontalList.add(new ArraylistPmPoLa(FrameItemPmPoLa.drawableArray[i]));
        }

        frameOverlay=findViewById(R.id.loadedimage1);
        linearLayoutfull = findViewById(R.id.linearLayoutfull);
        // The adapter is given the overlay view and both layouts so it can act on them itself, and
        // this activity sets no item listener of its own.
        horizontalAdapter = new CustomAdapterFramePmPoLa(horizontalList,frameOverlay,linearLayoutfull,layhs);

        horizontal_recycler_view.setAdapter(horizontalAdapter);
        LinearLayoutManager horizontalLayoutManagaer =  new LinearLayoutManager(FrameActivityPmPoLa.this, LinearLayoutManager.HORIZONTAL, false);
        horizontal_recycler_view.setLayoutManager(horizontalLayoutManagaer);
        horizontal_recycler_view.setAdapter(horizontalAdapter);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor as a new activity without finishing this one, so this screen
                // stays on the back stack.
                Intent i=new Intent(FrameActivityPmPoLa.this,LogoEditorActivityPmPoLa.class);
                startActivity(i);
            }
        });

        btnfalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null bitmap removes only the chosen frame, and the base image and stickers
                // stay as they are.
                frameOverlay.setImageBitmap(null);
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When FileUtilFreePmPoLa returns no file, only a toast is shown and nothing is
                // written.
                File file = FileUtilFreePmPoLa.getNewFile(FrameActivityPmPoLa.this, "PosterMakerLab");
                if (file != null) {
                    // Only what the StickerView draws is written to the file.
                    stickerView.save(file);
                    Toast.makeText(FrameActivityPmPoLa.this, "Image saved Successfully",Toast.LENGTH_SHORT ).show();
                    // After saving, the creations screen opens, and this activity remains open
                    // beneath it.
                    Intent i = new Intent(FrameActivityPmPoLa.this, MyCreationActivtyPmPoLa.class);
                    startActivity(i);
                } else {
                    Toast.makeText(FrameActivityPmPoLa.this, "the file is null", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only defers to the superclass, and no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
