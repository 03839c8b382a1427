/*
 * Wraps a Context for two user actions and one check. Rate opens the store listing for this
 * package, Share sends a plain-text message built from the share_text resource, and
 * isConnectingToInternet asks ConnectivityManager whether the active network is connected.
 */
package com.PelmeRex.AimModStandoff2Trick.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.PelmeRex.AimModStandoff2Trick.R;

/** The menu's Rate and Share actions, and the network check. */
public class Utils {

    private final Context context;

    public Utils(Context context) {
        this.context = context;
    }

    /**
     * Web listing URL for this package, used both by Rate's fallback and inside the shared text.
     */
    private String storeLink() {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /** Opens the app's store page in the store app, or on the web when no store app takes it. */
    public void Rate() {
        // The market scheme is tried first. If no installed app resolves it, startActivity throws
        // ActivityNotFoundException and the web link is opened instead.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
        }
    }

    public void Share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // share_text is formatted with two arguments: the app name first, the store link second.
        intent.putExtra(Intent.EXTRA_TEXT,
                context.getString(R.string.share_text, context.getString(R.string.app_name), storeLink()));
        // The chooser lets the user pick the target app; its title is the share string.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // With no active network the call returns null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
