package com.PelmeRex.AimModStandoff2Trick.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file: the night-mode choice and the saved integers ("index", "guide").
 */
public class SharedPref {

    private final SharedPreferences mySharedPref;

    public SharedPref(Context context) {
        mySharedPref = context.getSharedPreferences("filename", Context.MODE_PRIVATE);
    }

    public void setNightModeState(boolean state) {
        mySharedPref.edit().putBoolean("NightMode", state).apply();
    }

    public boolean loadNightModeState() {
        return mySharedPref.getBoolean("NightMode", false);
    }

    /** Gives -1 when nothing is saved under the key. */
    public int LoadInt(String key) {
        return mySharedPref.getInt(key, -1);
    }

    public void SaveInt(String key, int value) {
        mySharedPref.edit().putInt(key, value).apply();
    }
}
