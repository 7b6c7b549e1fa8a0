/*
 * Wraps a list of game rows holding an int gameId and string descriptive fields.
 * GameRecommendListBean rows have the same shape, minus gameInfo and plus isMatch.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class GameListBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int gameId;
        private String gameName;
        private String gameInfo;
        private String icon;
        /**
         * recommendRate is text, not a number, so sorting or comparing it numerically needs
         * parsing first.
         */
        private String recommendRate;
        private String androidDownAddr;

        public int getGameId() {
            return gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameInfo() {
            return gameInfo;
        }

        public String getIcon() {
            return icon;
        }

        public String getRecommendRate() {
            return recommendRate;
        }

        public String getAndroidDownAddr() {
            return androidDownAddr;
        }
    }
}
