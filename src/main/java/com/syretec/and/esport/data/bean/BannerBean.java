/*
 * List of banner rows, each pairing a picture address with the link address that goes with it.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class BannerBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String pictureAddr;
        private String linkAddr;

        public String getPictureAddr() {
            return pictureAddr;
        }

        public String getLinkAddr() {
            return linkAddr;
        }
    }
}
