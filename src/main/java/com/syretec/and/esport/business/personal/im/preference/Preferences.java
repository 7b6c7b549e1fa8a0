/*
 * Stores the IM account and token as strings in the "im_preference" shared preferences, under the
 * keys held in KEY_USER_ACCOUNT and KEY_USER_TOKEN.
 */
package com.syretec.and.esport.business.personal.im.preference;

import com.syretec.and.esport.utils.SPUitls;

/**
 * The IM account and token of the last sign-in.
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    /**
     * apply updates memory at once and writes to disk later, giving no result to check.
     */
    private static void saveString(String key, String value) {
        SPUitls.getSPByName("im_preference").edit().putString(key, value).apply();
    }
}
