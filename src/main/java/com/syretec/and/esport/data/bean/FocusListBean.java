/*
 * Wraps a list of follow rows, each with a fan uuid, a focus uuid, nickname and head picture, a
 * long createTime and an int mutual-fan flag. No row field has a setter, so rows cannot be changed
 * through their methods.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class FocusListBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String fanUuid;
        private String focusUuid;
        private String nickname;
        private String headAddr;
        private long createTime;
        private int isMutuaFan;

        public String getFanUuid() {
            return fanUuid;
        }

        public String getFocusUuid() {
            return focusUuid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadAddr() {
            return headAddr;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getIsMutuaFan() {
            return isMutuaFan;
        }
    }
}
