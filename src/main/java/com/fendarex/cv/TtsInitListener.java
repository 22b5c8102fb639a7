package com.fendarex.cv;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import java.util.Locale;

final class TtsInitListener implements TextToSpeech.OnInitListener {
    final CommonQuestions_Activity activity;

    public final void onInit(int i)
    {
        // 0 is TextToSpeech.SUCCESS. Any other status only shows the toast.
        if(i == 0)
        {
            // Holds setLanguage's result code. Negative values mean the locale data is missing or
            // not supported.
            activity.count = activity.tts.setLanguage(Locale.getDefault());
        } else
        {
            Toast.makeText(activity, "Feature not Supported in Your Android Device", 1).show();
        }
    }

    TtsInitListener(CommonQuestions_Activity commonquestions_activity)
    {
        activity = commonquestions_activity;
    }
}
