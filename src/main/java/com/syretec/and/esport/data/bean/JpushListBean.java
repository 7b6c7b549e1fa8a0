/*
 * Wraps a list of rows, each holding a content string and a long createTime. Nothing here formats
 * the time or orders rows by it.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class JpushListBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String content;
        private long createTime;

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
