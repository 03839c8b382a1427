package com.PelmeRex.AimModStandoff2Trick.Activity;

import android.os.StrictMode;

/** Called by MainActivity on API 28 and below. */
public class TheJob {

    /** Sets a plain VM policy, which lifts the file-URI exposure check. */
    public static void StartTheJob() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }
}
