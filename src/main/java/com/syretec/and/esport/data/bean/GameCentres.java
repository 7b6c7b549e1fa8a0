/*
 * Holds a total count and a list of game rows with a string id, name, info and icon. Here gameId
 * is a String, while GameListBean and GameRecommendListBean hold it as an int.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class GameCentres {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String gameId;
        private String gameName;
        private String gameInfo;
        private String icon;

        public String getGameId() {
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
    }
}
