/*
 * Holds rows of PhotoRowBean; getRows returns the ArrayList itself, not a copy.
 */
package com.syretec.and.esport.data.bean;

import java.util.ArrayList;
import java.util.List;

public class BasePhotoBean {
    private ArrayList<PhotoRowBean> rows;

    public ArrayList<PhotoRowBean> getRows() {
        return rows;
    }
}
