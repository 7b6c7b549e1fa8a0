/*
 * Retrofit contract that searches friends by posting the map as form fields; Object values are
 * turned into text, and the reply wraps a SearchFriendsBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.SearchFriendsBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SearchFriendsApi {

    @FormUrlEncoded
    @POST("friend/searchFriend")
    Observable<BaseBean<SearchFriendsBean>> searchFriend(@FieldMap HashMap<String, Object> map);
}
