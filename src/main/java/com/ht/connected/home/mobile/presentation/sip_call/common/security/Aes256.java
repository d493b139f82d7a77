/*
 * Builds the key and IV once in the constructor and creates a new Cipher for each call, so one
 * instance serves any number of encode and decode calls. aesDecode reverses aesEncode only when
 * both use the same key text, since the IV comes from that key.
 */
package com.ht.connected.home.mobile.presentation.sip_call.common.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256 (CBC, PKCS5 padding) text encoder. The 32-byte key is given by the caller; its first 16
 * bytes serve as the IV. aesEncode returns Base64 text, aesDecode takes it back.
 */
public class Aes256 {

    private final SecretKeySpec keySpec;
    private final IvParameterSpec ivSpec;

    public Aes256(String key) {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        // The length is counted in UTF-8 bytes, not characters: 32 ASCII characters pass, while
        // text with multi-byte letters needs fewer characters.
        if (keyBytes.length != 32) {
            throw new IllegalArgumentException("AES-256 needs a 32-byte key");
        }
        this.keySpec = new SecretKeySpec(keyBytes, "AES");
        byte[] iv = new byte[16];
        System.arraycopy(keyBytes, 0, iv, 0, iv.length);
        this.ivSpec = new IvParameterSpec(iv);
    }

    public String aesEncode(String plainText) throws Exception {
        // A new Cipher for each call, because a Cipher keeps state from init through doFinal.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public String aesDecode(String base64Text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        // Malformed Base64, or text made with another key, makes decode or doFinal throw, and the
        // exception goes to the caller.
        byte[] decoded = Base64.decode(base64Text, Base64.NO_WRAP);
        return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
    }
}
