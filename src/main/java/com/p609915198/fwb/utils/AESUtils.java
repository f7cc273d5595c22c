/*
 * Encrypts a byte array under a key derived from a text seed. encryptVoice asks key for the key on
 * every call and builds a new cipher each time.
 */
package com.p609915198.fwb.utils;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stored format of downloaded audio: AES/ECB/PKCS5Padding, key = first 16 bytes of SHA-256(seed).
 */
public class AESUtils {

    public static byte[] encryptVoice(String seed, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(seed));
        return cipher.doFinal(data);
    }

    /**
     * The digest is 32 bytes, and keeping the first 16 gives a 128-bit AES key. A null seed throws
     * at getBytes.
     */
    private static SecretKeySpec key(String seed) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(seed.getBytes("UTF-8"));
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }
}
