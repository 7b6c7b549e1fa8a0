/*
 * Value object carrying an int flag and an optional uuid string, both set through its
 * constructors.
 */
package com.syretec.and.esport.business.friend.entity;

public class MyEventRefresh {
    private int isMutuaFan;
    private String uuidFouces;

    public String  getUuidFouces() {
        return uuidFouces;
    }

    public MyEventRefresh(int isMutuaFan, String uuidFouces) {
        this.isMutuaFan = isMutuaFan;
        this.uuidFouces = uuidFouces;
    }

    /**
     * Leaves uuidFouces null, so getUuidFouces returns null for events built this way.
     */
    public MyEventRefresh(int isMutuaFan) {
        this.isMutuaFan = isMutuaFan;
    }
    public int getIsMutuaFan() {
        return isMutuaFan;
    }

    /**
     * The flag is the only field that can change after construction, because the uuid has no
     * setter.
     */
    public void setIsMutuaFan(int isMutuaFan) {
        this.isMutuaFan = isMutuaFan;
    }
}
