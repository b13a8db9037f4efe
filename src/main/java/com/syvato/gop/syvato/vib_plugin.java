/*
 * Vibrates the device once for t milliseconds through the system vibrator service, logging the
 * service or the failure to fetch it.
 */
package com.syvato.gop.syvato;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

public class vib_plugin extends Application {

    Vibrator v;

    public void Vib(Context context, int t){

        // A null service also lands in the catch, because v.toString() throws, so the method
        // returns without vibrating.
        try {
            v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE); //Vibrator
            Log.d("UNITY: ",v.toString());
        } catch (Exception e) {
            Log.d("UNITY: ",e.toString());
            return;
        }
        // From API 26 a one-shot effect at default amplitude is used; older versions take the
        // plain duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(t, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(t);
        }

    }
}
