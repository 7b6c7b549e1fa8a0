/*
 * Fetches the user's next grade through a Retrofit-built GradeApi. The observable and a
 * DefaultObserver around the callback go to RetrofitInstance.getDisposable, and its Disposable is
 * returned.
 */
package com.syretec.and.esport.data.interactor.grade.impl;

import com.syretec.and.esport.data.api.GradeApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.GradeBean;
import com.syretec.and.esport.data.interactor.grade.GradeInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GradeInteractorImpl  implements GradeInteractor {

    /**
     * Created in the constructor, so every call on this instance reuses one API proxy.
     */
    private GradeApi gradeapi;

    public GradeInteractorImpl() {
        gradeapi = RetrofitInstance.getRetrofit().create(GradeApi.class);
    }

    @Override
    public Disposable getUserNextGrade(HashMap<String, String> map, RequestCallBack<GradeBean> callBack) {
        Observable<BaseBean<GradeBean>> observable = gradeapi.getUserNextGrade(map);
        // The map goes to the API unchanged.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver(callBack));
    }
}
