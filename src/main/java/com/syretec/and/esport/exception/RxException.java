/*
 * Exception that pairs a numeric result code with a message; the message is kept both by Exception
 * and in its own errorMessage field.
 */
package com.syretec.and.esport.exception;

/**
 * @desc 异常捕获
 */

public class RxException extends Exception {

    private int mResultCode;
    private String errorMessage;

    public RxException(int resultCode, String message) {
        super(message);
        this.errorMessage = message;
        mResultCode = resultCode;
    }


    public int getResultCode() {
        return mResultCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}
