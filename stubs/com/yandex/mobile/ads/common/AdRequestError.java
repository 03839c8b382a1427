// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: see stubs/ in the README.
package com.yandex.mobile.ads.common;

/** Why a load gave no ad. */
public class AdRequestError {

    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
