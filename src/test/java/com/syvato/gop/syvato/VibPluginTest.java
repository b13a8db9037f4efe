/*
 * Robolectric tests of vib_plugin.Vib. JUnit makes a new test instance per method, so each test
 * gets its own fresh Activity. Each test calls Vib on it, then reads that activity's shadow
 * vibrator to check whether it is vibrating and for how long.
 */
package com.syvato.gop.syvato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Vibrator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VibPluginTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private ShadowVibrator vibrator() {
        return shadowOf(activity.getSystemService(Vibrator.class));
    }

    @Test
    public void vibVibratesForTheGivenMilliseconds() {
        new vib_plugin().Vib(activity, 300);

        assertTrue(vibrator().isVibrating());
        assertEquals(300, vibrator().getMilliseconds());
    }

    @Test
    public void vibBeforeApi26UsesTheMillisecondOverload() {
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to 25 drives Vib down its pre-API-26 branch.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            new vib_plugin().Vib(activity, 120);
        } finally {
            // Restoring in finally stops the fake SDK level from leaking into later tests, even if
            // Vib throws.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        assertTrue(vibrator().isVibrating());
        assertEquals(120, vibrator().getMilliseconds());
    }

    @Test
    public void vibWithoutContextLogsAndDoesNotVibrate() {
        new vib_plugin().Vib(null, 300);

        // The log count must be exactly one, so a second entry under this tag would fail the test.
        assertEquals(1, ShadowLog.getLogsForTag("UNITY: ").size());
        assertFalse(vibrator().isVibrating());
    }
}
