/*
 * Read-only topic details: a name, content text, a picture address and two int counters,
 * peopleCount and readCount, which stay 0 when the reply leaves them out.
 */
package com.syretec.and.esport.data.bean;

public class TopicalInfoBean {
    private String topicalName;
    private String content;
    private String pictureAddr;
    private int peopleCount;
    private int readCount;

    public String getTopicalName() {
        return topicalName;
    }

    public String getContent() {
        return content;
    }

    public String getPictureAddr() {
        return pictureAddr;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public int getReadCount() {
        return readCount;
    }
}
