/*
 * Checks two startup helpers. The home screen's font scale is capped at 1.0 while smaller scales
 * are kept, and TheJob.StartTheJob replaces any VM policy with a plain default one.
 */
package com.PelmeRex.AimModStandoff2Trick.helper;

import static org.junit.Assert.assertEquals;

import android.os.StrictMode;

import com.PelmeRex.AimModStandoff2Trick.Activity.MainActivity;
import com.PelmeRex.AimModStandoff2Trick.Activity.Screens;
import com.PelmeRex.AimModStandoff2Trick.Activity.TheJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    private static float fontScaleOfHomeAt(float systemScale) {
        RuntimeEnvironment.setFontScale(systemScale);
        // The scale is read from the launched home screen's own resources, after its startup code
        // has run.
        return Screens.launch(MainActivity.class).getResources().getConfiguration().fontScale;
    }

    @Test
    public void aLargeSystemFontScaleIsSetBackToOneAndASmallOneIsKept() {
        // 1.3 is above 1.0, so it is set back to 1.0. 0.85 is kept, because only scales above one
        // are changed.
        assertEquals(1.0f, fontScaleOfHomeAt(1.3f), 0f);
        assertEquals(0.85f, fontScaleOfHomeAt(0.85f), 0f);
    }

    @Test
    public void theJobLeavesAPlainVmPolicy() {
        // A strict policy is set first so the test can tell that the reset happened.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());

        TheJob.StartTheJob();

        // Policies are compared by their string form against a freshly built default.
        assertEquals(new StrictMode.VmPolicy.Builder().build().toString(), StrictMode.getVmPolicy().toString());
    }
}
