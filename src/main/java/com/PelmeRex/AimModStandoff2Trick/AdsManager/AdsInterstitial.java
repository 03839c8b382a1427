/*
 * Owns one InterstitialAd, starts loading it at construction and registers itself as its event
 * listener. takeAction either stores the action and shows the ad, or runs the action at once. When
 * the ad is dismissed, onAdDismissed runs the stored action, clears it and loads the next ad. At
 * most one action is held at a time, in pendingAction.
 */
package com.PelmeRex.AimModStandoff2Trick.AdsManager;

import android.app.Activity;
import android.util.Log;

import com.PelmeRex.AimModStandoff2Trick.R;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

/**
 * An interstitial ad in front of an action: takeAction shows the loaded ad and runs the action once
 * it is closed, or runs it at once when no ad is loaded.
 */
public class AdsInterstitial implements InterstitialAdEventListener {

    public interface ActionListener {
        void onDone();
    }

    private final InterstitialAd interstitialAd;
    /**
     * Holds the action while the ad is on screen; onAdDismissed clears it.
     */
    private ActionListener pendingAction;

    private AdsInterstitial(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.yandex_interstitial_id));
        interstitialAd.setInterstitialAdEventListener(this);
        // Loading starts right away, so an ad may be ready by the first takeAction. Until one is
        // loaded, actions simply run without an ad.
        load();
    }

    public static AdsInterstitial newInstance(Activity activity) {
        return new AdsInterstitial(activity);
    }

    private void load() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void takeAction(ActionListener listener) {
        if (interstitialAd.isLoaded()) {
            pendingAction = listener;
            interstitialAd.show();
        } else {
            listener.onDone();
        }
    }

    @Override
    public void onAdDismissed() {
        // The action is taken and cleared before it runs. If the action calls takeAction again,
        // the new pending action is kept rather than wiped afterwards.
        ActionListener action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.onDone();
        }
        // Each dismissal loads the next ad, so a later takeAction can show one again.
        load();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        // A failed load is only logged. This class loads again only in onAdDismissed, so isLoaded
        // stays false and actions run directly.
        Log.d("AdsInterstitial", error.getDescription());
    }
}
