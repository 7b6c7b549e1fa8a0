/*
 * Holds a contact's name, an int type and a friend id, and is Serializable so a whole instance can
 * be stored in an Intent extra or a Bundle. friendId starts as the string "-1" in the no-argument
 * and two-argument constructors; only the three-argument constructor or setFriendId replaces it.
 */
package com.syretec.and.esport.data.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {
    private String mName;
    private int mType;
    private String friendId = "-1";

    public ContactBean() {
    }

    public ContactBean(String name, int type) {
        mName = name;
        mType = type;
    }

    public ContactBean(String name, int type, String friendId) {
        mName = name;
        mType = type;
        this.friendId = friendId;
    }

    public String getmName() {
        return mName;
    }

    public int getmType() {
        return mType;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }
}
