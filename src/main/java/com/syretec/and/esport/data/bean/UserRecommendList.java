/*
 * Lists recommended users; each row gives a uuid, nickname, headAddr, fan and video counts, and an
 * isMutuaFan flag.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class UserRecommendList {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String uuid;
        private String nickname;
        private String headAddr;
        /**
         * These counts are int here, while UserInfoBean keeps fansCount as long.
         */
        private int fansCount;
        private int videoCount;
        private int isMutuaFan;

        public String getUuid() {
            return uuid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadAddr() {
            return headAddr;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public int getIsMutuaFan() {
            return isMutuaFan;
        }

        /**
         * The row's only setter: isMutuaFan can be changed in place while every other field stays
         * as parsed.
         */
        public void setIsMutuaFan(int isMutuaFan) {
            this.isMutuaFan = isMutuaFan;
        }
    }
}
