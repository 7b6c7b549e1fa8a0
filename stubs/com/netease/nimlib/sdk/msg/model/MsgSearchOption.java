// Stand-in for the NetEase IM SDK's MsgSearchOption (the text to look for).
package com.netease.nimlib.sdk.msg.model;

public class MsgSearchOption {
    private String searchContent;

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
