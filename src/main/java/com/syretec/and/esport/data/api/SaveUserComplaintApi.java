/*
 * Retrofit contract that files a user complaint by posting the map as form fields; the reply
 * carries no data beyond the BaseBean wrapper itself.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 我要举报
 */
public interface SaveUserComplaintApi {
    @FormUrlEncoded
    @POST("user/saveUserComplaint.json")
    Observable<BaseBean<NoDataBean>> saveUserComplaint(@FieldMap HashMap<String, String> map);


}
