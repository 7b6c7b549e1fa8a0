/*
 * Result of a uuid check: an int result code and the uuid string.
 */
package com.syretec.and.esport.data.bean;

public class CheckUuid {
    private int result;
    private String uuid;

    public int getResult() {
        return result;
    }

    public String getUuid() {
        return uuid;
    }
}
