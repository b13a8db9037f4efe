package com.syvato.gop.syvato;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Vibrator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

/**
 * Plays Unity's part, which is not rebuilt here: the game's current activity creates
 * vib_plugin as AndroidJavaObject does and calls Vib(currentActivity, ms).
 * Run: mvn -q test -Dtest=UnityHostExample -Dms=300
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void vibrateFromUnity() {
        Activity currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // Reads -Dms from the command line, and falls back to 500 when the property is missing or
        // not an integer.
        int ms = Integer.getInteger("ms", 500);

        new vib_plugin().Vib(currentActivity, ms);

        // The shadow records the last request, so this prints what Vib asked for without a real
        // device.
        ShadowVibrator vibrator = shadowOf(currentActivity.getSystemService(Vibrator.class));
        System.out.println("vibrating: " + vibrator.isVibrating() + ", for " + vibrator.getMilliseconds() + " ms");
    }
}
