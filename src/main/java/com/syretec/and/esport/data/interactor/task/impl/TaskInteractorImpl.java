/*
 * Implements the four task requests over one Retrofit-generated TasApi proxy that all of them
 * share. Three methods receive BaseBean-wrapped responses and go through
 * RetrofitInstance.getDisposable. getTaskBonus receives a bare NoDataBean and goes through
 * getDisposableNoData instead. Each method wraps the caller's callback in a DefaultObserver typed
 * on the payload and returns the resulting Disposable.
 */
package com.syretec.and.esport.data.interactor.task.impl;

import com.syretec.and.esport.data.api.TasApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.TaskBean;
import com.syretec.and.esport.data.interactor.task.TaskInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TaskInteractorImpl implements TaskInteractor {
    /**
     * Created at construction and reused by every method of this instance.
     */
    private TasApi api = RetrofitInstance.getRetrofit().create(TasApi.class);


    @Override
    public Disposable sign(HashMap<String, String> parmas, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = api.sign(parmas);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<NoDataBean>(callBack));
    }

    @Override
    public Disposable signCheck(HashMap<String, String> parmas, RequestCallBack<Integer> callBack) {
        Observable<BaseBean<Integer>> observable = api.signCheck(parmas);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<Integer>(callBack));
    }

    @Override
    public Disposable getTaskList(HashMap<String, String> parmas, RequestCallBack<TaskBean> callBack) {
        Observable<BaseBean<TaskBean>> observable = api.getTaskList(parmas);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<TaskBean>(callBack));
    }

    @Override
    public Disposable getTaskBonus(HashMap<String, Object> parmas, RequestCallBack<NoDataBean> callBack) {
        // Unlike sign, which also yields NoDataBean, this response arrives without a BaseBean
        // wrapper, so the NoData variant of the helper is used.
        Observable<NoDataBean> observable = api.getTaskBonus(parmas);
        return RetrofitInstance.getDisposableNoData(observable, new DefaultObserver<NoDataBean>(callBack));
    }
}
