package com.syretec.and.esport.data.bean;

// One message of a chat's detail list.
public class RowsBeanChat {
    private String content;
    private long createTime;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
