package com.netease.nim.uikit.business;

/**
 * EventBus event of the IM part: a type ("TotalUnReadCount", "GO", "GOTeam") and its content.
 */
public class MyEvent {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
