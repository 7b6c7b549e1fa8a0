/*
 * Wraps a list of recommended game rows with an int gameId, an int isMatch flag and string name,
 * icon, rate and download address. None of the row fields has a setter.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class GameRecommendListBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String gameName;
        private String icon;
        private String recommendRate;
        private int isMatch;
        private int gameId;
        private String androidDownAddr;

        public String getGameName() {
            return gameName;
        }

        public String getIcon() {
            return icon;
        }

        /**
         * Returned as the raw string; no parsing happens here.
         */
        public String getRecommendRate() {
            return recommendRate;
        }

        public int getIsMatch() {
            return isMatch;
        }

        public int getGameId() {
            return gameId;
        }

        public String getAndroidDownAddr() {
            return androidDownAddr;
        }
    }
}
