/*
 * Asks whether a user may sign up by wrapping a Retrofit-built JudgeTeamApplyApi call in an
 * Observable. That Observable is passed, with a DefaultObserver around the callback, to
 * RetrofitInstance.getDisposable.
 */
package com.syretec.and.esport.data.interactor.judgeteamapply.impl;

import com.syretec.and.esport.data.api.JudgeTeamApplyApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.JudgeTeamApplyBean;
import com.syretec.and.esport.data.interactor.judgeteamapply.JudgeTeamApplyInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class JudgeTeamApplyInteractorImpl implements JudgeTeamApplyInteractor{

    /**
     * Created once in the constructor; each judgeTeamApply call reuses it.
     */
    private JudgeTeamApplyApi api;

    public JudgeTeamApplyInteractorImpl() {
        api = RetrofitInstance.getRetrofit().create(JudgeTeamApplyApi.class);
    }

    @Override
    public Disposable judgeTeamApply(HashMap<String, Object> map, RequestCallBack<JudgeTeamApplyBean> callBack) {
        Observable<BaseBean<JudgeTeamApplyBean>> observable = api.judgeTeamApply(map);
        // The answer reaches the caller through callBack, not through the returned Disposable.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver(callBack));
    }
}
