package com.ht.connected.home.mobile.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import b.q.a.a;
import b.q.a.b_2;

import f.e0.d.k;
import f.h_2;

public class SecurePrefs {
    private final h_2 prefsLazy;

    private final Context context;

    public SecurePrefs(

             Context context
    ) {
        this.context = context;

        // Lazily creates the encrypted preferences backed by the master key
        final class MasterKeyPrefsInitializer extends k<SharedPreferences>
                implements f.e0.c.a<SharedPreferences> {

            public final SharedPreferences a() {
                // A 256-bit AES key for encryption and decryption in GCM mode with no padding.
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                        "_androidx_security_master_key_",
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .build();
                b_2 masterKey = new b_2.a(getContext())
                        .c(spec)
                        .a();

                // Changing this file name opens a different store. Values saved under the old name
                // are then no longer seen.
                return a.a(getContext(),
                        "ht_home_secret_shared_prefs",
                        masterKey,
                        a.d_2.AES256_SIV,
                        a.e_2.AES256_GCM);
            }

            MasterKeyPrefsInitializer() {
                super(0);
            }
        }

        // The constructor only wraps the initializer. Nothing touches the keystore until
        // getValue() runs.
        prefsLazy = f.j_2.b(new MasterKeyPrefsInitializer());
    }

    public final Context getContext() {
        return this.context;
    }

    protected final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }
}
