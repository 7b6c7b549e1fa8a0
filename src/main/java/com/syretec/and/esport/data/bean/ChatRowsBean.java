/*
 * Plain holder for one chat conversation row: message content, a nested list of RowsBeanChat
 * entries, and paired from/to fields giving each side's uid, nickname and head address. No method
 * validates or transforms anything; every getter returns the field as stored and every setter
 * overwrites it.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class ChatRowsBean {

    private String content;
    private String detailId;
    /**
     * The getter hands back this same list reference rather than a copy, so changes made through
     * it show up in the bean. The list is null until set.
     */
    private List<RowsBeanChat> userImDetailDOList;

    private String chatId;
    /**
     * Primitive long and int fields default to 0 when never set, so a 0 cannot be told apart from
     * an absent value.
     */
    private long createTime;
    /**
     * The from-side and to-side fields mirror each other in three pairs (head address, nickname,
     * uid). Swapping sides means swapping all three pairs together.
     */
    private String fromHeadAddr;
    private String fromNickname;
    private String fromUid;
    private int isOnline;
    /**
     * rid is a String here, while CompetitionBetUserRecoidBean stores its rid as an int.
     */
    private String rid;
    private String toHeadAddr;
    private String toNickname;
    private String toUid;
    private int unread;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public List<RowsBeanChat> getUserImDetailDOList() {
        return userImDetailDOList;
    }

    public void setUserImDetailDOList(List<RowsBeanChat> userImDetailDOList) {
        this.userImDetailDOList = userImDetailDOList;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFromHeadAddr() {
        return fromHeadAddr;
    }

    public void setFromHeadAddr(String fromHeadAddr) {
        this.fromHeadAddr = fromHeadAddr;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getToHeadAddr() {
        return toHeadAddr;
    }

    public void setToHeadAddr(String toHeadAddr) {
        this.toHeadAddr = toHeadAddr;
    }

    public String getToNickname() {
        return toNickname;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }


}
