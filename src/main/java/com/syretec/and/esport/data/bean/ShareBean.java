/*
 * Carries a share as four int fields (type, istop, ishide, isdown) and five strings (id, title,
 * content, image URL and target URL), each with a getter and setter. writeToParcel writes the
 * fields in a fixed order, and CREATOR rebuilds an instance through the Parcel constructor, which
 * reads them back in that same order.
 */
package com.syretec.and.esport.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

// What a share sends; handed to the share screen as a Parcelable.
public class ShareBean implements Parcelable {
    private int type;
    private int istop;
    private int ishide;
    private int isdown;
    private String shareID;
    private String shareTitle;
    private String shareContent;
    private String shareImageUrl;
    private String targetUrl;

    public ShareBean() {
    }

    /**
     * Reads the four ints and then the five strings in exactly the order writeToParcel writes
     * them. Parcel values carry no names, so if one order changes and the other does not, every
     * later field lands in the wrong slot; for example, shareTitle would receive the value written
     * as shareID.
     */
    protected ShareBean(Parcel in) {
        type = in.readInt();
        istop = in.readInt();
        ishide = in.readInt();
        isdown = in.readInt();
        shareID = in.readString();
        shareTitle = in.readString();
        shareContent = in.readString();
        shareImageUrl = in.readString();
        targetUrl = in.readString();
    }

    /**
     * To add a field, append a write here and a matching read at the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(istop);
        dest.writeInt(ishide);
        dest.writeInt(isdown);
        dest.writeString(shareID);
        dest.writeString(shareTitle);
        dest.writeString(shareContent);
        dest.writeString(shareImageUrl);
        dest.writeString(targetUrl);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors; the only values
        // written are ints and strings.
        return 0;
    }

    /**
     * Android looks up this static CREATOR when it unparcels a ShareBean; newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel in) {
            return new ShareBean(in);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIstop() {
        return istop;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public int getIshide() {
        return ishide;
    }

    public void setIshide(int ishide) {
        this.ishide = ishide;
    }

    public int getIsdown() {
        return isdown;
    }

    public void setIsdown(int isdown) {
        this.isdown = isdown;
    }

    public String getShareID() {
        return shareID;
    }

    public void setShareID(String shareID) {
        this.shareID = shareID;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
