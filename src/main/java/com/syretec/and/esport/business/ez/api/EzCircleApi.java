/*
 * Declares the circle endpoints as a Retrofit service. Each method sends its parameter map as the
 * URL query string to a path relative to the Retrofit base URL. It returns an RxJava Observable of
 * the server's BaseBean envelope around the typed payload. EzCircleInteactorImpl builds an
 * instance through RetrofitInstance and wraps each Observable into a Disposable; a Retrofit
 * Observable sends nothing until it is subscribed.
 */
package com.syretec.and.esport.business.ez.api;

import com.syretec.and.esport.business.ez.bean.CircleHotRecommListBean;
import com.syretec.and.esport.business.ez.bean.CircleInfoListBean;
import com.syretec.and.esport.business.ez.bean.CircleTypeListBean;
import com.syretec.and.esport.business.ez.bean.EzCircleListBean;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface EzCircleApi {
    @GET("circle/getCircleList")
    Observable<BaseBean<EzCircleListBean>> getCircle(@QueryMap HashMap<String, String> params);

    @GET("circle/addCircle")
    Observable<BaseBean<NoDataBean>> addCircle(@QueryMap HashMap<String, String> params);

    /**
     * Unlike the list calls, the payload here is a single circle's CircleInfoBean, not a list
     * bean.
     */
    @GET("circle/getCircleInfo")
    Observable<BaseBean<CircleInfoListBean.CircleInfoBean>> getCircleInfo(@QueryMap HashMap<String, String> params);

    @GET("circle/OutCircle")
    Observable<BaseBean<NoDataBean>> outCircle(@QueryMap HashMap<String, String> params);

    @GET("circle/comeCircle")
    Observable<BaseBean<NoDataBean>> comeCircle(@QueryMap HashMap<String, String> params);

    @GET("circle/getCircleListByUUid")
    Observable<BaseBean<EzCircleListBean>> getCircleListByUUid(@QueryMap HashMap<String, String> params);

    @GET("circle/getCircleTypeList")
    Observable<BaseBean<CircleTypeListBean>> getCircleTypeList(@QueryMap HashMap<String, String> params);

    @GET("circle/getCircleNews")
    Observable<BaseBean<CircleHotRecommListBean>> getCircleNews(@QueryMap HashMap<String, String> params);

    @POST("user/userFocus")
    Observable<BaseBean<FocusSuccess>> userFocus(@QueryMap HashMap<String, String> params);

    @GET("circle/delCircle")
    Observable<BaseBean<NoDataBean>> delCircle(@QueryMap HashMap<String, String> params);
}
