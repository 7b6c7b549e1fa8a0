/*
 * Changes the password either by proving the old password or through the phone-number reset flow;
 * both calls are form-encoded POSTs of string maps.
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
 * Each subscription sends the change request again.
 */
public interface ChangePasswordApi {

    /**
     * 根据旧密码更改密码
     */
    @FormUrlEncoded
    @POST("user/updatePwd.json")
    Observable<BaseBean< NoDataBean >> changePasswordBypassword(@FieldMap HashMap<String, String> params);

    /**
     * 根据手机号更改密码
     */
    @FormUrlEncoded
    @POST("user/forgotPwdByMobile.json")
    Observable<BaseBean< NoDataBean >> changePasswordByphone(@FieldMap HashMap<String, String> params);


}
