/*
 * Retrofit contract that searches users through friend/searchUser, posting the map as form fields
 * and parsing the reply into a BaseBean around SearchUserBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.SearchUserBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SearchUserApi {
    @FormUrlEncoded
    @POST("friend/searchUser")
    Observable<BaseBean<SearchUserBean>> searchUser(@FieldMap HashMap<String, Object> map);
}
