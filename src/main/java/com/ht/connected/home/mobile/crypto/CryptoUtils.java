/*
 * Keeps one app-wide AES key in the Android keystore, under the package name as alias, and uses it
 * to encrypt strings in AES/CBC mode. loadKeyEntry must run first. If the alias is missing, it
 * creates the key in the keystore on API 23 and up. Otherwise, or if that fails, it creates an RSA
 * key pair in the keystore and a random AES key wrapped by the public key, saved in AppPrefs.
 * getSecretKey turns the cached entry into the AES key, unwrapping it with the private key in the
 * RSA case. When no key is available, encrypt and decrypt return their input unchanged.
 */
package com.ht.connected.home.mobile.crypto;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import com.ht.connected.home.mobile.preference.AppPrefs;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.security.auth.x500.X500Principal;

public class CryptoUtils {
    /**
     * Null until loadKeyEntry succeeds and again after deleteKeyEntry. It is shared by every
     * caller of the singleton.
     */
    private KeyStore.Entry keyEntry;

    /**
     * The nested holder class is initialised on the first getInstance call, and the JVM runs that
     * initialisation once, so a single instance is created lazily.
     */
    private static class SingletonHolder {
        static final CryptoUtils instance = new CryptoUtils();
    }

    public static CryptoUtils getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Creates a fresh AES key, wraps it with a new RSA public key and stores the Base64 result in
     * AppPrefs. Returns false when the key pair cannot be created or any step throws.
     */
    private boolean storeWrappedKey(final Context context, String alias) {
        try {
            // Generate Symmetric Key
            KeyGenerator aesKeyGenerator = KeyGenerator.getInstance("AES");
            SecretKey secretKey = aesKeyGenerator.generateKey();

            // RSA Key Pair
            KeyPair rsaKeyPair = createRsaKeyPair(context, alias);

            if(rsaKeyPair != null) {
                String encryptedSymmetricKey = wrapKey(secretKey, rsaKeyPair.getPublic());
                Log.d("CryptoUtils", "encryptedSymmetricKey=" + encryptedSymmetricKey);

                AppPrefs.setEncryptKey(context, encryptedSymmetricKey);
                return true;
            } else {
                Log.e("CryptoUtils", "keypair null");
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The pair is generated inside AndroidKeyStore under the alias, so a later getEntry returns a
     * PrivateKeyEntry. Its self-signed certificate is valid from now until 20 years later. Returns
     * null on any exception.
     */
    private KeyPair createRsaKeyPair(final Context context, String alias) {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 20);

            // Build RSA key spec
            KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(alias)
                    .setSerialNumber(BigInteger.ONE)
                    .setSubject(new X500Principal("CN=" + alias + " CA Certificate"))
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();

            keyPairGenerator.initialize(spec);
            return keyPairGenerator.generateKeyPair();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reverses wrapKey: decodes the Base64 text and unwraps it with the RSA private key into an
     * AES SecretKey. Returns null on any exception.
     */
    private Key unwrapSecretKey(final String encryptedSecretKey, Key key) {
        try {
            final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            final byte[] keyBytes = Base64.decode(encryptedSecretKey, Base64.DEFAULT);
            cipher.init(Cipher.UNWRAP_MODE, key);
            return cipher.unwrap(keyBytes, "AES", Cipher.SECRET_KEY);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The key is generated inside the keystore and is not returned; a later getEntry finds it by
     * alias as a SecretKeyEntry. CBC mode and PKCS7 padding match the transformation used in
     * encryptWithKey and decryptWithKey.
     */
    @TargetApi(23)
    private boolean createAesKeyEntry(String alias) {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build();

            keyGenerator.init(keyGenParameterSpec);
            keyGenerator.generateKey();

            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Encrypts the key bytes with RSA PKCS1 padding and returns them as Base64, or null on
     * failure.
     */
    private String wrapKey(Key key, Key wrapKey) {
        try {
            final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.WRAP_MODE, wrapKey);
            final byte[] keyWrapped = cipher.wrap(key);
            return Base64.encodeToString(keyWrapped, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True only for the two entry kinds that getSecretKey knows how to turn into a key.
     */
    public boolean hasKeyEntry() {
        if (keyEntry == null) { return false; }
        return keyEntry instanceof KeyStore.SecretKeyEntry ||
                keyEntry instanceof KeyStore.PrivateKeyEntry;
    }

    /**
     * Returns null when nothing is loaded. In the RSA case, each call reads the stored string from
     * AppPrefs and unwraps it again; a failed unwrap casts to null, so encrypt and decrypt fall
     * back to returning their input.
     */
    private SecretKey getSecretKey(Context context) {
        if (!hasKeyEntry()) {
            return null;
        }

        if(keyEntry instanceof KeyStore.SecretKeyEntry) {
            KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) this.keyEntry;
            return secretKeyEntry.getSecretKey();
        } else {
            // Symmetric key is stored wrapped with the RSA key pair
            KeyStore.PrivateKeyEntry rsaKeyEntry = (KeyStore.PrivateKeyEntry)this.keyEntry;
            final String encryptedSymmetricKey = AppPrefs.getEncryptKey(context);
            final Key unwrappedKey = unwrapSecretKey(encryptedSymmetricKey,
                    rsaKeyEntry.getPrivateKey());

            return (SecretKey) unwrappedKey;
        }
    }

    /**
     * Output is Base64(IV) + "||" + Base64(ciphertext). The Base64 alphabet has no '|', so the
     * separator stays unambiguous. Example: a 5-byte message pads to one 16-byte block, and a
     * 16-byte message pads to 32 bytes. On any failure null is returned, never the plain text.
     */
    private String encryptWithKey(String message, Key key) {
        try
        {
            // The cipher is initialised without an IV, so it chooses one; getIV reads it back so
            // it can travel with the ciphertext.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);

            final byte[] iv = cipher.getIV();

            byte[] encrypted = cipher.doFinal((message.getBytes("UTF-8")));

            return Base64.encodeToString(iv, Base64.DEFAULT) + "||" +
                    Base64.encodeToString(encrypted, Base64.DEFAULT);

        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private String decryptWithKey(String encryptedMessage, Key key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

            // The limit of 2 splits at the first separator only. Input with no separator makes the
            // access to encryptedData[1] throw, and the catch returns the input unchanged.
            final String encryptedData[] = encryptedMessage.split("\\|\\|", 2);
            Log.d("CryptoUtils", "encryptedData0=" + encryptedData[0]);
            Log.d("CryptoUtils", "encryptedData1=" + encryptedData[1]);

            final byte[] iv = Base64.decode(encryptedData[0], Base64.DEFAULT);
            final byte[] encryptedMessageBytes = Base64.decode(encryptedData[1], Base64.DEFAULT);

            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));

            final byte[] decrypted2 = cipher.doFinal((encryptedMessageBytes));

            // Decodes with the platform default charset, which is UTF-8 on Android, matching the
            // UTF-8 bytes used when encrypting.
            return new String(decrypted2);
        } catch (Exception e) {
            e.printStackTrace();

            return encryptedMessage;
        }
    }

    /**
     * load(null) must run before AndroidKeyStore can be queried. Any exception is caught and
     * leaves keyEntry as it was.
     */
    public void loadKeyEntry(Context context) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            String alias = context.getPackageName();

            if(!keyStore.containsAlias(alias)) {
                Log.d("CryptoUtils", "No contain KeyStore");
                // The && skips createAesKeyEntry below API 23, so the wrapped-key path runs there.
                // It also runs when createAesKeyEntry returns false.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && createAesKeyEntry(alias)) {
                    Log.d("CryptoUtils", "createKeyStoreSymmetricKey success");
                } else {
                    storeWrappedKey(context, alias);
                    Log.d("CryptoUtils", "createCustomSymmetricKey");
                }
            }

            // The entry is read back on every path, so it matches whichever path created it. If no
            // entry exists under the alias, getEntry returns null and hasKeyEntry reports false.
            keyEntry = keyStore.getEntry(alias, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The finally block clears the stored wrapped key even if opening the keystore or deleting the
     * entry throws.
     */
    public void deleteKeyEntry(Context context) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            String alias = context.getPackageName();

            keyStore.deleteEntry(alias);
            keyEntry = null;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            AppPrefs.setEncryptKey(context, null);
        }
    }

    /**
     * Without a key the plain text comes back as is; otherwise the result has the IV and
     * ciphertext form from encryptWithKey.
     */
    public String encrypt(Context context, String plainText) {
        SecretKey secretKey = getSecretKey(context);
        return secretKey != null ? encryptWithKey(plainText, secretKey) : plainText;
    }

    /**
     * Without a key the input comes back as is, and decryptWithKey also returns its input when
     * decryption fails.
     */
    public String decrypt(Context context, String encryptedData) {
        SecretKey secretKey = getSecretKey(context);
        return secretKey != null ? decryptWithKey(encryptedData, secretKey) : encryptedData;
    }
}
