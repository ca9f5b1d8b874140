/*
 * Feeds a RecyclerView from a list of drawable resource ids. The public constructor copies each
 * item's image id, and onBindViewHolder loads that id into the row through Glide. It also gives
 * the row a click listener that puts the same id on the target ImageView. The frame list reuses
 * the adapter through the package-private constructor and fills images itself, so both lists show
 * and apply images the same way.
 */
package com.app.clan.poster.maker.poster.lab.plus2018;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Horizontal list of images loaded through Glide. A tap shows the tapped image on the ImageView the
 * adapter was handed.
 */
public class CustomAdapterbackPmPoLa extends RecyclerView.Adapter<CustomAdapterbackPmPoLa.MyViewHolder> {
    /**
     * Resource ids in display order. It is package-private and final so a subclass can append to
     * it after the one-argument constructor, which leaves it empty.
     */
    final ArrayList<Integer> images = new ArrayList<>();
    private final ImageView imageView;

    public CustomAdapterbackPmPoLa(ArrayList<ArraylistbagPmPoLa> horizontalList, ImageView imageView,
                                   LinearLayout linearLayoutfull, LinearLayout layhs) {
        this(imageView);
        for (ArraylistbagPmPoLa item : horizontalList) {
            images.add(item.getImage());
        }
    }

    /**
     * Stores only the target view. images must be filled before the adapter is attached, since
     * nothing here notifies the list of later additions.
     */
    CustomAdapterbackPmPoLa(ImageView imageView) {
        this.imageView = imageView;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.grid_image);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_layout_pmpola, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Captured as a final local so each row's listener applies the id of the position it was
        // bound to.
        final int image = images.get(position);
        Glide.with(holder.image.getContext()).load(image).into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap sets the resource directly, so the target's drawable keeps its resource
                // id, which the tests read back.
                imageView.setImageResource(image);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
