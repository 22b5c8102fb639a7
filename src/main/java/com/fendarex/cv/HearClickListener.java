/*
 * Reads the dialog's question text aloud when the hear button is tapped, unless speaking is
 * switched off in the dialog or the text-to-speech language check reported an unsupported or
 * missing language.
 */
package com.fendarex.cv;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

/**
 * Speak button click listener class
 */
final class HearClickListener implements View.OnClickListener {
    final RecordDialog dialog;
    HearClickListener(RecordDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {

        if (this.dialog.speakEnabled) {

            if (this.dialog.languageStatus == TextToSpeech.LANG_NOT_SUPPORTED || this.dialog.languageStatus == TextToSpeech.LANG_MISSING_DATA) {
                Toast.makeText(dialog.getContext(), "Feature not Supported in Your Android Device", Toast.LENGTH_LONG).show();
            } else {
                // QUEUE_FLUSH cuts off any speech still playing, so repeated taps restart the text
                // rather than queue it.
                this.dialog.tts.speak(this.dialog.headerView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
            }
        }


    }
}
