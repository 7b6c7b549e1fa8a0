/*
 * Posts to user/invate with the params in the URL query string and an empty body. The payload type
 * is NoDataBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface InvateApi {
    @POST("user/invate")
    Observable<BaseBean<NoDataBean>> invate(@QueryMap HashMap<String, String> params);
}
