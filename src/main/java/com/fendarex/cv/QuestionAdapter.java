/*
 * Shows the common questions as list rows: each HeaderTip's header goes into the row's text view,
 * drawn in the ttf_font.ttf asset font. The constructor also makes a Handler bound to the looper
 * of the thread that builds the adapter, next to a TextToSpeech field that StopTtsRunnable reaches
 * through the adapter.
 */
package com.fendarex.cv;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Custom Adapter class for getting common questions view in list
 */
public final class QuestionAdapter extends ArrayAdapter<HeaderTip> {
    Context context;
    private ArrayList items;
    Handler handler;
    TextToSpeech tts;
    Boolean enabled = true;

    public QuestionAdapter(Context context, ArrayList<HeaderTip> eventItems) {
        super(context, 0, eventItems);
        this.items = eventItems;
        this.context = context;
        handler = new Handler();

    }

    /**
     * returns the question header in list item views
     */
    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        Typeface fontFor_MeraCV = Typeface.createFromAsset(context.getAssets(), "ttf_font.ttf");

        HeaderTip dataItem = getItem(position);

        // New rows are inflated from the question layout only when no recycled view is passed; the
        // header text is set on every call, so reused rows show their own item.
        if (view == null) {
            // sets the question layout
            view = LayoutInflater.from(getContext()).inflate(R.layout.data_item_layout, parent, false);

        }

        TextView header = (TextView) view.findViewById(R.id.txtheader);

        view.findViewById(R.id.playbutton);

        header.setText(String.valueOf(dataItem.header));

        new StopTtsRunnable(this);
        header.setTypeface(fontFor_MeraCV);
        return view;
    }
}
