/*
 * Retrofit contract that reports which third-party logins the user has bound; the data of the
 * form-posted reply is parsed into the nested ShowThreeLoginBean.TBean, not into the outer bean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.ShowThreeLoginBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShowThreeLoginApi {
    /**
     * 展示是否绑定三方
     */
    @FormUrlEncoded
    @POST("user/showThreeLogin.json")
    Observable<BaseBean<ShowThreeLoginBean.TBean>> showThreeLogin(@FieldMap HashMap<String, String> map);
}
