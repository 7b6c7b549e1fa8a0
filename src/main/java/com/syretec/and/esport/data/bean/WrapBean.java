package com.syretec.and.esport.data.bean;

// A paged list reply read only through its rows.
public class WrapBean<T> {
    private T rows;

    public T getRows() {
        return rows;
    }
}
