package com.syretec.and.esport.data.bean;

// Reply without payload: only code and msg are read.
public class NoDataBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
