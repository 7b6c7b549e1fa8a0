/*
 * Carries a like change for one news item, with its new like state, like count and news type, so
 * one screen can pass it to another. Every value is set through the single constructor and stays
 * mutable through setters.
 */
package com.syretec.and.esport.business.evideo.entity;

public class MyEventLike {
    private boolean isLike;
    private int newsId;

    private int likeCount;

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    private int newsTypeId;

    public int getNewsTypeId() {
        return newsTypeId;
    }

    public void setNewsTypeId(int newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    /**
     * The last three arguments are all ints (newsId, likeCount, newsTypeId); swapping them
     * compiles without error, so keep this order.
     */
    public MyEventLike(boolean isLike, int newsId,int likeCount,int newsTypeId) {
        this.isLike = isLike;
        this.newsId = newsId;
        this.likeCount = likeCount;
        this.newsTypeId = newsTypeId;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }
}
