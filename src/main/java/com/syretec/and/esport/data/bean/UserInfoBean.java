/*
 * Holds a user's profile and statistics as one Serializable record. nickname, headAddr, phone,
 * sex, birthdate, province, city, signature and the flags isMutuaFan and isHide have setters and
 * can be changed in place. uuid, regid, password, the grades, the balances and the counters are
 * read-only.
 */
package com.syretec.and.esport.data.bean;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so serialising the object needs no other type to be
 * Serializable.
 */
public class UserInfoBean implements Serializable {
    private String uuid;
    private int regid;
    private String password;
    private String nickname;
    private String headAddr;
    private String phone;
    private int sex;
    /**
     * birthdate is kept as a String, so its format is whatever the reply or the setter supplies;
     * nothing here parses or checks it.
     */
    private String birthdate;
    private String province;
    private String city;
    private String signature;
    private int grade;
    private int vipGrade;
    private int livenessGrade;
    /**
     * score, diamond, gold and the fans, focus and like counts are long, while the other counters
     * are int, so only these can go past 2147483647 without overflow.
     */
    private long score;
    private long diamond;
    private long gold;
    private long fansCount;
    private long focusCount;
    private long likeCount;
    private int videoCount;
    private int shareCount;
    private int loveCount;
    private int matchCount;
    /**
     * isMutuaFan and isHide are int flags, not booleans, and nothing in the class limits them to 0
     * or 1.
     */
    private int isMutuaFan;
    private int isHide;

    public String getUuid() {
        return uuid;
    }

    public int getRegid() {
        return regid;
    }

    public String getPassword() {
        return password;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadAddr() {
        return headAddr;
    }

    public void setHeadAddr(String headAddr) {
        this.headAddr = headAddr;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getGrade() {
        return grade;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public int getLivenessGrade() {
        return livenessGrade;
    }

    public long getScore() {
        return score;
    }

    public long getDiamond() {
        return diamond;
    }

    public long getGold() {
        return gold;
    }

    public long getFansCount() {
        return fansCount;
    }

    public long getFocusCount() {
        return focusCount;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getLoveCount() {
        return loveCount;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public int getIsMutuaFan() {
        return isMutuaFan;
    }

    public void setIsMutuaFan(int isMutuaFan) {
        this.isMutuaFan = isMutuaFan;
    }

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }
}
