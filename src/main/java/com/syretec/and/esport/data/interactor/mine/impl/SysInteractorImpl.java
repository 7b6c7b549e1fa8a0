/*
 * Implements the three system-message requests over Retrofit and RxJava. A generated SysMessageApi
 * turns each parameter map into an Observable of a BaseBean-wrapped bean. The Observable and a
 * DefaultObserver wrapping the caller's callback go to RetrofitInstance.getDisposable, and its
 * Disposable is returned so the caller can dispose the request.
 */
package com.syretec.and.esport.data.interactor.mine.impl;

import com.syretec.and.esport.data.api.SysMessageApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.MessageUnreadCount;
import com.syretec.and.esport.data.bean.SysMessageBean;
import com.syretec.and.esport.data.bean.SysMessagesUnreadSize;
import com.syretec.and.esport.data.interactor.mine.SysInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SysInteractorImpl implements SysInteractor {
    /**
     * The field is named mineApi but holds a SysMessageApi. It is created once for each
     * SysInteractorImpl instance when the object is constructed.
     */
    SysMessageApi mineApi=RetrofitInstance.getRetrofit().create(SysMessageApi.class);
    @Override
    public Disposable getSysMessages(HashMap<String, String> parames, RequestCallBack<SysMessageBean> cb) {
        Observable<BaseBean<SysMessageBean>> observable =mineApi.getSysMessages(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<SysMessageBean>(cb));
    }

    @Override
    public Disposable getSysMessagesUnreadSize(HashMap<String, String> parames,  RequestCallBack<SysMessagesUnreadSize> cb) {
        // getSysMessagesUnreadSize and getMessageUnreadCount reach different API methods and
        // return different beans. Swapping them would need the caller's callback type changed as
        // well.
        Observable<BaseBean<SysMessagesUnreadSize>> observable =mineApi.getSysMessagesUnreadSize(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<SysMessagesUnreadSize>(cb));
    }

    @Override
    public Disposable getMessageUnreadCount(HashMap<String, String> parames,  RequestCallBack<MessageUnreadCount> cb) {
        // The DefaultObserver is typed by the inner MessageUnreadCount, which matches the callback
        // rather than the BaseBean the Observable emits.
        Observable<BaseBean<MessageUnreadCount>> observable =mineApi.getMessageUnreadCount(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<MessageUnreadCount>(cb));
    }
}
