/*
 * Implements TaskInteractorTwo with the same bodies as TaskImpl. Each of the nine methods has a
 * Retrofit-generated TaskApi build an Observable of a BaseBean-wrapped result. It pairs that
 * Observable with a new DefaultObserver wrapping the caller's RequestCallBack and returns the
 * Disposable from RetrofitInstance.getDisposable. Because the code is duplicated, a change to one
 * TaskApi call has to be made in both TaskImpl and TaskImplTwo to keep them alike.
 */
package com.syretec.and.esport.data.interactor.mine.impl;

import com.syretec.and.esport.business.mine.entity.TaskList;
import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.data.api.TaskApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.Sign;
import com.syretec.and.esport.data.bean.SignBean;
import com.syretec.and.esport.data.bean.SignPushTime;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.interactor.mine.TaskInteractorTwo;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TaskImplTwo implements TaskInteractorTwo {
    /**
     * Each TaskImplTwo instance creates its own TaskApi from getRetrofit at construction. It does
     * not share the instance that TaskImpl holds.
     */
    TaskApi taskApi=RetrofitInstance.getRetrofit().create(TaskApi.class);
    @Override
    public Disposable getUserNextGrade(HashMap<String, String> parames, RequestCallBack<UserNextGrade> cb) {
        // The parameter map goes straight to TaskApi without being copied or checked, so the
        // caller must supply every key the endpoint needs.
        Observable<BaseBean<UserNextGrade>> observable = taskApi.getUserNextGrade(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<UserNextGrade>(cb));
    }

    @Override
    public Disposable getTaskList(HashMap<String, String> parames, RequestCallBack<TaskList> cb) {
        // The returned Disposable is the caller's only handle on this request, so dropping it
        // leaves no way to dispose the request.
        Observable<BaseBean<TaskList>> observable = taskApi.getTaskList(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<TaskList>(cb));
    }

    @Override
    public Disposable getTaskBonus(HashMap<String, String> parames, RequestCallBack<Integer> cb) {
        // Both bonus calls deliver a boxed Integer to the callback, unwrapped from
        // BaseBean<Integer> on its way through the DefaultObserver.
        Observable<BaseBean<Integer>> observable = taskApi.getTaskBonus(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<Integer>(cb));

    }

    @Override
    public Disposable getUserInfo(HashMap<String, String> parames, RequestCallBack<UserInfoBean> cb) {
        Observable<BaseBean<UserInfoBean>> observable = taskApi.getUserInfo(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<UserInfoBean>(cb));
    }

    @Override
    public Disposable sign(HashMap<String, String> parames, RequestCallBack<Sign> cb) {
        // sign sends the request and getSignList reads the list. The two calls are separate, so
        // any refresh after sign is up to the caller.
        Observable<BaseBean<Sign>> observable = taskApi.sign(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<Sign>(cb));
    }

    @Override
    public Disposable getSignList(HashMap<String, String> parames, RequestCallBack<SignBean> cb) {
        Observable<BaseBean<SignBean>> observable = taskApi.getSignList(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<SignBean>(cb));
    }

    @Override
    public Disposable getSiginBonus(HashMap<String, String> parames, RequestCallBack<Integer> cb) {
        // The getSiginBonus spelling has to stay the same as in TaskApi and TaskInteractorTwo, or
        // the override no longer compiles.
        Observable<BaseBean<Integer>> observable = taskApi.getSiginBonus(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<Integer>(cb));
    }

    @Override
    public Disposable saveSignPushStatus(HashMap<String, String> parames, RequestCallBack<NoDataBean> cb) {
        // saveSignPushStatus delivers a NoDataBean, the same result type that InvateImpl uses.
        Observable<BaseBean<NoDataBean>> observable = taskApi.saveSignPushStatus(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<NoDataBean>(cb));
    }

    @Override
    public Disposable getSignPushTime(HashMap<String, String> parames, RequestCallBack<SignPushTime> cb) {
        // getSignPushTime delivers a SignPushTime and, like the other methods, returns before any
        // result arrives.
        Observable<BaseBean<SignPushTime>> observable = taskApi.getSignPushTime(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<SignPushTime>(cb));
    }
}
