/*
 * Retrofit contract that reports a share by posting form fields; the reply is parsed straight into
 * NoDataBean, with no BaseBean wrapper.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShareApi {
    @FormUrlEncoded
    @POST("user/share.json")
    Observable<NoDataBean> share(@FieldMap HashMap<String, String> map);
}
