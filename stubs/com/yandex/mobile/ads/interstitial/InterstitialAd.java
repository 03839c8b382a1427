// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: see stubs/ in the README.
package com.yandex.mobile.ads.interstitial;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * A full-screen ad. There is no ad service here, so a load fails, and the listener hears so on the
 * main thread, unless a test has called {@link #setAdsForTesting}. A loaded ad shows as a plain
 * full-screen dialog; closing it is the ad's dismissal.
 */
public class InterstitialAd {

    private static boolean adsForTesting;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private InterstitialAdEventListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** For tests only: whether the loads after this call deliver an ad. */
    public static void setAdsForTesting(boolean deliver) {
        adsForTesting = deliver;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        final boolean deliver = adsForTesting && adUnitId != null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = deliver;
                if (deliver) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(new AdRequestError("No ad: there is no ad service"));
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Dialog ad = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(context);
        text.setText("Ad");
        ad.setContentView(text);
        ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onAdDismissed();
            }
        });
        ad.show();
    }
}
