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

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen_pmpola);

        // The post still fires if the user leaves early. finish() drops the splash so Back from
        // the main screen does not return here.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run() {
                Intent i = new Intent(SplashscreenActivityPmPoLa.this, MainActivityPmPoLa.class);
                startActivity(i);
                finish();
            }
        }, SPLASH_TIME_OUT);
    }
}
