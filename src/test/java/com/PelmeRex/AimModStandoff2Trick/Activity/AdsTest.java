/*
 * Robolectric tests for the two ad paths. The home banner must get its unit id and a load request.
 * With test ads on, the detail screen must open only after the interstitial is dismissed, and a
 * fresh ad must be shown on the next control. Each test leaves test ads switched off.
 */
package com.PelmeRex.AimModStandoff2Trick.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.PelmeRex.AimModStandoff2Trick.R;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void noAds() {
        // Runs after each test so that ads switched on in one test do not leak into the others.
        InterstitialAd.setAdsForTesting(false);
    }

    @Test
    public void theHomeBannerGetsItsAdUnitAndALoad() {
        MainActivity home = Screens.launch(MainActivity.class);

        BannerAdView banner = home.findViewById(R.id.banner_ad_view);
        assertEquals(home.getString(R.string.yandex_banner_id), banner.getAdUnitId());
        assertNotNull(banner.getAdRequest());
    }

    @Test
    public void withAnAdTheDetailScreenOpensOnlyOnceTheAdIsClosed() {
        InterstitialAd.setAdsForTesting(true);
        MainActivity home = Screens.launch(MainActivity.class);

        home.findViewById(R.id.btnShowMore).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // A frame passes and still nothing has started, which shows the action is waiting on the
        // ad.
        Screens.frame();
        assertNull(shadowOf(home).getNextStartedActivity());

        ad.dismiss();
        // Dismissing runs the pending action and starts loading the next ad.
        Screens.frame();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(Detail_Activity.class.getName(), detail.getComponent().getClassName());
        // Exactly one detail screen was started, so the action ran once.
        assertNull(shadowOf(home).getNextStartedActivity());

        Screens.frame();
        home.findViewById(R.id.ShowMore).performClick();
        // The other control shows a dialog other than the first, so the reload after dismissal
        // took effect, and again nothing starts until it is closed.
        assertNotSame("the next ad is loaded and shown", ad, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
