/*
 * Retrofit contract for system messages: the message list, the unread count of system messages and
 * an overall unread count. getSysMessages is a POST but uses @QueryMap with no body, so its
 * parameters go in the URL, as they do for the two GET calls.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.MessageUnreadCount;
import com.syretec.and.esport.data.bean.SysMessageBean;
import com.syretec.and.esport.data.bean.SysMessagesUnreadSize;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SysMessageApi {
    @POST("message/getSysMessages")
    Observable<BaseBean<SysMessageBean>> getSysMessages(@QueryMap HashMap<String, String> map);

    @GET("message/getSysMessagesUnreadSize")
    Observable<BaseBean<SysMessagesUnreadSize>> getSysMessagesUnreadSize(@QueryMap HashMap<String, String> map);

    @GET("message/getSysMessagesUnreadSizeAll")
    Observable<BaseBean<MessageUnreadCount>> getMessageUnreadCount(@QueryMap HashMap<String, String> map);
}
