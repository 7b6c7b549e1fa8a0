/*
 * Holds one int, autoagree, which reads 0 until setAutoagree stores a value.
 */
package com.syretec.and.esport.data.bean;

public class GetFriendVerificationBean {
    private int autoagree;

    public int getAutoagree() {
        return autoagree;
    }

    public void setAutoagree(int autoagree) {
        this.autoagree = autoagree;
    }
}
