/*
 * Holds a list of banners and a PartysBean whose own rows list carries the entries. Reaching an
 * entry goes through getPartys().getRows(), and either call may return null. Each entry has an int
 * partyId, text fields and a long modifyTime.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class HdActivityBean {
    private List<BannersBean> banners;
    private PartysBean partys;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public PartysBean getPartys() {
        return partys;
    }

    public static class BannersBean {
        private String pictureAddr;

        public String getPictureAddr() {
            return pictureAddr;
        }
    }

    public static class PartysBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * This RowsBean is nested two levels deep, so outside code names it
         * HdActivityBean.PartysBean.RowsBean. It is distinct from the other RowsBean types in the
         * package.
         */
        public static class RowsBean {
            private int partyId;
            private String partyTypeName;
            private String title;
            private String iconAddr;
            private long modifyTime;

            public int getPartyId() {
                return partyId;
            }

            public String getPartyTypeName() {
                return partyTypeName;
            }

            public String getTitle() {
                return title;
            }

            public String getIconAddr() {
                return iconAddr;
            }

            public long getModifyTime() {
                return modifyTime;
            }
        }
    }
}
