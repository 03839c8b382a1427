package com.PelmeRex.AimModStandoff2Trick.helper;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Keeps the guide layouts at the size they were made for: a system font scale above 1.0 is set back to 1.0. */
public class FontControle {

    private final Activity activity;

    public FontControle(Activity activity) {
        this.activity = activity;
    }

    public void checked() {
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale > 1.0f) {
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = resources.getDisplayMetrics();
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            resources.updateConfiguration(configuration, metrics);
        }
    }
}
