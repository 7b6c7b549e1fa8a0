package com.syretec.and.esport.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the token handed to the web pages: AES/ECB/PKCS5Padding with the 16-byte key AES_KEY,
 * cipher text in Base64 without line breaks. The web pages decrypt with their key, which is not in
 * the code: AES_KEY is the app's own placeholder.
 */
public class AESUtils {

    public static final String AES_KEY = "esportAppH5Key16";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encryptAES(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
