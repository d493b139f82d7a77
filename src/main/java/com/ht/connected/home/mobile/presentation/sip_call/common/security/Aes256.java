package com.ht.connected.home.mobile.presentation.sip_call.common.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256 (CBC, PKCS5 padding) text encoder. The 32-byte key is given by the caller; each message
 * gets a random 16-byte IV, stored in front of the cipher text. aesEncode returns Base64 text,
 * aesDecode takes it back.
 */
public class Aes256 {

    private final SecretKeySpec keySpec;

    public Aes256(String key) {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        if (keyBytes.length != 32) {
            throw new IllegalArgumentException("AES-256 needs a 32-byte key");
        }
        this.keySpec = new SecretKeySpec(keyBytes, "AES");
    }

    public String aesEncode(String plainText) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        byte[] result = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        return Base64.encodeToString(result, Base64.NO_WRAP);
    }

    public String aesDecode(String base64Text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] decoded = Base64.decode(base64Text, Base64.NO_WRAP);
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(decoded, 0, 16));
        return new String(cipher.doFinal(decoded, 16, decoded.length - 16), StandardCharsets.UTF_8);
    }
}
