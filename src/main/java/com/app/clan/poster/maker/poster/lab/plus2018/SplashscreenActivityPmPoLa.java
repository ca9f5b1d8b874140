package com.app.clan.poster.maker.poster.lab.plus2018;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class SplashscreenActivityPmPoLa extends AppCompatActivity
{
    /**
     * Delay in milliseconds: 3000 ms is 3 seconds.
     */
    private static int SPLASH_TIME_OUT = 3000;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen_pmpola);

        // Back during the delay cancels the post in onDestroy. finish() drops the splash so Back
        // from the main screen does not return here.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run() {
                Intent i = new Intent(SplashscreenActivityPmPoLa.this, MainActivityPmPoLa.class);
                startActivity(i);
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy()
    {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
