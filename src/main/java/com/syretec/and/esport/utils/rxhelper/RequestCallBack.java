/*
 * Generic callback with hooks before a request, on typed success, on coded error, and after.
 */
package com.syretec.and.esport.utils.rxhelper;

public interface RequestCallBack<T> {

     void beforeRequest();

     void success(T data);

     void onError(int code,String msg);

     void after();
}
