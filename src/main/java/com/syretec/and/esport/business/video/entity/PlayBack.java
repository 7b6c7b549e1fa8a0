/*
 * Holds the fields of one video post for upload: cover picture, title, display title, video
 * address, share type, category, tag, topic and circle, plus six extra picture slots. Every field
 * has a plain getter and setter and no checks. PlaybackPresenterImpl.uploadVideo reads the main
 * fields into a string request map, so the defaults set here are the values sent for anything the
 * caller never sets.
 */
package com.syretec.and.esport.business.video.entity;

public class PlayBack {

    /**
     * Stays null until set; uploadVideo puts it into the request map unchanged, so an unset cover
     * is sent as a null value.
     */
    private String pictureAddr = null;//封面图片地址(必传且有效)

    private String title;//标题(必传)

    private String showTitle;//显示标题(必传)

    private String videoAddr = null;//视频地址(必传且有效)

    /**
     * Defaults to 1, which the note gives as video. It is sent as the string "1".
     */
    private int type = 1;//分享类型('0:文字,1视频')

    /**
     * Because this is a primitive, an unset category is 0 and is sent as "0", not left out.
     */
    private int newsTypeId;//分类(必传)

    /**
     * Starts as an empty string, so an unset tag is sent as "" instead of null.
     */
    private String tag = "";

    private String topicalName;

    /**
     * Like newsTypeId, this is 0 unless set, and uploadVideo sends it as "0".
     */
    private int topicalId;

    /**
     * May stay null; uploadVideo turns a null circle id into "" before sending it.
     */
    private String circleId;

    public String getPictureAddr1() {
        return pictureAddr1;
    }

    public void setPictureAddr1(String pictureAddr1) {
        this.pictureAddr1 = pictureAddr1;
    }

    public String getPictureAddr2() {
        return pictureAddr2;
    }

    public void setPictureAddr2(String pictureAddr2) {
        this.pictureAddr2 = pictureAddr2;
    }

    public String getPictureAddr3() {
        return pictureAddr3;
    }

    public void setPictureAddr3(String pictureAddr3) {
        this.pictureAddr3 = pictureAddr3;
    }

    public String getPictureAddr4() {
        return pictureAddr4;
    }

    public void setPictureAddr4(String pictureAddr4) {
        this.pictureAddr4 = pictureAddr4;
    }

    public String getPictureAddr5() {
        return pictureAddr5;
    }

    public void setPictureAddr5(String pictureAddr5) {
        this.pictureAddr5 = pictureAddr5;
    }

    public String getPictureAddr6() {
        return pictureAddr6;
    }

    public void setPictureAddr6(String pictureAddr6) {
        this.pictureAddr6 = pictureAddr6;
    }

    /**
     * The six extra picture slots start as empty strings, not null, so their getters return ""
     * until a setter is called.
     */
    private String pictureAddr1 = "";
    private String pictureAddr2 = "";
    private String pictureAddr3 = "";
    private String pictureAddr4 = "";
    private String pictureAddr5 = "";
    private String pictureAddr6 = "";



    public int getTopicalId() {
        return topicalId;
    }

    public void setTopicalId(int topicalId) {
        this.topicalId = topicalId;
    }

    public String getTopicalName() {
        return topicalName;
    }

    public void setTopicalName(String topicalName) {
        this.topicalName = topicalName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPictureAddr() {
        return pictureAddr;
    }

    public void setPictureAddr(String pictureAddr) {
        this.pictureAddr = pictureAddr;
    }

    public String getVideoAddr() {
        return videoAddr;
    }

    public void setVideoAddr(String vedioAddr) {
        this.videoAddr = vedioAddr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNewsTypeId() {
        return newsTypeId;
    }

    public void setNewsTypeId(int newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleId() {
        return circleId;
    }
}
