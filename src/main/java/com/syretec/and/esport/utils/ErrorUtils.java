/*
 * Both methods test the failure's type in a fixed order: the app's RxException first, then network
 * and HTTP errors, with a fallback for anything else.
 */
package com.syretec.and.esport.utils;

import com.google.gson.JsonParseException;
import com.syretec.and.esport.exception.RxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Maps a request failure to the code and message handed to RequestCallBack.onError.
 */
public class ErrorUtils {

    /** Code for failures that carry none (no connection, bad data). */
    public static final int UNKNOWN_CODE = -1;

    public static int getExceptionCode(Throwable e) {
        if (e instanceof RxException) {
            // The server's own result code takes priority over any HTTP status.
            return ((RxException) e).getResultCode();
        }
        if (e instanceof HttpException) {
            // The HTTP status, for example 404 or 500.
            return ((HttpException) e).code();
        }
        return UNKNOWN_CODE;
    }

    public static String getExceptionMessage(Throwable e, String defaultMsg) {
        if (e instanceof RxException) {
            return ((RxException) e).getErrorMessage();
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时,请稍后重试";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败,请检查网络";
        }
        if (e instanceof HttpException) {
            return "服务器异常,请稍后重试";
        }
        if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        // Anything unmatched, such as a NullPointerException, gets the caller's text.
        return defaultMsg;
    }
}
