/*
 * Holds three independent lists: system message texts, carousel ads with a display name, picture
 * and link address, and game entries with a list picture, size and tag. Each getter may return
 * null on its own, so a caller must check each list separately.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class GameHome {
    private List<SystemMessageBean> systemMessage;
    private List<AdCarouselBean> adCarousel;
    private List<GameCentreListBean> gameCentreList;

    public List<SystemMessageBean> getSystemMessage() {
        return systemMessage;
    }

    public List<AdCarouselBean> getAdCarousel() {
        return adCarousel;
    }

    public List<GameCentreListBean> getGameCentreList() {
        return gameCentreList;
    }

    public static class AdCarouselBean {
        private String showName;
        private String pictureAddr;
        private String linkAddr;

        public String getShowName() {
            return showName;
        }

        public String getPictureAddr() {
            return pictureAddr;
        }

        public String getLinkAddr() {
            return linkAddr;
        }
    }

    public static class GameCentreListBean {
        /**
         * gameId is a String here, unlike the int ids of GameListBean rows.
         */
        private String gameId;
        private String gameName;
        private String gameInfo;
        private String listPictureAddr;
        /**
         * size is a String, so any numeric use needs parsing by the caller.
         */
        private String size;
        private String tag;

        public String getGameId() {
            return gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameInfo() {
            return gameInfo;
        }

        public String getListPictureAddr() {
            return listPictureAddr;
        }

        public String getSize() {
            return size;
        }

        public String getTag() {
            return tag;
        }
    }

    public static class SystemMessageBean {
        private String text;

        public String getText() {
            return text;
        }
    }
}
