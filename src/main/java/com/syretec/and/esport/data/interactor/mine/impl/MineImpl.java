/*
 * Implements the two user requests with one pattern. A Retrofit-generated MineApi builds an
 * Observable of a BaseBean-wrapped result. That Observable, plus a DefaultObserver wrapping the
 * caller's RequestCallBack, goes to RetrofitInstance.getDisposable, and the returned Disposable is
 * passed back unchanged.
 */
package com.syretec.and.esport.data.interactor.mine.impl;

import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.data.api.MineApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.interactor.mine.MineInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MineImpl implements MineInteractor {
    /**
     * Created when MineImpl is constructed, so each instance holds its own generated MineApi from
     * whatever getRetrofit returns then.
     */
    MineApi mineApi=RetrofitInstance.getRetrofit().create(MineApi.class);


    @Override
    public Disposable getUserNextGrade(HashMap<String, String> parames, RequestCallBack<UserNextGrade> cb) {
        Observable<BaseBean<UserNextGrade>> observable = mineApi.getUserNextGrade(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<UserNextGrade>(cb));
    }

    @Override
    public Disposable getUserInfo(HashMap<String, String> parames, RequestCallBack<UserInfoBean> cb) {
        // The parameter map is passed straight to the API with no checks here. The callback is
        // typed by UserInfoBean, while the Observable carries BaseBean<UserInfoBean>.
        Observable<BaseBean<UserInfoBean>> observable = mineApi.getUserInfo(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<UserInfoBean>(cb));
    }
}
