/*
 * Runs the app's home screen. On creation it asks for runtime permissions on Android 6.0 and
 * above, loads a banner ad, and prepares an interstitial ad that is loaded again each time it
 * closes. The start and my-creation buttons each open their screen, then show the interstitial if
 * one has finished loading. Back does not leave at once: it opens a dialog with its own banner
 * that offers to go to the launcher and finish, to rate the app in the store, or to stay.
 */
package com.app.clan.poster.maker.poster.lab.plus2018;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivityPmPoLa extends AppCompatActivity {

    ImageView btnexit,btnMore,btnStart,btnMyCreation;
    AdView mAdView;
    InterstitialAd mInterstitialAd;
    RuntimePermissionHelper runtimePermissionHelper;
    Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_pmpola);

        // Runtime permissions exist only from API 23. Below that, permissions are granted at
        // install, so the helper is skipped and runtimePermissionHelper stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            runtimePermissionHelper = RuntimePermissionHelper.getInstance(this);
            if (!runtimePermissionHelper.isAllPermissionAvailable()) {
                // The activity is handed to the helper only on the path that goes on to request
                // permissions.
                runtimePermissionHelper.setActivity(this);
                runtimePermissionHelper.requestPermissionsIfDenied();
            }
        }

        mAdView =findViewById(R.id.mAdView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);

        // This must run before either click listener can fire. Both listeners call
        // mInterstitialAd.isLoaded(), and the field is null until InterstitialAdmob assigns it.
        InterstitialAdmob();
        btnStart=findViewById(R.id.btnStart);
        btnMyCreation=findViewById(R.id.btnMyCreation);
        btnStart.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(MainActivityPmPoLa.this, LogoEditorActivityPmPoLa.class);
                startActivity(i);
                // The ad is shown only when a load has completed. Otherwise the user simply moves
                // on to the new screen without an ad.
                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
            }
        });
        btnMyCreation.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
         Intent i=new Intent(MainActivityPmPoLa.this, MyCreationActivtyPmPoLa.class);
          startActivity(i);
                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
            }
        });
    }
    /**
     * Creates a new interstitial, attaches the close listener and starts the first load. It is
     * called once, from onCreate.
     */
    public void InterstitialAdmob()
    {
        // Prepare the Interstitial Ad
        mInterstitialAd = new InterstitialAd(MainActivityPmPoLa.this);

        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId(GlobalAds.ADMOB_ID);

        // An interstitial is shown once, so a fresh load is requested when it closes, to have one
        // ready for the next button press.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed()
            {
                // Load the next interstitial.
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
    }

    protected void requestNewInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Each call builds a new Dialog and stores it in the dialog field, which the yes and no
     * listeners read. Pressing Back twice therefore points the field at the newer dialog.
     */
    public void dialogback(Context context) {
        // Declared final so the anonymous rate listener can capture it.
        final String packageName = context.getPackageName();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exitdialog_pmpola);

        AdView adView1 = dialog.findViewById(R.id.mAdVie1);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest2);

        // The dialog's views are found after show(). Lookup works once setContentView has run.
        dialog.show();
        LinearLayout btnok=dialog.findViewById(R.id.layout_yes);
        LinearLayout btnrate=dialog.findViewById(R.id.layoutrateus);
        LinearLayout btnNo=dialog.findViewById(R.id.layout_no);

        btnok.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Opens the launcher first, then dismisses the dialog and finishes, so the dialog
                // window is closed before its activity ends.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        btnrate.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                try
                {
                    // The market: scheme opens an installed store app. If none can handle it,
                    // startActivity throws ActivityNotFoundException and the web address is opened
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener()
        {
            public void onClick (View view)
            {
                dialog.dismiss();
            }
        });
    }
    /**
     * Overrides default Back so the activity is not finished directly. Leaving goes through the
     * dialog's yes button.
     */
    @Override
    public void onBackPressed()
    {
        dialogback(MainActivityPmPoLa.this);
    }
}
