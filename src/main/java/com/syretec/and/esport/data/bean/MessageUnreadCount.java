/*
 * Holds one int moduleSize value, 0 until filled.
 */
package com.syretec.and.esport.data.bean;

public class MessageUnreadCount {
    private int moduleSize;

    public int getModuleSize() {
        return moduleSize;
    }
}
