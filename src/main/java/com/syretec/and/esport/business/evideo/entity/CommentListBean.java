/*
 * Carries one page of comments as plain fields with getters and setters: limit, offset and total
 * describe the page, and rows holds the comments. Each RowsBean stores a comment's counts, times,
 * author and target fields, and like and delete flags. No field is checked or derived; every
 * getter returns what was last set, and unset ints read 0 while unset references read null. The
 * whole graph implements Serializable, so a page can be written with Java serialization.
 */
package com.syretec.and.esport.business.evideo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding or
 * removing fields changes it and breaks reading of instances written before.
 */
public class CommentListBean implements Serializable{

    /**
     * Paging values are stored as received; nothing here checks that offset plus rows size stays
     * within total.
     */
    private int limit;
    private int offset;
    private int total;
    /**
     * Stays null until setRows is called. getRows returns this same list object, so a caller's
     * changes to it show up in the bean.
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
     * Must be Serializable as well, because serializing the outer bean also writes every element
     * of rows.
     */
    public static class RowsBean implements Serializable{

        /**
         * Counts start at 0 and are never adjusted here; any like or comment change needs an
         * explicit setter call.
         */
        private int commentCount;
        private int star;
        /**
         * Both times are long, so values past the int range fit; the unit is not fixed by this
         * class.
         */
        private long createTime;
        private String creator;
        /**
         * The from group holds content, head address, nickname, sex and uuid for one side of the
         * comment; the to group below mirrors the same five fields for the other side.
         */
        private String fromContent;
        private String fromHeadAddr;
        private String fromNickname;
        private int fromSex;
        private String fromUuid;
        /**
         * isDelete and isLike are ints rather than booleans, so callers compare them to numbers.
         */
        private int isDelete;
        private int isLike;
        private String joinId;
        private int likeCount;
        private String modifier;
        private long modifyTime;
        private int orderValue;
        private int readCount;
        /**
         * Stored as a String, matching the rid parameter that sendComment takes.
         */
        private String rid;
        private String toContent;
        private String toHeadAddr;
        private String toNickname;
        private int toSex;
        private String toUuid;
        /**
         * An int here, while the contract's getCommentList and likeOrCancel take type as a String,
         * so callers convert between them.
         */
        private int type;

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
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


        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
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
    }
}
