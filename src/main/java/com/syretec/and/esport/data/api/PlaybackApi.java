/*
 * Retrofit contract for publishing recordings: getToken reads a token using GET query parameters,
 * uploadfile posts file fields as a form body and returns a LoadFile, and tapupvideo saves the
 * news entry. uploadfile sends form fields, unlike UpdatePicApi, which posts multipart parts to
 * file/uploadfile without the .json suffix.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.business.video.entity.LoadFile;
import com.syretec.and.esport.business.video.entity.Token;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PlaybackApi {
    /**
     * * 上传录像到新闻
     */
    @FormUrlEncoded
    @POST("news/saveNewsInfo.json")
    Observable<BaseBean<NoDataBean>> tapupvideo(@FieldMap HashMap<String, String> map);

    /**
     * 获取token
     */
    @GET("file/getToken.json")
    Observable<BaseBean<Token>> getToken(@QueryMap HashMap<String,String> queryMap);


    /**
     * 上传文件
     */
    @FormUrlEncoded
    @POST("file/uploadfile.json")
    Observable<BaseBean<LoadFile>> uploadfile(@FieldMap HashMap<String, String> map);

}
