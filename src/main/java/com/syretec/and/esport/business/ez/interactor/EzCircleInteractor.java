/*
 * Declares the circle operations offered to callers. Each takes a query-parameter map and a
 * RequestCallBack typed on the bare payload, and returns a Disposable for the in-flight request so
 * the caller can dispose of it. EzCircleInteactorImpl backs each method with one EzCircleApi
 * endpoint.
 */
package com.syretec.and.esport.business.ez.interactor;

import com.syretec.and.esport.business.ez.bean.CircleHotRecommListBean;
import com.syretec.and.esport.business.ez.bean.CircleInfoListBean;
import com.syretec.and.esport.business.ez.bean.CircleTypeListBean;
import com.syretec.and.esport.business.ez.bean.EzCircleListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface EzCircleInteractor {
    Disposable getCircleList(HashMap<String, String> parames, RequestCallBack<EzCircleListBean> callBack);

    /**
     * Spelled addCircls; implementations must use this exact name to override it, and the shown
     * implementation sends it to circle/addCircle.
     */
    Disposable addCircls(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);

    Disposable getCircleInfoById(HashMap<String, String> parames, RequestCallBack<CircleInfoListBean.CircleInfoBean> callBack);

    Disposable outCircle(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);

    Disposable comeCircle(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);

    Disposable getCircleListByUUid(HashMap<String, String> parames, RequestCallBack<EzCircleListBean> callback);

    Disposable getCircleTypeList(HashMap<String, String> parames, RequestCallBack<CircleTypeListBean> callBack);

    Disposable getCircleNews(HashMap<String, String> parames, RequestCallBack<CircleHotRecommListBean> callBack);

    Disposable userFocus(HashMap<String, String> parames, RequestCallBack<FocusSuccess> callBack);
}
