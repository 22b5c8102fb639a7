package com.fendarex.cv;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Listener for question item clicks
 */
final class QuestionClickListener implements AdapterView.OnItemClickListener {
    final CommonQuestions_Activity activity;
    final ArrayList items;

    QuestionClickListener(CommonQuestions_Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * speaks the selected text
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every element in items is cast to HeaderTip, so the list must hold only HeaderTip
        // objects.
        HeaderTip tip = (HeaderTip) items.get(position);

        // stops tts if already running
        if (activity.tts != null)
            activity.tts.stop();

        // LANG_NOT_SUPPORTED or LANG_MISSING_DATA shows the toast; any other value speaks through
        // activity.tts, and QUEUE_FLUSH drops whatever was still queued.
        if (activity.languageStatus == TextToSpeech.LANG_NOT_SUPPORTED || activity.languageStatus == TextToSpeech.LANG_MISSING_DATA) {
            Toast.makeText(activity.getApplicationContext(), "Feature not Supported in Your Android Device", Toast.LENGTH_LONG).show();
        } else {
            activity.tts.speak(tip.header.toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
        Log.e("position", "pos: " + position);
    }
}
