package com.syretec.and.esport.data.bean;

// Reply envelope: code 200 on success, msg, payload t.
public class BaseBean<T> {
    private int code;
    private String msg;
    private T t;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getT() {
        return t;
    }
}
