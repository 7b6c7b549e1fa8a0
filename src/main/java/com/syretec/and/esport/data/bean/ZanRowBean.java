/*
 * Read-only row of ids, addresses, a type and a time.
 */
package com.syretec.and.esport.data.bean;

public class ZanRowBean {
    private String uuid;
    private String headAddr;
    private int newsId;
    private int type;
    private String pictureAddr;
    /**
     * createTime is a boxed Long, unlike the primitive long times in other beans, so it can be
     * null, and unboxing it without a check throws NullPointerException.
     */
    private Long createTime;

    public String getUuid() {
        return uuid;
    }

    public String getHeadAddr() {
        return headAddr;
    }

    public int getNewsId() {
        return newsId;
    }

    public int getType() {
        return type;
    }

    public String getPictureAddr() {
        return pictureAddr;
    }

    public Long getCreateTime() {
        return createTime;
    }
}
