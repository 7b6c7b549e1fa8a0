/*
 * Holds a total count and a list of type rows, each with an int typeId, a title and an int pos.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class GameType {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int typeId;
        private String showTitle;
        private int pos;

        public int getTypeId() {
            return typeId;
        }

        public String getShowTitle() {
            return showTitle;
        }

        public int getPos() {
            return pos;
        }

        /**
         * pos is the only row field with a setter, so a caller can renumber rows in place without
         * touching typeId.
         */
        public void setPos(int pos) {
            this.pos = pos;
        }
    }
}
