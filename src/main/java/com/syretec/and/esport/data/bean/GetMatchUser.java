/*
 * Public-field holder with no methods. type starts as "1"; sex, isSign, rid and the two times
 * start at 0; every other field starts null.
 */
package com.syretec.and.esport.data.bean;

public class GetMatchUser {
    public String  matchId = null;
    public String  type = "1";
    public String  realName = null;
    public int  sex = 0;
    public String  nationality = null;
    public String  phone = null;
    public String  contactQq = null;
    public String  cardId = null;
    public String  accountNum = null;
    public String  bank = null;
    public String  weixin = null;
    public String  creator = null;
    public String  modifier = null;
    public int  isSign;
    public long  createTime;
    public long  modifyTime;
    public int  rid;
    public String  uuid = null;
}
