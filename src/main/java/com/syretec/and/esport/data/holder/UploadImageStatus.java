/*
 * Mutable pair of an upload state code and a progress number. The four constants name the state
 * codes, but setUploadStatus and the constructor accept any int. Progress is not checked against
 * any range.
 */
package com.syretec.and.esport.data.holder;

public class UploadImageStatus {
    public static final int uploadstatus_doing = 1;//上传中
    public static final int uploadstatus_success = 2;//上传成功
    public static final int uploadstatus_Failure = -1;//上传失败
    public static final int uploadstatus_nomarl = 0;//正常状态

    /**
     * The only constructor always overwrites this default, so it never survives into a built
     * object.
     */
    private int uploadStatus = uploadstatus_nomarl; //上传状态


    /**
     * Likewise replaced by the constructor argument.
     */
    private int progress = 0;//上传进度

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public UploadImageStatus(int uploadStatus, int progress) {
        this.uploadStatus = uploadStatus;
        this.progress = progress;
    }
}
