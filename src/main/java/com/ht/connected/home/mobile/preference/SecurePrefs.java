/*
 * Holds a Context and a lazily created EncryptedSharedPreferences file. The master key and the
 * store are built on the first getPrefs() call, not in the constructor, and the same instance is
 * returned afterward. Preference keys are encrypted with AES256-SIV and values with AES256-GCM,
 * under a 256-bit GCM keystore key.
 */
package com.ht.connected.home.mobile.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public class SecurePrefs {
    private final Lazy prefsLazy;

    private final Context context;

    public SecurePrefs(

             Context context
    ) {
        this.context = context;

        // Lazily creates the encrypted preferences backed by the master key
        final class MasterKeyPrefsInitializer extends Lambda<SharedPreferences>
                implements kotlin.jvm.functions.Function0<SharedPreferences> {

            public final SharedPreferences invoke() {
                // The spec's alias must equal the alias MasterKey.Builder uses by default, or
                // building the MasterKey fails.
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                        "_androidx_security_master_key_",
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .build();
                // Kotlin let the keystore exceptions through unchecked; so does this.
                try {
                MasterKey masterKey = new MasterKey.Builder(getContext())
                        .setKeyGenParameterSpec(spec)
                        .build();

                return EncryptedSharedPreferences.create(getContext(),
                        "ht_home_secret_shared_prefs",
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                } catch (java.security.GeneralSecurityException | java.io.IOException e) {
                    // Checked key-store and file errors are wrapped, so they surface as a
                    // RuntimeException from the first getPrefs() call.
                    throw new RuntimeException(e);
                }
            }

            MasterKeyPrefsInitializer() {
                // Arity 0, matching Function0's no-argument invoke.
                super(0);
            }
        }

        // Kotlin's default lazy is synchronized, so concurrent first calls build the store only
        // once. If the initializer throws, no value is kept and the next getPrefs() tries again.
        prefsLazy = kotlin.LazyKt.lazy(new MasterKeyPrefsInitializer());
    }

    public final Context getContext() {
        return this.context;
    }

    protected final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }
}
