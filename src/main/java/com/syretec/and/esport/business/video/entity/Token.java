/*
 * Read-only pair of a token and an HTTP URL; with no setters or constructor, both stay null unless
 * filled reflectively.
 */
package com.syretec.and.esport.business.video.entity;

public class Token {
    private String token;
    private String httpUrl;

    public String getToken() {
        return token;
    }

    public String getHttpUrl() {
        return httpUrl;
    }
}
