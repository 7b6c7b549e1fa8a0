/*
 * Identity certification record: name, phone, card id and type, blood type, two card photo
 * strings, an int state and a cancel reason. Implementing Serializable lets the whole record
 * travel in an Intent extra or Bundle; its fields are all strings or an int.
 */
package com.syretec.and.esport.data.bean;

import java.io.Serializable;

public class CertificationBean implements Serializable {
    private String realName;
    private String phone;
    private String cardId;
    private String cardType;
    private String bloodType;
    private String cardPhotoPros;
    private String cardPhotoCons;
    private int state;
    private String cancelReason;

    public String getRealName() {
        return realName;
    }

    public String getPhone() {
        return phone;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getCardPhotoPros() {
        return cardPhotoPros;
    }

    public String getCardPhotoCons() {
        return cardPhotoCons;
    }

    public int getState() {
        return state;
    }

    public String getCancelReason() {
        return cancelReason;
    }
}
