/*
 * Declares Retrofit endpoints for the current user's profile, role, album and phone binding, each
 * returning an RxJava Observable of BaseBean wrapping the payload type. The GET calls send their
 * HashMap as query parameters through @QueryMap. The POST calls send theirs as body fields through
 * @FieldMap, which Retrofit accepts only together with @FormUrlEncoded.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.BasePhotoBean;
import com.syretec.and.esport.data.bean.BindPhoneBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface UserApi {

    @GET("user/getUserInfo.json")
    Observable<BaseBean<UserInfoBean>> getUserInfo(@QueryMap HashMap<String, String> data);

    /**
     * Takes no parameters, and the payload inside BaseBean is a bare String.
     */
    @GET("user/role")
    Observable<BaseBean<String>> role();


    interface UserPhotoApi{
        @GET("user/getUserAlbum.json")
        Observable<BaseBean<BasePhotoBean>> getUserPhoto(@QueryMap HashMap<String, Object> data);

    }


    interface DeletePhotoApi{

        @FormUrlEncoded
        @POST("user/deleteUserAlbumId.json")
        Observable<BaseBean<NoDataBean>> deletePhoto(@FieldMap HashMap<String, Integer> data);

        /**
         * Interface fields are implicitly public static final, so this is a constant holding the
         * key text "rid".
         */
        String rid = "rid";
    }

    interface SavePhoto{
        @FormUrlEncoded
        @POST("user/saveUserAlbum.json")
        Observable<BaseBean<NoDataBean>> savePhoto(@FieldMap HashMap<String, Object> data);
        /**
         * Constant key strings, implicitly public static final, declared beside savePhoto.
         */
        String isDelete = "isDelete";
        String photoAddr = "photoAddr";
    }

    interface checkBindApi{
        @FormUrlEncoded
        @POST("user/checkBindMobile.json")
        Observable<BaseBean<BindPhoneBean>> checkBind (@FieldMap HashMap<String, Object> data);
    }



}
