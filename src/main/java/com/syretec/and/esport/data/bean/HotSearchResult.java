/*
 * Holds the grouped results of a hot-search query as eight independent lists: videos, circles,
 * users, matches, news, topics, activities and game centres, each with a plain getter and setter.
 * Only the two topic types are declared here; the other element types come from other bean
 * classes, and the video and news lists share one element type. The container and both nested
 * beans implement Serializable, so a whole result can go through Java object serialization, which
 * also writes every list and element. No field is checked or defaulted, so a list that was never
 * set reads back as null.
 */
package com.syretec.and.esport.data.bean;

import com.syretec.and.esport.business.ez.bean.EzCircleListBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and instances written before such a change fail to deserialise
 * with InvalidClassException.
 */
public class HotSearchResult implements Serializable{

    /**
     * Uses the same element type as newsList, yet the two are separate fields and nothing here
     * merges or deduplicates them.
     */
    private List<NewsInfoListBean.RowsBean> videoList;
    /**
     * Every element must itself be Serializable or writing this result throws
     * NotSerializableException; the same holds for each list whose element type lives in another
     * class.
     */
    private List<EzCircleListBean.CircleBean> circleList;
    private List<UserInfoBean> userList;
    private List<CompetitionRowBean> matchList;
    private List<NewsInfoListBean.RowsBean> newsList;
    private List<TopicBean> topicalList;
    private List<ActivityBean.RowsBean> activityList;
    private List<GameCentres.RowsBean> gameCentreList;


    /**
     * Returns the stored reference, not a copy, so a caller that edits the list changes this
     * result too; every list getter and setter here works the same way.
     */
    public List<NewsInfoListBean.RowsBean> getVideoList() {
        return videoList;
    }

    /**
     * Stores null as given; nothing later swaps a null list for an empty one.
     */
    public void setVideoList(List<NewsInfoListBean.RowsBean> videoList) {
        this.videoList = videoList;
    }

    public List<EzCircleListBean.CircleBean> getCircleList() {
        return circleList;
    }

    public void setCircleList(List<EzCircleListBean.CircleBean> circleList) {
        this.circleList = circleList;
    }

    public List<UserInfoBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserInfoBean> userList) {
        this.userList = userList;
    }

    public List<CompetitionRowBean> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<CompetitionRowBean> matchList) {
        this.matchList = matchList;
    }

    public List<NewsInfoListBean.RowsBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsInfoListBean.RowsBean> newsList) {
        this.newsList = newsList;
    }

    public List<TopicBean> getTopicalList() {
        return topicalList;
    }

    public void setTopicalList(List<TopicBean> topicalList) {
        this.topicalList = topicalList;
    }

    public List<ActivityBean.RowsBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityBean.RowsBean> activityList) {
        this.activityList = activityList;
    }

    public List<GameCentres.RowsBean> getGameCentreList() {
        return gameCentreList;
    }

    public void setGameCentreList(List<GameCentres.RowsBean> gameCentreList) {
        this.gameCentreList = gameCentreList;
    }

    /**
     * One topic entry, with its text, display flags, timestamps, counters and the news items
     * grouped under it. The key sample below lists fewer keys than the class declares: creator,
     * modifier, the three counts and belongNews are absent from it and stay null or 0 unless set.
     */
    public static class TopicBean implements Serializable {


        /**
         * content : MM
         * createTime : 1517279229714
         * intro : MM
         * isDelete : 0
         * isShow : 0
         * isTop : 0
         * modifyTime : 1517279229714
         * orderValue : 0
         * pictureAddr :
         * rewards : MM
         * tag : 15
         * topicalId : 11
         * topicalName : MM
         */

        private String content;
        /**
         * Held as long because timestamp values such as 1517279229714 in the sample exceed the int
         * maximum of 2147483647.
         */
        private long createTime;
        private String creator;
        private String intro;
        /**
         * These flags are plain ints that accept any value; a missing key and an explicit 0 both
         * read as 0.
         */
        private int isDelete;
        private int isShow;
        private int isTop;
        private String modifier;
        private long modifyTime;
        private int orderValue;
        private String pictureAddr;
        private String rewards;
        /**
         * Declared as String although the sample shows 15 unquoted, so a numeric source value has
         * to arrive as text, and comparisons on it are string comparisons.
         */
        private String tag;
        private int topicalId;
        private String topicalName;
        private int peopleCount;
        private int infoCount;
        private int readCount;
        /**
         * Null unless set, so callers iterating the topic's news need a null check.
         */
        private List<BelongNewsBean> belongNews;

        public int getPeopleCount() {
            return peopleCount;
        }

        public void setPeopleCount(int peopleCount) {
            this.peopleCount = peopleCount;
        }

        public int getInfoCount() {
            return infoCount;
        }

        public void setInfoCount(int infoCount) {
            this.infoCount = infoCount;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getOrderValue() {
            return orderValue;
        }

        public void setOrderValue(int orderValue) {
            this.orderValue = orderValue;
        }

        public String getPictureAddr() {
            return pictureAddr;
        }

        public void setPictureAddr(String pictureAddr) {
            this.pictureAddr = pictureAddr;
        }

        public String getRewards() {
            return rewards;
        }

        public void setRewards(String rewards) {
            this.rewards = rewards;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getTopicalId() {
            return topicalId;
        }

        public void setTopicalId(int topicalId) {
            this.topicalId = topicalId;
        }

        public String getTopicalName() {
            return topicalName;
        }

        public void setTopicalName(String topicalName) {
            this.topicalName = topicalName;
        }

        public List<BelongNewsBean> getBelongNews() {
            return belongNews;
        }

        public void setBelongNews(List<BelongNewsBean> belongNews) {
            this.belongNews = belongNews;
        }

        /**
         * One news item listed under a topic; it implements Serializable so it can be written
         * along with its enclosing TopicBean.
         */
        public static class BelongNewsBean implements Serializable {
            /**
             * commentCount : 1
             * likeCount : 1
             * newsId : 2
             * pictureAddr :
             * readCount : 2
             * shareCount : 0
             * showTitle : 1
             * type : 0
             */

            private int commentCount;
            private int likeCount;
            private int newsId;
            private String pictureAddr;
            /**
             * A field separate from TopicBean's readCount; the two are set independently and never
             * summed here.
             */
            private int readCount;
            private int shareCount;
            /**
             * A String although the sample shows 1 unquoted, so a test against it compares text,
             * for example "1".equals(showTitle).
             */
            private String showTitle;
            private int type;

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public int getNewsId() {
                return newsId;
            }

            public void setNewsId(int newsId) {
                this.newsId = newsId;
            }

            public String getPictureAddr() {
                return pictureAddr;
            }

            public void setPictureAddr(String pictureAddr) {
                this.pictureAddr = pictureAddr;
            }

            public int getReadCount() {
                return readCount;
            }

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            public int getShareCount() {
                return shareCount;
            }

            public void setShareCount(int shareCount) {
                this.shareCount = shareCount;
            }

            public String getShowTitle() {
                return showTitle;
            }

            public void setShowTitle(String showTitle) {
                this.showTitle = showTitle;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
