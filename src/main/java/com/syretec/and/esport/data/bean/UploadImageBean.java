/*
 * Tracks one image upload: a status code from the four constants, an int progress, an id, text
 * fields, and width and height kept as numeric strings. It implements Parcelable, so writeToParcel
 * and the Parcel constructor used by CREATOR must keep the same field order and types to rebuild
 * an equal copy. The full constructor replaces a zero width or height with fixed values, but
 * neither the no-argument constructor nor the Parcel path does.
 */
package com.syretec.and.esport.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadImageBean implements Parcelable {
    /**
     * Values for uploadStatus; a new bean starts at uploadstatus_nomarl, and the failure value is
     * the only negative one.
     */
    public static final int uploadstatus_nomarl = 0;//正常-还没有开始上传
    public static final int uploadstatus_doing = 1;//上传中
    public static final int uploadstatus_success = 2;//上传成功
    public static final int uploadstatus_Failure = -1;//上传失败

    private int uploadStatus = uploadstatus_nomarl;
    private int progress = 0;
    private int attach_id;
    private String remark;
    private String imageUrl;
    private String UUID;
    /**
     * These initial values "720" and "1280" apply to the no-argument constructor, while the full
     * constructor substitutes "710" and "1200" for a zero, so the two constructors give different
     * defaults.
     */
    private String width = "720";
    private String height = "1280";

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public UploadImageBean() {

    }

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

    public int getAttach_id() {
        return attach_id;
    }

    public void setAttach_id(int attach_id) {
        this.attach_id = attach_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * width and height must parse as ints: Integer.parseInt throws NumberFormatException for null
     * or text such as "720px", and construction fails. Example: width "0" stores "710", width
     * "640" stores "640".
     */
    public UploadImageBean(int uploadStatus, int progress, int attach_id, String remark, String imageUrl, String UUID, String width, String height) {
        this.uploadStatus = uploadStatus;
        this.progress = progress;
        this.attach_id = attach_id;
        this.remark = remark;
        this.imageUrl = imageUrl;
        this.UUID = UUID;
        // Only zero is replaced; a negative string such as "-5" parses without error and is stored
        // as given.
        if (Integer.parseInt(width) == 0) {
            this.width = "710";
        } else {
            this.width = width;
        }
        if (Integer.parseInt(height) == 0) {
            this.height = "1200";
        } else {
            this.height = height;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uploadStatus);
        dest.writeInt(this.progress);
        dest.writeInt(this.attach_id);
        dest.writeString(this.remark);
        dest.writeString(this.imageUrl);
        dest.writeString(this.UUID);
        dest.writeString(this.width);
        dest.writeString(this.height);
    }

    /**
     * Restores each field as written, without the zero substitution of the full constructor, so a
     * parcelled width of "0" comes back as "0".
     */
    protected UploadImageBean(Parcel in) {
        this.uploadStatus = in.readInt();
        this.progress = in.readInt();
        this.attach_id = in.readInt();
        this.remark = in.readString();
        this.imageUrl = in.readString();
        this.UUID = in.readString();
        this.width = in.readString();
        this.height = in.readString();
    }

    /**
     * Android reads this public static CREATOR when unparcelling; newArray lets the framework
     * allocate typed arrays of this class.
     */
    public static final Creator<UploadImageBean> CREATOR = new Creator<UploadImageBean>() {
        @Override
        public UploadImageBean createFromParcel(Parcel source) {
            return new UploadImageBean(source);
        }

        @Override
        public UploadImageBean[] newArray(int size) {
            return new UploadImageBean[size];
        }
    };
}
