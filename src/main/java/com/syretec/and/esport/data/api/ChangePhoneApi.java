/*
 * Updates the user's phone number through a form-encoded POST of the caller's string map.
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
 * Each subscription to changgePhone sends one more update request.
 */
public interface ChangePhoneApi {

    /**
     * 更新手机
     */
    @FormUrlEncoded
    @POST("user/updateUserPhone.json")
    Observable<BaseBean<NoDataBean>> changgePhone(@FieldMap HashMap<String, String> params);

}
