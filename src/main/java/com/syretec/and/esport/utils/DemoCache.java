package com.syretec.and.esport.utils;

/** The signed-in IM account of this session. */
public class DemoCache {

    private static String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }
}
