package com.PelmeRex.AimModStandoff2Trick.helper;

import static org.junit.Assert.assertEquals;

import android.os.StrictMode;

import com.PelmeRex.AimModStandoff2Trick.Activity.MainActivity;
import com.PelmeRex.AimModStandoff2Trick.Activity.TheJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    private static float fontScaleOfHomeAt(float systemScale) {
        RuntimeEnvironment.setFontScale(systemScale);
        ShadowChoreographer.setPaused(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        return home.getResources().getConfiguration().fontScale;
    }

    @Test
    public void aLargeSystemFontScaleIsSetBackToOneAndASmallOneIsKept() {
        assertEquals(1.0f, fontScaleOfHomeAt(1.3f), 0f);
        assertEquals(0.85f, fontScaleOfHomeAt(0.85f), 0f);
    }

    @Test
    public void theJobLeavesAPlainVmPolicy() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());

        TheJob.StartTheJob();

        assertEquals(new StrictMode.VmPolicy.Builder().build().toString(), StrictMode.getVmPolicy().toString());
    }
}
