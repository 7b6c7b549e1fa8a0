/*
 * Retrofit contract for image uploads as multipart requests: updatePic sends one prepared part,
 * and uploadMutfile sends a list of parts, each carrying its own field name and content.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.Url;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UpdatePicApi {
    @POST("file/uploadfile")
    @Multipart
    Observable<BaseBean<Url>> updatePic(@Part MultipartBody.Part icon);

    @POST("file/uploadMutfile")
    @Multipart
    Observable<BaseBean<Url>> uploadMutfile(@Part() List<MultipartBody.Part> parts);
}
