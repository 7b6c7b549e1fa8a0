/*
 * A read-only pair of an int status and a name string.
 */
package com.syretec.and.esport.data.bean;

public class SignPushTime {
    private int status;
    private String name;

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
