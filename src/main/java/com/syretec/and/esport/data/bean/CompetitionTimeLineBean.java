/*
 * Holds one timeline entry: a boxed status time, its text, and a selection flag that starts false.
 * statusTime is a Long, so it can be null, and unboxing it into a long then throws.
 */
package com.syretec.and.esport.data.bean;

public class CompetitionTimeLineBean {
    private Long statusTime;
    private String statusContent;
    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public Long getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(Long statusTime) {
        this.statusTime = statusTime;
    }

    public String getStatusContent() {
        return statusContent;
    }

    public void setStatusContent(String statusContent) {
        this.statusContent = statusContent;
    }
}
