/*
 * Turns a list of HeaderTip items into rows of R.layout.record_item_layout, showing each item's
 * header in the txtrecord TextView.
 */
package com.fendarex.cv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public final class RecordAdapter extends ArrayAdapter
 {
    private ArrayList records;
    private HeaderTip item;
    private File file = null;
    boolean flag = false;
    Context context;

    public RecordAdapter(Context context, ArrayList studies) {
        super(context, 0, studies);
        this.records = studies;
         this.context=context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every list element must be a HeaderTip, or this cast throws ClassCastException.
        item = (HeaderTip) getItem(position);
        // A recycled row is reused as it is, and only its text is replaced below, so the header is
        // the only content that changes per item.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.record_item_layout, parent, false);
        }
        TextView itemname = (TextView) convertView.findViewById(R.id.txtrecord);

        // String.valueOf turns a null header into the text "null" instead of throwing.
        itemname.setText(String.valueOf(item.header));

        return convertView;
    }
}
