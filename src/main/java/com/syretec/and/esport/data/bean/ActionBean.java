/*
 * Holds a list of activity rows, each with an int id, title, description, a picture address, a
 * page address, and creation and end times as long values. The classes have no setters; their
 * fields are only read back through the getters.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class ActionBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int activityId;
        private String title;
        private String description;
        private String pictureAddr;
        private String htmlAddr;
        private long createTime;
        private long endTime;

        public int getActivityId() {
            return activityId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPictureAddr() {
            return pictureAddr;
        }

        public String getHtmlAddr() {
            return htmlAddr;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
