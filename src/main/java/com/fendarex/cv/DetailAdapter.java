/*
 * Binds a list of HeaderTip items to rows of the tips detail layout, showing each item's header
 * text in the ttf_font.ttf asset font.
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
 * Custom Adapter class for getting more detailed view of tips
 */
public final class DetailAdapter extends ArrayAdapter<HeaderTip> {
    Context context;
    private ArrayList items;

    public DetailAdapter(Context context, ArrayList<HeaderTip> eventItems) {
        super(context, 0, eventItems);
        this.items = eventItems;
        this.context = context;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {

        // The font is loaded from assets again for every row that is bound.
        Typeface fontFor_MeraCV = Typeface.createFromAsset(context.getAssets(), "ttf_font.ttf");

        HeaderTip dataItem = getItem(position);

        // A recycled row is reused as it is and only a missing one is inflated; text and font are
        // set either way, so a reused row shows the current item.
        if (view == null) {
            // sets the question layout
            view = LayoutInflater.from(getContext()).inflate(R.layout.interview_tips_data_item_layout, parent, false);

        }

        TextView header = (TextView) view.findViewById(R.id.txtdataheader);

        header.setText(String.valueOf(dataItem.header));

        header.setTypeface(fontFor_MeraCV);
        return view;
    }
}
