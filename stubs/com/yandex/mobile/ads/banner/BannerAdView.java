// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: see stubs/ in the README.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

/**
 * A banner that layouts inflate. It keeps its ad unit id, size and the request it was asked to load;
 * with no ad service here, no ad ever comes, so it stays empty.
 */
public class BannerAdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private AdRequest adRequest;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    /** The last request loaded, or null before any load. */
    public AdRequest getAdRequest() {
        return adRequest;
    }
}
