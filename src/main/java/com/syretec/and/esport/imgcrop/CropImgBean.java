/*
 * Holds one picker grid entry: an image file path, or the camera marker, plus whether the entry is
 * selected.
 */
package com.syretec.and.esport.imgcrop;

public class CropImgBean {
    private boolean isSelect;
    private String path;

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
