package com.fendarex.cv;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import java.util.Locale;

/**
 * Custom listener for TextToSpeech that used in RecordDialog class.
 */
final class RecordDialogTtsInitListener implements TextToSpeech.OnInitListener {
    final RecordDialog dialog;

    RecordDialogTtsInitListener(RecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onInit(int status) {

        // checks the support of language and sets the default one
        if (status == TextToSpeech.SUCCESS) {
            // The result is kept so HearClickListener can refuse locales the engine lacks. On
            // failure languageStatus keeps its old value.
            dialog.languageStatus = dialog.tts.setLanguage(Locale.getDefault());
        } else {
            Toast.makeText(dialog.getContext(), "Feature not Supported in Your Android Device", Toast.LENGTH_LONG).show();
        }
    }
}
