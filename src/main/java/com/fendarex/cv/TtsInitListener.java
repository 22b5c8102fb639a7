/*
 * Text-to-speech init callback for CommonQuestions_Activity: on success it sets the engine to the
 * device's default locale.
 */
package com.fendarex.cv;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import java.util.Locale;

final class TtsInitListener implements TextToSpeech.OnInitListener {
    final CommonQuestions_Activity activity;

    public final void onInit(int status)
    {
        // Any status but SUCCESS only shows the toast.
        if(status == TextToSpeech.SUCCESS)
        {
            // setLanguage reports an unsupported locale through its return code, which is kept in
            // languageStatus.
            activity.languageStatus = activity.tts.setLanguage(Locale.getDefault());
        } else
        {
            Toast.makeText(activity, "Feature not Supported in Your Android Device", Toast.LENGTH_LONG).show();
        }
    }

    TtsInitListener(CommonQuestions_Activity activity)
    {
        this.activity = activity;
    }
}
