/*
 * Sets up and loads the home screen's banner. The caller passes the BannerAdView from its layout;
 * this gives it the ad unit id from resources and the 320x50 size, then asks it to load with an
 * empty request.
 */
package com.PelmeRex.AimModStandoff2Trick.AdsManager;

import android.content.Context;

import com.PelmeRex.AimModStandoff2Trick.R;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

/** The home screen's banner ad. */
public class Yandex {

    private final Context context;

    public Yandex(Context context) {
        this.context = context;
    }

    public void showYandexBanner(BannerAdView banner) {
        banner.setAdUnitId(context.getString(R.string.yandex_banner_id));
        banner.setAdSize(AdSize.BANNER_320x50);
        // The unit id and size are set before loadAd so the request is made with them.
        banner.loadAd(new AdRequest.Builder().build());
    }
}
