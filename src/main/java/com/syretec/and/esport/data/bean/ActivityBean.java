/*
 * One page of activity rows with a total count; each row carries only a picture address and a page
 * address.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class ActivityBean {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String pictureAddr;
        private String htmlAddr;

        public String getPictureAddr() {
            return pictureAddr;
        }

        public String getHtmlAddr() {
            return htmlAddr;
        }
    }
}
