/*
 * Holds a total count and a list of type rows, each with an int typeId, a title and an icon. Only
 * the row type is Serializable.
 */
package com.syretec.and.esport.data.bean;

import java.io.Serializable;
import java.util.List;

public class NewsTypeListBean {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private int typeId;
        private String showTitle;
        private String showIcon;

        public int getTypeId() {
            return typeId;
        }

        public String getShowTitle() {
            return showTitle;
        }

        public String getShowIcon() {
            return showIcon;
        }

        /**
         * This is the only setter, so the icon is the one row field a caller can replace; typeId
         * and title stay as loaded.
         */
        public void setShowIcon(String showIcon) {
            this.showIcon = showIcon;
        }
    }
}
