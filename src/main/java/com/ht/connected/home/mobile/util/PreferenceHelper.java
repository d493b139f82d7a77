/*
 * Holds no state of its own: every read and write opens the private preferences file named after
 * the context's package with "_preferences" appended, so any context of the app reaches the same
 * values. Writes use apply, which updates the in-memory values at once and saves to disk in the
 * background.
 */
package com.ht.connected.home.mobile.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's plain shared preferences (the default preferences file). A missing
 * string reads as "".
 */
public class PreferenceHelper {

    private static PreferenceHelper instance;

    /**
     * The instance has no fields, so it only groups the methods; every call still needs a context.
     */
    public static PreferenceHelper getInstance() {
        if (instance == null) {
            instance = new PreferenceHelper();
        }
        return instance;
    }

    private SharedPreferences getPrefs(Context context) {
        // For a package named a.b this opens a.b_preferences, the file name the framework's
        // default preferences use.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public void putBooleanPref(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public int getIntPref(Context context, String key, int defaultValue) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public void putIntPref(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public String getStringPref(Context context, String key) {
        // A key stored with a non-string value makes getString throw ClassCastException instead of
        // returning the default.
        return getPrefs(context).getString(key, "");
    }

    public String getStringPrefWithDefault(Context context, String key, String defaultValue) {
        // Unlike getStringPref, the given default is passed through unchanged, null included.
        return getPrefs(context).getString(key, defaultValue);
    }

    public void putStringPref(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public void clearPreferences(Context context) {
        // Removes every key in the file, not only the keys written through this class.
        getPrefs(context).edit().clear().apply();
    }
}
