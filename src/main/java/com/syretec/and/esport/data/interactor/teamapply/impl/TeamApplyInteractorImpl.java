/*
 * Submits a team application. The Object-valued parameter map goes to a Retrofit-generated
 * TeamApplyApi, and the BaseBean<TeamApplyBean> response is routed through
 * RetrofitInstance.getDisposable with a DefaultObserver around the callback.
 */
package com.syretec.and.esport.data.interactor.teamapply.impl;

import com.syretec.and.esport.data.api.TeamApplyApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.interactor.teamapply.TeamApplyInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TeamApplyInteractorImpl implements TeamApplyInteractor {

    /**
     * Created by Retrofit when this interactor is constructed, so each instance carries its own
     * proxy.
     */
    private TeamApplyApi api = RetrofitInstance.getRetrofit().create(TeamApplyApi.class);

    @Override
    public Disposable teamApply(HashMap<String, Object> parmas, RequestCallBack<TeamApplyBean> callBack) {
        Observable<BaseBean<TeamApplyBean>> observable = api.teamApply(parmas);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<TeamApplyBean>(callBack));
    }
}
