/*
 * Holds a page of hot recommended circle posts as plain data. The outer bean wraps a list in rows,
 * and each entry carries author, topic, media addresses, counters and per-user flags. Most fields
 * have only getters; the like count, the like flag and the focus flag also have setters, so they
 * can be changed in place.
 */
package com.syretec.and.esport.business.ez.bean;

import java.util.List;

public class CircleHotRecommListBean {
    /**
     * getRows returns this reference itself, so it is null until rows is filled, and edits made
     * through it change the bean.
     */
    private List<CircleHotRecommBean> rows;

    public List<CircleHotRecommBean> getRows() {
        return rows;
    }

    public static class CircleHotRecommBean {
        private int newsId;
        private String uuid;
        private String nickname;
        private String headAddr;
        private String type;
        private String createTime;
        private String showTitle;
        private int topicalId;
        private String topicalName;
        /**
         * There are seven picture slots, pictureAddr and pictureAddr1 to pictureAddr6, each read
         * by its own getter; unfilled slots stay null.
         */
        private String pictureAddr;
        private String pictureAddr1;
        private String pictureAddr2;
        private String pictureAddr3;
        private String pictureAddr4;
        private String pictureAddr5;
        private String pictureAddr6;
        private String videoAddr;
        /**
         * The three counters and the two int flags below default to 0 when not filled; among the
         * counters, only likeCount has a setter.
         */
        private int commentCount;
        private int likeCount;
        private int readCount;
        /**
         * The focus state is an int rather than a boolean, changed through setIsMyfocus.
         */
        private int isMyfocus;
        private int isUp;
        /**
         * The like flag is a real boolean; its accessors are isLike and setLike.
         */
        private boolean isLike;

        public int getNewsId() {
            return newsId;
        }

        public String getUuid() {
            return uuid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadAddr() {
            return headAddr;
        }

        public String getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getShowTitle() {
            return showTitle;
        }

        public int getTopicalId() {
            return topicalId;
        }

        public String getTopicalName() {
            return topicalName;
        }

        public String getPictureAddr() {
            return pictureAddr;
        }

        public String getPictureAddr1() {
            return pictureAddr1;
        }

        public String getPictureAddr2() {
            return pictureAddr2;
        }

        public String getPictureAddr3() {
            return pictureAddr3;
        }

        public String getPictureAddr4() {
            return pictureAddr4;
        }

        public String getPictureAddr5() {
            return pictureAddr5;
        }

        public String getPictureAddr6() {
            return pictureAddr6;
        }

        public String getVideoAddr() {
            return videoAddr;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getReadCount() {
            return readCount;
        }

        public int getIsMyfocus() {
            return isMyfocus;
        }

        public void setIsMyfocus(int isMyfocus) {
            this.isMyfocus = isMyfocus;
        }

        public int getIsUp() {
            return isUp;
        }

        public boolean isLike() {
            return isLike;
        }

        public void setLike(boolean isLike) {
            this.isLike = isLike;
        }
    }
}
