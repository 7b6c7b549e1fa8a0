/*
 * Describes one photo row: an int rid, a uuid, photo and location address strings and an int
 * upload status. Every field except rid has a setter, so rid is the only one that keeps its parsed
 * value for the life of the object; no range check limits uploadStatus.
 */
package com.syretec.and.esport.data.bean;

public class PhotoRowBean {
    private int rid;
    private String uuid;
    private String photoAddr;
    private String locationAddr;
    private int uploadStatus;

    public int getRid() {
        return rid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public String getLocationAddr() {
        return locationAddr;
    }

    public void setLocationAddr(String locationAddr) {
        this.locationAddr = locationAddr;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
