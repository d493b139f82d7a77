/*
 * Typed access to the encrypted SharedPreferences from SecurePrefs, with objects stored as Gson
 * JSON strings. Every read and write checks getPrefs() for null: reads then return their default
 * and writes do nothing. getObject reads the string with "" as the default and parses it;
 * putObject serializes the value and stores it.
 */
package com.ht.connected.home.mobile.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GsonPrefs extends SecurePrefs {
    public static final Companion companion;

    private final Gson gson;

    public GsonPrefs(

            Context context,
            Gson gson
    ) {
        super(context);
        this.gson = gson;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker kotlin) {
            this();
        }
    }

    public final Gson getGson() {
        return this.gson;
    }

    static {
        companion = new Companion(null);
    }

    public final void clearValue( String key) {
        // Stores "" rather than removing the key, so the key still exists afterward.
        this.putString(key, "");
    }

    public final boolean getBoolean( String key) {
        SharedPreferences pref = this.getPrefs();
        return pref != null ? pref.getBoolean(key, false) : false;
    }

    public final  String getString( String key,  String defaultValue) {
        String value = null;

        SharedPreferences pref = this.getPrefs();
        if (pref != null) {
            // A missing key with a null defaultValue yields null here.
            value = pref.getString(key, defaultValue);
        }
        // Converts null to "", so getString never returns null, even when a null default was
        // passed.
        if (value == null) {
            value = "";
        }
        return value;
    }

    public final void putBoolean( String key, boolean value) {
        SharedPreferences pref = this.getPrefs();
        if (pref != null) {
            SharedPreferences.Editor editor = pref.edit();
            if (editor != null) {
                SharedPreferences.Editor editor2 = editor.putBoolean(key, value);
                if (editor2 != null) {
                    // apply writes the change to memory now and to disk asynchronously, without
                    // reporting failure.
                    editor2.apply();
                }

            }
        }
    }

    public final void putString( String key,  String value) {
        SharedPreferences pref = this.getPrefs();
        if (pref != null) {
            SharedPreferences.Editor editor = pref.edit();
            if (editor != null) {
                SharedPreferences.Editor editor2 = editor.putString(key, value);
                if (editor2 != null) {
                    editor2.apply();
                }

            }
        }
    }

    public final <T> T getObject( String key,
                                 Class<T> classOfT) {
        // Mask 2 makes the default "", so a missing key gives "" to Gson rather than null.
        return this.gson.fromJson(getStringDefault(this, key, null, 2, null), classOfT);
    }

    public final void putObject( String key,  Object value) {
        this.putString(key, this.gson.toJson(value));
    }

    // Uses "" as the default value when bit 2 of mask is set
    public static String getStringDefault(GsonPrefs prefs, String key, String def, int mask, Object pass) {
        // Bit test: mask 2 or 3 replaces def with ""; mask 0 keeps the caller's def.
        if ((mask & 2) != 0) {
            def = "";
        }
        return prefs.getString(key, def);
    }
}
