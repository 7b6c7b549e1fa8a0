/*
 * Holds a single phone string, null until filled.
 */
package com.syretec.and.esport.data.bean;

public class FindPhoneBean {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
