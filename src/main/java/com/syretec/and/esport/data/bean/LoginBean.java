/*
 * Holds a token, a newUser value kept as a String, and a UserInfoBean.
 */
package com.syretec.and.esport.data.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {
    private String token;
    private String newUser;
    /**
     * Serializing a LoginBean throws NotSerializableException unless this field is null or its
     * runtime class is serializable.
     */
    private UserInfoBean userInfo;

    public String getToken() {
        return token;
    }

    public String getNewUser() {
        return newUser;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }
}
