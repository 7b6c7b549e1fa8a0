/*
 * Wraps a list of tag rows, each a read-only tagName with an int select value.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class TagBack {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String tagName;
        private int select;

        public String getTagName() {
            return tagName;
        }

        public int getSelect() {
            return select;
        }

        /**
         * select is the only settable field, so a row's selection can be changed in place.
         */
        public void setSelect(int select) {
            this.select = select;
        }
    }
}
