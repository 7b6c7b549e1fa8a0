/*
 * Implements all nine task and sign-in requests with a single pattern. A Retrofit-generated
 * TaskApi method turns the parameter map into an Observable of a BaseBean-wrapped result. That
 * Observable and a new DefaultObserver wrapping the caller's RequestCallBack go to
 * RetrofitInstance.getDisposable, and the resulting Disposable is returned. No method keeps state
 * between calls apart from the shared taskApi field, and no method checks its parameters.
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
import com.syretec.and.esport.data.interactor.mine.TaskInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TaskImpl implements TaskInteractor {
    /**
     * Created when a TaskImpl is constructed from whatever getRetrofit returns at that moment.
     * Every method of this instance then reuses it.
     */
    TaskApi taskApi=RetrofitInstance.getRetrofit().create(TaskApi.class);
    @Override
    public Disposable getUserNextGrade(HashMap<String, String> parames, RequestCallBack<UserNextGrade> cb) {
        // getUserNextGrade and getUserInfo are also offered by MineImpl, but here they go through
        // TaskApi rather than MineApi.
        Observable<BaseBean<UserNextGrade>> observable = taskApi.getUserNextGrade(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<UserNextGrade>(cb));
    }


    @Override
    public Disposable getTaskList(HashMap<String, String> parames, RequestCallBack<TaskList> cb) {
        // A new DefaultObserver is made for each call, so no observer is shared between requests.
        // Each one only wraps its own callback.
        Observable<BaseBean<TaskList>> observable = taskApi.getTaskList(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<TaskList>(cb));
    }

    @Override
    public Disposable getTaskBonus(HashMap<String, String> parames, RequestCallBack<Integer> cb) {
        // For the two bonus calls, the observer and callback are typed by Integer, matching the
        // BaseBean<Integer> the API emits.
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
        // Like every other method, sign only assembles the request and returns at once. The Sign
        // result reaches the callback later through the DefaultObserver.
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
        // The name getSiginBonus is the one TaskApi and TaskInteractor use, so renaming it means
        // changing all three together.
        Observable<BaseBean<Integer>> observable = taskApi.getSiginBonus(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<Integer>(cb));
    }

    @Override
    public Disposable saveSignPushStatus(HashMap<String, String> parames, RequestCallBack<NoDataBean> cb) {
        // saveSignPushStatus is typed by NoDataBean, so its callback gets no specific bean type
        // beyond that one.
        Observable<BaseBean<NoDataBean>> observable = taskApi.saveSignPushStatus(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<NoDataBean>(cb));
    }

    @Override
    public Disposable getSignPushTime(HashMap<String, String> parames, RequestCallBack<SignPushTime> cb) {
        // getSignPushTime reads the value that saveSignPushStatus writes, yet the two calls are
        // independent, and nothing here orders them.
        Observable<BaseBean<SignPushTime>> observable = taskApi.getSignPushTime(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<SignPushTime>(cb));
    }
}
