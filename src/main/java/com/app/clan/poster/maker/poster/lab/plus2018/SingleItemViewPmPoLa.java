/*
 * Shows one saved image full screen, read from the static MyCreationActivtyPmPoLa.myUri, so that
 * field must be set before this activity starts. The save button and a second button are hidden,
 * leaving share and back. Share sends the same URI through a chooser, and back starts
 * MyCreationActivtyPmPoLa again.
 */
package com.app.clan.poster.maker.poster.lab.plus2018;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class SingleItemViewPmPoLa extends Activity {
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.singleitemview_pmpola);

        ImageView shareimage = findViewById(R.id.btnSharehome);
        ImageView btnfalse = findViewById(R.id.btnfalse1);
        ImageView saveImage = findViewById(R.id.btnSave);
        ImageView btnBack=findViewById(R.id.btnBack);
        // INVISIBLE keeps the save button's space in the layout, while GONE on the other button
        // removes it from the layout.
        saveImage.setVisibility(View.INVISIBLE);
        btnfalse.setVisibility(View.GONE);
        Uri imguri = MyCreationActivtyPmPoLa.myUri;
        ImageView imageView = findViewById(R.id.image);
        imageView.setImageURI(imguri);

        shareimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URI is read again at click time, so sharing uses the static field's value at
                // that moment.
                Uri imguri = MyCreationActivtyPmPoLa.myUri;
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.putExtra(Intent.EXTRA_STREAM, imguri);
                shareintent.setType("image/*");
                shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareintent, "Share image File"));
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of the creations screen without finishing this one, so
                // this one stays on the back stack.
                Intent i=new Intent(SingleItemViewPmPoLa.this, MyCreationActivtyPmPoLa.class);
                startActivity(i);
            }
        });
    }
}
