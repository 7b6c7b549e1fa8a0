/*
 * Holds one int count, friendApplyCount, which reads 0 until setFriendApplyCount stores another
 * value.
 */
package com.syretec.and.esport.data.bean;

public class FriendApplyCountBean {
    private int friendApplyCount;

    public int getFriendApplyCount() {
        return friendApplyCount;
    }

    public void setFriendApplyCount(int friendApplyCount) {
        this.friendApplyCount = friendApplyCount;
    }
}
