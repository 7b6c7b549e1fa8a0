/*
 * Implements the circle interactor by delegating each call to the matching EzCircleApi endpoint.
 * The resulting Observable is passed to RetrofitInstance.getDisposable together with a
 * DefaultObserver that wraps the caller's RequestCallBack. Every method follows the same two
 * steps: build the Observable from the given parameter map, then return the Disposable so the
 * caller can cancel the request. The parameter map is passed through unchanged, so the caller must
 * already hold every query key the endpoint expects. Callbacks are typed on the bare payload, not
 * on the BaseBean envelope the Observable carries.
 */
package com.syretec.and.esport.business.ez.interactor;

import com.syretec.and.esport.business.ez.api.EzCircleApi;
import com.syretec.and.esport.business.ez.bean.CircleHotRecommListBean;
import com.syretec.and.esport.business.ez.bean.CircleInfoListBean;
import com.syretec.and.esport.business.ez.bean.CircleTypeListBean;
import com.syretec.and.esport.business.ez.bean.EzCircleListBean;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EzCircleInteactorImpl implements EzCircleInteractor {
    /**
     * Built from RetrofitInstance.getRetrofit() when the interactor is constructed, so every
     * method of one instance reuses this single service proxy.
     */
    EzCircleApi ezCircleApi = RetrofitInstance.getRetrofit().create(EzCircleApi.class);

    @Override
    public Disposable getCircleList(HashMap<String, String> parames, RequestCallBack<EzCircleListBean> callBack) {
        Observable<BaseBean<EzCircleListBean>> observable = ezCircleApi.getCircle(parames);
        // The Observable alone sends nothing; it goes with a DefaultObserver around callBack to
        // getDisposable, whose Disposable is returned so the caller can dispose of the request.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<EzCircleListBean>(callBack));
    }

    @Override
    public Disposable addCircls(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = ezCircleApi.addCircle(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<NoDataBean>(callBack));
    }

    @Override
    public Disposable getCircleInfoById(HashMap<String, String> parames, RequestCallBack<CircleInfoListBean.CircleInfoBean> callBack) {
        Observable<BaseBean<CircleInfoListBean.CircleInfoBean>> observable = ezCircleApi.getCircleInfo(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<CircleInfoListBean.CircleInfoBean>(callBack));
    }

    @Override
    public Disposable outCircle(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = ezCircleApi.outCircle(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<NoDataBean>(callBack));
    }

    @Override
    public Disposable comeCircle(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = ezCircleApi.comeCircle(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<NoDataBean>(callBack));
    }

    /**
     * Same parameter shape and EzCircleListBean payload as getCircleList, but sent to the
     * circle/getCircleListByUUid endpoint.
     */
    @Override
    public Disposable getCircleListByUUid(HashMap<String, String> parames, RequestCallBack<EzCircleListBean> callback) {
        Observable<BaseBean<EzCircleListBean>> observable = ezCircleApi.getCircleListByUUid(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<EzCircleListBean>(callback));
    }

    @Override
    public Disposable getCircleTypeList(HashMap<String, String> parames, RequestCallBack<CircleTypeListBean> callBack) {
        Observable<BaseBean<CircleTypeListBean>> observable = ezCircleApi.getCircleTypeList(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<CircleTypeListBean>(callBack));
    }

    @Override
    public Disposable getCircleNews(HashMap<String, String> parames, RequestCallBack<CircleHotRecommListBean> callBack) {
        Observable<BaseBean<CircleHotRecommListBean>> observable = ezCircleApi.getCircleNews(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<CircleHotRecommListBean>(callBack));
    }

    /**
     * This endpoint is a POST, yet parames still travel as URL query parameters.
     */
    @Override
    public Disposable userFocus(HashMap<String, String> parames, RequestCallBack<FocusSuccess> callBack) {
        Observable<BaseBean<FocusSuccess>> observable = ezCircleApi.userFocus(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<FocusSuccess>(callBack));
    }
}
