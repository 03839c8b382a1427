/*
 * Tests the home screen's menu. Rate starts a market view for this package and falls back to the
 * web store page when only a browser resolves. Share wraps a send intent in a chooser, and
 * Settings flips night mode. The night-mode test follows the switch through the home screen's
 * restart, reopens Settings to see the saved state, then flips back to light.
 */
package com.PelmeRex.AimModStandoff2Trick.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.Switch;

import com.PelmeRex.AimModStandoff2Trick.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuAndSettingsTest {

    /**
     * Must equal the app's package name, since Utils builds both links from getPackageName.
     */
    private static final String PACKAGE = "com.PelmeRex.AimModStandoff2Trick";

    /**
     * isLightTheme resolves to non-zero in a light theme, so a dark theme reads as false.
     */
    private static boolean lightTheme(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true);
        return value.data != 0;
    }

    @Test
    public void rateAndShareStartTheirIntentsWithTheAppsPackage() {
        MainActivity home = Screens.launch(MainActivity.class);

        shadowOf(home).clickMenuItem(R.id.action_rate);
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + PACKAGE, rate.getDataString());

        shadowOf(home).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + PACKAGE));
    }

    @Test
    public void rateOpensTheWebStorePageWhenNoStoreAppTakesIt() {
        MainActivity home = Screens.launch(MainActivity.class);
        // With checkActivities on, startActivity throws ActivityNotFoundException when nothing
        // resolves the intent. Only the web link gets a resolver here, so the market link fails
        // and Rate takes its fallback.
        shadowOf(home.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);

        shadowOf(home).clickMenuItem(R.id.action_rate);

        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void nightModeFromSettingsThemesTheHomeScreenAndIsKept() {
        MainActivity home = Screens.launch(MainActivity.class);
        assertTrue(lightTheme(home));

        shadowOf(home).clickMenuItem(R.id.settings);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.class.getName(), open.getComponent().getClassName());
        Settings settings = Screens.launch(Settings.class, open);
        Switch night = settings.findViewById(R.id.nightSwitch);
        assertFalse(night.isChecked());

        // One click flips the switch, which saves night mode, starts MainActivity with CLEAR_TOP
        // and finishes Settings.
        night.performClick();
        assertTrue(settings.isFinishing());
        Intent back = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(lightTheme(Screens.launch(MainActivity.class, back)));

        // A fresh Settings with no intent still starts checked, so the choice was saved and not
        // just passed along.
        Settings again = Screens.launch(Settings.class);
        Switch kept = again.findViewById(R.id.nightSwitch);
        assertTrue(kept.isChecked());
        kept.performClick();
        // Flipping the switch back brings the light theme back on the next home screen.
        assertTrue(lightTheme(Screens.launch(MainActivity.class, shadowOf(again).getNextStartedActivity())));
    }
}
