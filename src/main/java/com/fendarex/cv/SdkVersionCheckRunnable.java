/*
 * Posted to the UI thread from FirstLoadTask's progress callback; its run reads
 * Build.VERSION.SDK_INT inside catch-all handlers and changes no state.
 */
package com.fendarex.cv;

import android.os.Build;

final class SdkVersionCheckRunnable implements Runnable {
    final FirstLoadTask task;

    public final void run()
    {
        // Reads the SDK level; the value is not used
        try
        {
            int sdkVersion = Build.VERSION.SDK_INT;
        }
        catch(IllegalStateException illegalstateexception) { }
        catch(Exception exception) { }
    }

    SdkVersionCheckRunnable(FirstLoadTask firstloadtask)
    {
        task = firstloadtask;
    }
}
