/*
 * Feeds an AdapterView from a list of Integer image ids, loading each id into the ImageView of an
 * inflated grid cell through Glide.
 */
package com.app.clan.poster.maker.poster.lab.plus2018;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CustomAdapterPmPoLa extends BaseAdapter {
    LayoutInflater inflter;
    ImageView icon;
    private Context mContext;
    private final ArrayList<Integer> gridViewImageId;

    public CustomAdapterPmPoLa(Context c, ArrayList<Integer> gridViewImageId) {
        mContext = c;
        this.gridViewImageId = gridViewImageId;
        inflter = LayoutInflater.from(c);
    }

    @Override
    public int getCount() {
        return gridViewImageId.size();
    }

    @Override
    public Object getItem(int position) {
        return gridViewImageId.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null root means the layout's own root layout parameters are not
            // applied against the parent.
            convertView = inflter.inflate(R.layout.grid_layout_pmpola, null); // inflate the layout
        }
        // The icon field is overwritten on every call, so it only ever refers to the most recently
        // bound cell.
        icon = convertView.findViewById(R.id.grid_image);
        Glide.with(mContext).load(gridViewImageId.get(position)).into(icon);

        return convertView;
    }
}
