/*
 * Fetches the list from news/giveMeCommentNewslist.json with a GET. Params become query parameters
 * and the reply payload is CommentBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.CommentBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface GetCommentApi {
    //获取评论
    @GET("news/giveMeCommentNewslist.json")
    Observable<BaseBean<CommentBean>> getCommentList(@QueryMap HashMap<String, String> params);
}
