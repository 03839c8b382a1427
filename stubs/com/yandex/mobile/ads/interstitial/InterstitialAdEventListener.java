// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: see stubs/ in the README.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

/** Hears how an interstitial's load ended, and when the shown ad is closed. */
public interface InterstitialAdEventListener {

    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    void onAdDismissed();
}
