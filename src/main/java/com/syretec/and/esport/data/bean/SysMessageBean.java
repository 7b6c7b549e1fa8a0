/*
 * Holds a list of system message rows. Each row has a module number, a title, text, picture and
 * href addresses, a creation time, and two nested objects, GameCentreDO and NewsInfoDO, which
 * carry ids and picture addresses.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class SysMessageBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * module is a plain int, and nothing here ties its value to either nested object, so
         * callers must check gameCentreDO and newsInfoDO for null before using them.
         */
        private int module;
        private String title;
        private String text;
        private String pictureAddr;
        private String hrefAddr;
        /**
         * createTime is a primitive long, so a value missing from the reply reads as 0, not null.
         */
        private long createTime;
        private GameCentreDO gameCentreDO;
        private NewsInfoDO newsInfoDO;

        public int getModule() {
            return module;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getPictureAddr() {
            return pictureAddr;
        }

        public String getHrefAddr() {
            return hrefAddr;
        }

        public long getCreateTime() {
            return createTime;
        }

        public GameCentreDO getGameCentreDO() {
            return gameCentreDO;
        }

        public NewsInfoDO getNewsInfoDO() {
            return newsInfoDO;
        }

        public static class GameCentreDO {
            private String gameId;
            private String listPictureAddr;

            public String getGameId() {
                return gameId;
            }

            public String getListPictureAddr() {
                return listPictureAddr;
            }
        }

        public static class NewsInfoDO {
            private String newsId;
            private String type;
            private String pictureAddr;

            public String getNewsId() {
                return newsId;
            }

            public String getType() {
                return type;
            }

            public String getPictureAddr() {
                return pictureAddr;
            }
        }
    }
}
