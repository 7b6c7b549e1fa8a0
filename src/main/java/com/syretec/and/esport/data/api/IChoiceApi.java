/*
 * Posts form fields and parses a ChoiceBean reply, either to the fixed weixin/query path or to any
 * relative path the caller names.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.ChoiceBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IChoiceApi {
    @FormUrlEncoded
    @POST("weixin/query")
    Observable<BaseBean<ChoiceBean>> getChoice(@FieldMap HashMap<String,String> params);


    /**
     * Java allows this overload because the parameter lists differ. The argument fills {path} and
     * so replaces the whole relative URL.
     */
    @FormUrlEncoded
    @POST("{path}")
    Observable<BaseBean<ChoiceBean>> getChoice(@Path("path") String path, @FieldMap HashMap<String,String> params);

}
