/*
 * Stores a list of RowsBean records alongside three int counters named limit, offset and total,
 * with plain accessors and no logic between the fields. Each RowsBean carries one item's flags,
 * counters, author strings and media addresses, and may hold one nested CommentDOBean. Nothing
 * validates a value or derives one field from another, so whatever fills the objects decides every
 * value. All three types implement Serializable, so the tree can go through Java serialization as
 * one object graph, which requires every object reachable from a field, including the concrete
 * list instance, to be serializable as well.
 */
package com.syretec.and.esport.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java computes the stream id from each class's shape, so
 * adding, removing or retyping a field here or in a nested class makes copies serialized before
 * the change fail to load with InvalidClassException.
 */
public class NewsInfoListBean implements Serializable {

    /**
     * limit, offset and total are ints that read as 0 when never set, so an explicit zero cannot
     * be told apart from a missing value.
     */
    private int limit;
    private int offset;
    private int total;
    /**
     * rows stays null until setRows is called, so callers iterating it need a null check; getRows
     * returns this same list instance, so changes made through it change the bean.
     */
    private List<RowsBean> rows;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Being a static nested class, RowsBean holds no reference to an enclosing NewsInfoListBean
     * and can be created, passed and serialized on its own.
     */
    public static class RowsBean implements Serializable {

        /**
         * isUp, isTop, isMyfocus, isHide, isHotComment, isAd, isDelete and isShow are ints rather
         * than booleans, so they accept any integer and read as 0 when unset; isLike is the only
         * boolean field in this class.
         */
        private int isUp;
        private int isTop;//当前资讯是否置顶
        private int isMyfocus;// 当前是否关注
        private int isHide;
        /**
         * shareCount, commentCount, likeCount and readCount are plain ints; nothing here
         * increments them or keeps them in step with the lists or objects they count.
         */
        private int shareCount;
        private int isHotComment;
        /**
         * showType and type are ints with no constants or checks in this class, so the range of
         * values they take is decided entirely by whoever fills the bean.
         */
        private int showType;
        private int isAd;
        /**
         * The field name adAndriodUrl and its accessors share one spelling; renaming any of them
         * changes the property name that name-based mappers look for.
         */
        private String adAndriodUrl;
        /**
         * createTime and modifyTime are longs defaulting to 0, whereas PayEnterBean keeps its
         * modifyTime as a String.
         */
        private long createTime;
        private String creator;
        private int commentCount;
        private String headAddr;
        private int likeCount;
        private int newsTypeId;
        private String newsTypeName;
        private String nickname;
        private int type;
        private String uuid;
        /**
         * isLike is exposed through isLike() and setLike(), which JavaBeans-style mappers read as
         * a property named like, while mappers that go by field name use isLike.
         */
        private boolean isLike;
        private String videoAddr;
        /**
         * pictureAddr1 to pictureAddr6 start as empty strings, so their getters return "" rather
         * than null until a setter stores something else; pictureAddr, videoAddr and headAddr have
         * no initialiser and start as null.
         */
        private String pictureAddr1 = "";
        private String pictureAddr2 = "";
        private String pictureAddr3 = "";
        private String pictureAddr4 = "";
        private String pictureAddr5 = "";
        private String pictureAddr6 = "";
        private int isDelete;
        private int isShow;
        private String modifier;
        private long modifyTime;
        /**
         * newsId and topicalId are ints defaulting to 0, while uuid is a String that starts as
         * null.
         */
        private int newsId;
        private int orderValue;
        private String pictureAddr;
        private String topicalName;
        private int topicalId;

        /**
         * Java resolves fields regardless of where they are declared, so these accessors compile
         * even though vipGrade and livenessGrade are declared further down.
         */
        public int getVipGrade() {
            return vipGrade;
        }

        public void setVipGrade(int vipGrade) {
            this.vipGrade = vipGrade;
        }

        public int getLivenessGrade() {
            return livenessGrade;
        }

        public void setLivenessGrade(int livenessGrade) {
            this.livenessGrade = livenessGrade;
        }

        /**
         * vipGrade and livenessGrade are ints that read as 0 when not set.
         */
        private int vipGrade;
        private int livenessGrade;
        private int readCount;
        /**
         * showTitle and title are separate Strings; nothing here copies one into the other, so
         * each must be set on its own.
         */
        private String showTitle;
        private String title;
        private String content;
        /**
         * commentDO is null until setCommentDO runs, so code reading a row must check it before
         * touching any nested comment field.
         */
        private CommentDOBean commentDO;

