/*
 * Holds a page of user search results as a total count plus user rows. isMutuaFan is the only row
 * field with a setter, so it is the one a caller can change after loading.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class FindUserList {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String uuid;
        private String nickname;
        private String headAddr;
        /**
         * An int here, whereas FriendsListBean keeps regid as a String, so moving values between
         * them needs a conversion.
         */
        private int regid;
        private int fansCount;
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

        public int getRegid() {
            return regid;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getIsMutuaFan() {
            return isMutuaFan;
        }

        public void setIsMutuaFan(int isMutuaFan) {
            this.isMutuaFan = isMutuaFan;
        }
    }
}
