/*
 * Holds the details of one entry: text fields, start and end times as longs, a single icon and
 * picture address, a list of picture addresses, a list of applying users as strings and an int
 * isCollect flag. No field has a setter, so a loaded instance cannot be changed through its
 * methods.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class HdDetailBean {
    private String uuid;
    private String title;
    private String creator;
    private String address;
    private String partyTypeName;
    private String contactUs;
    private String content;
    /**
     * startTime and endTime are longs; nothing here converts or compares them.
     */
    private long startTime;
    private long endTime;
    private String iconAddr;
    private String pictureAddr;
    private List<String> pictureList;
    /**
     * applyUsers is a list of plain strings rather than user objects.
     */
    private List<String> applyUsers;
    private int isCollect;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getCreator() {
        return creator;
    }

    public String getAddress() {
        return address;
    }

    public String getPartyTypeName() {
        return partyTypeName;
    }

    public String getContactUs() {
        return contactUs;
    }

    public String getContent() {
        return content;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getIconAddr() {
        return iconAddr;
    }

    public String getPictureAddr() {
        return pictureAddr;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public List<String> getApplyUsers() {
        return applyUsers;
    }

    public int getIsCollect() {
        return isCollect;
    }
}
