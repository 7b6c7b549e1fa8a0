/*
 * Implements the interactor by turning each call into a Retrofit Observable and subscribing it
 * through RetrofitInstance with the callback wrapped in a DefaultObserver. The returned Disposable
 * lets the caller cancel the request.
 */
package com.syretec.and.esport.business.active.interactor;

import com.syretec.and.esport.business.active.api.CompileApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PartyTypeBean;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

public class CompileActiveInteactorImpl implements CompileActiveInteractor {
    /**
     * Each interactor instance creates its API proxy once, from the shared Retrofit object.
     */
    CompileApi compileApi=RetrofitInstance.getRetrofit().create(CompileApi.class);


    @Override
    public Disposable getActiveBean(HashMap<String, String> parames, RequestCallBack< ArrayList<PartyTypeBean>> callBack) {
        Observable<BaseBean<ArrayList<PartyTypeBean>>> observable=compileApi.getActiveListBean(parames);
        // The observable emits a BaseBean wrapper, while the callback is typed on the inner list;
        // getDisposable handles the gap between them.
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable submitParty(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack) {
        Observable<NoDataBean> observable=compileApi.submitParty(parames);
        // The no-data variant is used because this endpoint returns a bare NoDataBean rather than
        // a BaseBean wrapper.
        return RetrofitInstance.getDisposableNoData(observable,new DefaultObserver<>(callBack));
    }
}
