package com.syretec.and.esport.data.bean;

// Address of an uploaded file.
public class Url {
    private String url;

    public String getUrl() {
        return url;
    }
}
