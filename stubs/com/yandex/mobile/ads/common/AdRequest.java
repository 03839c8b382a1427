// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: see stubs/ in the README.
package com.yandex.mobile.ads.common;

/** An ad request. The stand-in has no ad service to send it to. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
