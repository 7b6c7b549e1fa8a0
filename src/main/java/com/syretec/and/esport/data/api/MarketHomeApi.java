/*
 * Retrofit contract for the shop: listing exchangeable products, placing shop orders, managing the
 * user's addresses and reading code and order lists. Reads pass their map as URL query parameters,
 * and writes other than saveUserAddress send theirs as a form body. Every reply is a BaseBean
 * around the matching bean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.CodeList;
import com.syretec.and.esport.data.bean.MarketAddressListBean;
import com.syretec.and.esport.data.bean.MarketOrderListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.ProductBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MarketHomeApi {
     @GET("shop/getShopExchanges.json")
     Observable<BaseBean<ProductBean>> getMarketProductList(@QueryMap HashMap<String, String> map);

     @FormUrlEncoded
     @POST("shop/saveShopOrder.json")
     Observable<BaseBean<NoDataBean>> saveShopOrder(@FieldMap HashMap<String, String> map);

     /**
      * The path already fixes offset=0 and limit=10, and map entries are appended after them, so
      * putting offset or limit in the map repeats that parameter in the query string.
      */
     @GET("user/getUserAddress.json?offset=0&limit=10")
     Observable<BaseBean<MarketAddressListBean>> getUserAddress(@QueryMap HashMap<String, String> map);

     @FormUrlEncoded
     @POST("user/deleteUserAddressId.json")
     Observable<BaseBean<NoDataBean>> deleteUserAddressId(@FieldMap HashMap<String, String> map);

     @GET("lottery/getCodeList")
     Observable<BaseBean<CodeList>> getCodeList(@QueryMap HashMap<String, String> map);

     @GET("lottery/getOrderList")
     Observable<BaseBean<MarketOrderListBean>> getOrderList(@QueryMap HashMap<String, String> map);

     @GET("user/getShopOrders")
     Observable<BaseBean<MarketOrderListBean>> getShopOrders(@QueryMap HashMap<String, String> map);

     /**
      * Unlike the update and delete calls, this one is a GET, so the address fields travel in the
      * URL query string rather than in a form body.
      */
     @GET("user/saveUserAddress.json")
     Observable<BaseBean<NoDataBean>> saveUserAddress(@QueryMap HashMap<String, String> map);

     @FormUrlEncoded
     @POST("user/updateUserAddress.json")
     Observable<BaseBean<NoDataBean>> updateUserAddress(@FieldMap HashMap<String, String> map);
}
