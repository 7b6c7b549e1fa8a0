/*
 * Feeds the circle home screen with a header list from getCircleListByUUid, a paged body list of
 * circles and a join action for a chosen circle. Each method builds a parameter map, calls
 * EzCircleInteractor and routes the result to a view method, and all Disposables are collected in
 * the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.ez.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.ez.bean.EzCircleListBean;
import com.syretec.and.esport.business.ez.contract.EzCircleContract;
import com.syretec.and.esport.business.ez.interactor.EzCircleInteactorImpl;
import com.syretec.and.esport.business.ez.interactor.EzCircleInteractor;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EzCirclePresenter  extends BasePresenterImpl<EzCircleContract.View> implements EzCircleContract.Presenter{

    private EzCircleContract.View view;
    private EzCircleInteractor interactor;
    public EzCirclePresenter(EzCircleContract.View view) {
        this.view = view;
        interactor=new EzCircleInteactorImpl();
    }



    @Override
    public void onStart() {

    }

    @Override
    public void getCircleListByUUid() {
        // Sent with an empty map. The empty overrides of beforeRequest, onError and after mean
        // this request shows no progress and passes nothing on when it fails, so only a success
        // reaches the view, through headeRefurbish.
        HashMap<String, String> map = new HashMap<>();
        Disposable disposable=interactor.getCircleListByUUid(map, new RequestCallBackAdapter<EzCircleListBean>(){

            @Override
            public void beforeRequest() {

            }

            @Override
            public void onError(int resultCode, String errorMsg) {

            }

            @Override
            public void after() {

            }

            @Override
            public void success(EzCircleListBean data) {
                view.headeRefurbish(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getCircleList() {
        // Raw map holding the view's page value as offset and an Integer limit of 10. The
        // overrides below only delegate to the adapter, so behaviour matches the adapter's
        // defaults.
        HashMap map = new HashMap<>();
        map.put("offset",view.getListPage());
        map.put("limit",10);
        Disposable disposable=interactor.getCircleList(map, new RequestCallBackAdapter<EzCircleListBean>() {
            @Override
            public void success(EzCircleListBean data) {
                view.bodyRefurbish(data);
            }


            @Override
            public void beforeRequest() {
                super.beforeRequest();

            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }

            @Override
            public void after() {
                super.after();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void comeCircle(String circleId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("circleId",circleId);
        // The circle id comes from the caller. Progress calls go through the inherited mView while
        // the success result goes through the constructor's view, so both references must be set;
        // only beforeRequest checks mView for null.
        Disposable disposable=interactor.comeCircle(map,new RequestCallBackAdapter<NoDataBean>(){
            @Override
            public void success(NoDataBean data) {
                view.comeCircleisSuccess(true);
            }

            @Override
            public void after() {
                mView.hideProgress();
            }

            @Override
            public void beforeRequest() {
                if (mView!=null){
                    mView.showProgress();
                }
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // An error only hides the progress indicator: the view is not told the join failed
                // and the adapter's default handling is not called.
                mView.hideProgress();
            }
        });
        cacheDisposable.add(disposable);
    }
}