        public int getTopicalId() {
            return topicalId;
        }

        public void setTopicalId(int topicalId) {
            this.topicalId = topicalId;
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

        public void setPictureAddr3(String pictureAddr3) {
            this.pictureAddr3 = pictureAddr3;
        }

        public void setPictureAddr4(String pictureAddr4) {
            this.pictureAddr4 = pictureAddr4;
        }

        public void setPictureAddr5(String pictureAddr5) {
            this.pictureAddr5 = pictureAddr5;
        }

        public void setPictureAddr6(String pictureAddr6) {
            this.pictureAddr6 = pictureAddr6;
        }

        public int getIsUp() {
            return isUp;
        }

        public void setIsUp(int isUp) {
            this.isUp = isUp;
        }

        public String getPictureAddr1() {
            return pictureAddr1;
        }

        public void setPictureAddr1(String pictureAddr1) {
            this.pictureAddr1 = pictureAddr1;
        }

        public String getPictureAddr2() {
            return pictureAddr2;
        }

        public void setPictureAddr2(String pictureAddr2) {
            this.pictureAddr2 = pictureAddr2;
        }

        public int getIsHotComment() {
            return isHotComment;
        }

        public void setIsHotComment(int isHotComment) {
            this.isHotComment = isHotComment;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public int getIsHide() {
            return isHide;
        }

        public void setIsHide(int isHide) {
            this.isHide = isHide;
        }

        public int getIsMyfocus() {
            return isMyfocus;
        }

        public void setIsMyfocus(int isMyfocus) {
            this.isMyfocus = isMyfocus;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public int getIsAd() {
            return isAd;
        }

        public void setIsAd(int isAd) {
            this.isAd = isAd;
        }

        public String getAdAndriodUrl() {
            return adAndriodUrl;
        }

        public void setAdAndriodUrl(String adAndriodUrl) {
            this.adAndriodUrl = adAndriodUrl;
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

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getHeadAddr() {
            return headAddr;
        }

        public void setHeadAddr(String headAddr) {
            this.headAddr = headAddr;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getNewsTypeId() {
            return newsTypeId;
        }

        public void setNewsTypeId(int newsTypeId) {
            this.newsTypeId = newsTypeId;
        }

        public String getNewsTypeName() {
            return newsTypeName;
        }

        public void setNewsTypeName(String newsTypeName) {
            this.newsTypeName = newsTypeName;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public boolean isLike() {
            return isLike;
        }

        /**
         * The parameter is named like, so the bare isLike on the left refers to the field without
         * needing this.
         */
        public void setLike(boolean like) {
            isLike = like;
        }

        public String getVideoAddr() {
            return videoAddr;
        }

        public void setVideoAddr(String videoAddr) {
            this.videoAddr = videoAddr;
        }

        public void setCreator(String creator) {
            this.creator = creator;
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

        public int getNewsId() {
            return newsId;
        }

        public void setNewsId(int newsId) {
            this.newsId = newsId;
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

        public String getTopicalName() {
            return topicalName;
        }

        public void setTopicalName(String topicalName) {
            this.topicalName = topicalName;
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

        public String getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns the held CommentDOBean itself, so edits made through the returned object change
         * this row.
         */
        public CommentDOBean getCommentDO() {
            return commentDO;
        }

        public void setCommentDO(CommentDOBean commentDO) {
            this.commentDO = commentDO;
        }

        /**
         * One comment attached to a row. Like RowsBean it implements Serializable. Its
         * ids rid, joinId and parentCommentId are Strings, while RowsBean holds newsId as an int.
         */
        public static class CommentDOBean implements Serializable {

            /**
             * commentCount: 最热评论评论条数
             * createTime: 最热评论时间
             * creator: 最热评论人uuid
             * fromSex: 最热评论用户性别
             * fromContent: 最热评论内容
             * fromHeadAddr: 最热评论人头像
             * isHot: 最热评论是否热点
             * fromNickname: 最热评论人昵称
             * fromUuid: 最热评论人uuid
             * likeCount: 最热评论点赞人数
             * parentCommentId: 最热评论父评论id
             * readCount: 最热评论阅读数量
             * rid: 最热评论id
             * star: 最热评论视频分数
             * isLike: 最热评论是否被当前人点赞
             * joinId: 最热评论关联文章id
             * type: 最热评论类型  1：资讯  2：视频  3比赛
             * commentType: 0普通评论  1公告
             */

            private int commentCount;
            /**
             * createTime is a long defaulting to 0, the same type as RowsBean.createTime.
             */
            private long createTime;
            private String creator;
            /**
             * fromSex and toSex are ints, so a sex that was never set reads as 0 and cannot be
             * told apart from a stored 0.
             */
            private int fromSex;
            /**
             * The from* fields are mirrored by toContent, toHeadAddr, toNickname, toSex and toUuid
             * with the same types, giving two parallel sets of user details in one object that
             * nothing here keeps consistent.
             */
            private String fromContent;
            private String fromHeadAddr;
            /**
             * isHot is an int defaulting to 0, whereas isLike in this class is a String that
             * starts as null, unlike the boolean isLike in RowsBean.
             */
            private int isHot;
            private String fromNickname;
            private String fromUuid;
            private int likeCount;
            /**
             * parentCommentId is a String that stays null when unset; nothing here links it to rid
             * or checks that it differs from rid.
             */
            private String parentCommentId;
            private int readCount;
            private String rid;
            /**
             * star is a plain int with no range check here.
             */
            private int star;
            private String isLike;
            private String joinId;
            private String toContent;
            private String toHeadAddr;
            private String toNickname;
            private int toSex;
            private String toUuid;
            /**
             * type and commentType are separate ints with no constants or checks in this class, so
             * any integer is accepted.
             */
            private int type;
            private int commentType;//0普通评论  1公告
            /**
             * RowsBean has its own topicalName field; the two are independent and nothing copies
             * one into the other.
             */
            private String topicalName;//话题名字

            public String getTopicalName() {
                return topicalName;
            }

            public void setTopicalName(String topicalName) {
                this.topicalName = topicalName;
            }

            public int getCommentType() {
                return commentType;
            }

            public void setCommentType(int commentType) {
                this.commentType = commentType;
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

            public String getFromContent() {
                return fromContent;
            }

            public void setFromContent(String fromContent) {
                this.fromContent = fromContent;
            }

            public String getFromHeadAddr() {
                return fromHeadAddr;
            }

            public void setFromHeadAddr(String fromHeadAddr) {
                this.fromHeadAddr = fromHeadAddr;
            }

            public String getFromNickname() {
                return fromNickname;
            }

            public void setFromNickname(String fromNickname) {
                this.fromNickname = fromNickname;
            }

            public int getFromSex() {
                return fromSex;
            }

            public void setFromSex(int fromSex) {
                this.fromSex = fromSex;
            }

            public String getFromUuid() {
                return fromUuid;
            }

            public void setFromUuid(String fromUuid) {
                this.fromUuid = fromUuid;
            }

            public int getIsHot() {
                return isHot;
            }

            public void setIsHot(int isHot) {
                this.isHot = isHot;
            }

            /**
             * Because isLike is a String here, its accessors use the get/set form and name-based
             * mappers see a property called isLike, unlike RowsBean, whose boolean accessors yield
             * a property called like.
             */
            public String getIsLike() {
                return isLike;
            }

            public void setIsLike(String isLike) {
                this.isLike = isLike;
            }

            public String getJoinId() {
                return joinId;
            }

            public void setJoinId(String joinId) {
                this.joinId = joinId;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public String getParentCommentId() {
                return parentCommentId;
            }

            public void setParentCommentId(String parentCommentId) {
                this.parentCommentId = parentCommentId;
            }

            public int getReadCount() {
                return readCount;
            }

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            public String getRid() {
                return rid;
            }

            public void setRid(String rid) {
                this.rid = rid;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public String getToContent() {
                return toContent;
            }

            public void setToContent(String toContent) {
                this.toContent = toContent;
            }

            public String getToHeadAddr() {
                return toHeadAddr;
            }

            public void setToHeadAddr(String toHeadAddr) {
                this.toHeadAddr = toHeadAddr;
            }

            public String getToNickname() {
                return toNickname;
            }

            public void setToNickname(String toNickname) {
                this.toNickname = toNickname;
            }

            public int getToSex() {
                return toSex;
            }

            public void setToSex(int toSex) {
                this.toSex = toSex;
            }

            public String getToUuid() {
                return toUuid;
            }

            public void setToUuid(String toUuid) {
                this.toUuid = toUuid;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }


        }
    }
}
