/*
 * Shows the .png files in the PosterMakerLab folder of external storage as a grid, newest first,
 * and opens the tapped one. The click handler takes the adapter's File for that position and turns
 * it into a content Uri under the app's FileProvider authority. It stores that Uri in the static
 * myUri before starting the single-poster screen. The adapter reads the folder once, in its
 * constructor, so a poster saved while this screen is open appears only when the screen is created
 * again.
 */
package com.app.clan.poster.maker.poster.lab.plus2018;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * My Creation: a grid of the posters saved in the PosterMakerLab folder, newest first. A tap sets
 * myUri to that poster's content Uri and opens SingleItemViewPmPoLa.
 */
public class MyCreationActivtyPmPoLa extends AppCompatActivity {
    /**
     * The poster tapped last, as a FileProvider content Uri so a share can grant read access to it.
     */
    public static Uri myUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation_pmpola);
        // Final so the click listener can ask it for the File at the tapped position.
        final ImageAdapter imageAdapter = new ImageAdapter(this);
        GridView gridView = findViewById(R.id.gridview);
        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                myUri = FileProvider.getUriForFile(MyCreationActivtyPmPoLa.this,
                        getPackageName() + ".provider", imageAdapter.getItem(position));
                startActivity(new Intent(MyCreationActivtyPmPoLa.this, SingleItemViewPmPoLa.class));
            }
        });
    }

    /**
     * The saved PNG posters, newest first, read from the folder when the adapter is made.
     */
    public static class ImageAdapter extends BaseAdapter {
        private final Context mContext;
        private final ArrayList<File> posters = new ArrayList<>();

        public ImageAdapter(Context c) {
            mContext = c;
            // listFiles returns null when the folder does not exist or is not a directory, as
            // before the first save. The loop then runs over an empty array and the grid stays
            // empty.
            File[] saved = new File(Environment.getExternalStorageDirectory(), "PosterMakerLab").listFiles();
            for (File file : saved == null ? new File[0] : saved) {
                // Only names ending in .png count, so a file such as notes.txt is skipped. The
                // check is case-sensitive.
                if (file.getName().endsWith(".png")) {
                    posters.add(file);
                }
            }
            Collections.sort(posters, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // Comparing b before a gives descending order. With modification times 2000000
                    // for newer.png and 1000000 for older.png, newer.png lands at position 0.
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
        }

        @Override
        public int getCount() {
            return posters.size();
        }

        @Override
        public File getItem(int position) {
            return posters.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the cell the GridView hands back and inflates a grid_layout_pmpola cell only
            // when there is none. Glide then loads the poster file into the cell's grid_image on
            // every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_layout_pmpola, parent, false);
            }
            Glide.with(mContext).load(posters.get(position)).into((ImageView) convertView.findViewById(R.id.grid_image));
            return convertView;
        }
    }
}
