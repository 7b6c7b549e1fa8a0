/*
 * Holds one comment row as plain fields with getters and setters. It is split into a to-side
 * (toUuid, toHeadAddr, toNickname, toSex, toContent) and a mirrored from-side (fromUuid,
 * fromHeadAddr, fromNickname, fromSex, fromContent). Shared counters, flags, audit fields and a
 * picture address sit alongside them. Every numeric field is a boxed Integer or Long, so unlike
 * primitive beans it stays null when never set.
 */
package com.syretec.and.esport.data.bean;

public class CommentRowBean {

    private String toUuid;
    private String toHeadAddr;
    private String toNickname;
    /**
     * Auto-unboxing a null toSex, or any other unset Integer or Long here, into an int or long
     * throws NullPointerException, so check for null first.
     */
    private Integer toSex;
    private String newsId;
    /**
     * Counters are Integer rather than int. For example, getLikeCount() on a fresh bean returns
     * null, not 0, so getLikeCount() + 1 fails until a value is set.
     */
    private Integer likeCount;
    private Integer readCount;
    private Integer orderValue;
    private String toContent;
    /**
     * type, isDelete and commentType are bare Integer codes with no constants declared in this
     * class, and the setters accept any value, including null.
     */
    private Integer type;
    private Integer isDelete;
    private String creator;
    /**
     * createTime and modifyTime are Long and pair with creator and modifier; this class enforces
     * no unit or format.
     */
    private Long createTime;
    private String modifier;
    private Long modifyTime;
    /**
     * fromUuid starts the from-side block. Its fields line up one-to-one with the to-side fields,
     * while newsId and the counters have no from-side copy.
     */
    private String fromUuid;
    private String fromHeadAddr;
    private String fromNickname;
    private Integer fromSex;
    private String fromContent;
    /**
     * Stored and returned as given, with no check that the address is non-empty.
     */
    private String pictureAddr;
    private Integer commentType;

    public String getToUuid() {
        return toUuid;
    }

    public void setToUuid(String toUuid) {
        this.toUuid = toUuid;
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

    public Integer getToSex() {
        return toSex;
    }

    public void setToSex(Integer toSex) {
        this.toSex = toSex;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getReadCount() {
        return readCount;
    }

    public void setReadCount(Integer readCount) {
        this.readCount = readCount;
    }

    public Integer getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(Integer orderValue) {
        this.orderValue = orderValue;
    }

    public String getToContent() {
        return toContent;
    }

    public void setToContent(String toContent) {
        this.toContent = toContent;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getFromUuid() {
        return fromUuid;
    }

    public void setFromUuid(String fromUuid) {
        this.fromUuid = fromUuid;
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

    public Integer getFromSex() {
        return fromSex;
    }

    public void setFromSex(Integer fromSex) {
        this.fromSex = fromSex;
    }

    public String getFromContent() {
        return fromContent;
    }

    public void setFromContent(String fromContent) {
        this.fromContent = fromContent;
    }

    public String getPictureAddr() {
        return pictureAddr;
    }

    public void setPictureAddr(String pictureAddr) {
        this.pictureAddr = pictureAddr;
    }

    public Integer getCommentType() {
        return commentType;
    }

    public void setCommentType(Integer commentType) {
        this.commentType = commentType;
    }
}
