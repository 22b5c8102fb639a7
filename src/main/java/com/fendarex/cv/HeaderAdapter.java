/*
 * Fills the tips list: each HeaderTip becomes a row of the tips item layout whose text view shows
 * the tip header in the ttf_font.ttf asset font.
 */
package com.fendarex.cv;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Custom Adapter class for getting tips view in list
 */
public final class HeaderAdapter extends ArrayAdapter<HeaderTip> {
    Context context;
    private ArrayList items;

    public HeaderAdapter(Context context, ArrayList<HeaderTip> eventItems) {
        super(context, 0, eventItems);
        this.items = eventItems;
        this.context = context;
    }
    /**
     * returns the view of tips in each item of list
     */

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // Read from assets on each call, so every bound row loads the font file again.
        Typeface fontFor_MeraCV = Typeface.createFromAsset(context.getAssets(), "ttf_font.ttf");

        HeaderTip tip = getItem(position);
        // Only a missing row view is inflated; recycled rows keep their layout and just get new
        // text and font below, so position decides the text shown.
        if (view == null) {
            // sets the tip item layout
            view = LayoutInflater.from(getContext()).inflate(R.layout.interview_tips_item_layout, parent, false);


        }
        TextView textView = (TextView) view.findViewById(R.id.txtheader);
        textView.setText(String.valueOf(tip.header));
        textView.setTypeface(fontFor_MeraCV);
        return view;
    }
}
