package com.app.clan.poster.maker.poster.lab.plus2018;

import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The frame list: the background list's adapter over the frames, so a tap lays the tapped frame on
 * the ImageView it was handed.
 */
public class CustomAdapterFramePmPoLa extends CustomAdapterbackPmPoLa {
    public CustomAdapterFramePmPoLa(ArrayList<ArraylistPmPoLa> horizontalList, ImageView imageView,
                                    LinearLayout linearLayoutfull, LinearLayout layhs) {
        super(imageView);
        for (ArraylistPmPoLa item : horizontalList) {
            images.add(item.getImage());
        }
    }
}
