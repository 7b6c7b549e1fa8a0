package com.syretec.and.esport.utils;

/**
 * Outcome of an Alipay payment: the result JSON handed to the order check.
 */
public class PayResult {

    private final String result;

    public PayResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
