/*
 * Drives a circle's detail screen. Each call reads what it needs from the view, usually the circle
 * id, sends one request through EzCircleInteractor, and hands the decoded result to a view method.
 * Joining, leaving and following a user wrap their request in a progress indicator through
 * beforeRequest and after; the news page and the circle info load without one. Every returned
 * Disposable goes into the inherited cacheDisposable, so requests from all methods are held in one
 * shared collection.
 */
package com.syretec.and.esport.business.ez.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.ez.bean.CircleHotRecommListBean;
import com.syretec.and.esport.business.ez.bean.CircleInfoListBean;
import com.syretec.and.esport.business.ez.contract.CircleInfoContract;
import com.syretec.and.esport.business.ez.interactor.EzCircleInteactorImpl;
import com.syretec.and.esport.business.ez.interactor.EzCircleInteractor;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CircleInfoPresenter extends BasePresenterImpl<CircleInfoContract.View> implements CircleInfoContract.Presenter {

    /**
     * View passed to the constructor; every callback in this class reports through this reference.
     */
    private CircleInfoContract.View view;
    /**
     * One interactor instance, created in the constructor, serves every request the presenter
     * makes.
     */
    private EzCircleInteractor interactor;

    public CircleInfoPresenter(CircleInfoContract.View view) {
        this.view = view;
        interactor=new EzCircleInteactorImpl();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void quitCircle() {
        // The leave request carries only the circle id. On success the view is told the leave
        // worked; a failure makes no call to the view from here, unlike comeCircle.
        HashMap<String, String> map = new HashMap<>();
        map.put("circleId",view.getCircleBeanId());
        Disposable disposable=interactor.outCircle(map,new RequestCallBackAdapter<NoDataBean>(){
             @Override
             public void beforeRequest() {
                 // Progress is toggled only when a view is present.
                 if (view!=null){
                     view.showProgress();
                 }
             }

             @Override
             public void after() {
                 if (view!=null){
                     view.hideProgress();
                 }
             }

             @Override
             public void success(NoDataBean data) {
                 view.quitCircle(true);
             }

             // An error is passed on to the adapter's default handling.
             @Override
             public void onError(int resultCode, String errorMsg) {
                 super.onError(resultCode, errorMsg);
             }
         });
        cacheDisposable.add(disposable);
    }

    @Override
    public void comeCircle() {
        HashMap<String, String> map = new HashMap<>();
        map.put("circleId",view.getCircleBeanId());
        // Same progress handling as quitCircle. An error goes to the adapter's default and tells
        // the view the join failed.
        Disposable disposable=interactor.comeCircle(map,new RequestCallBackAdapter<NoDataBean>(){
            @Override
            public void beforeRequest() {
                if (view!=null){
                    view.showProgress();
                }
            }

            @Override
            public void after() {
                if (view!=null){
                    view.hideProgress();
                }
            }

            @Override
            public void success(NoDataBean data) {
                view.comeCircle(true);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                // Reports the failed join after the default handling, so the view hears of failure
                // as well as success.
                view.comeCircle(false);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getCircleNews() {
        // Raw map so the Integer limit can sit beside the string circle id; offset is whatever the
        // view returns for its list page, passed through unchanged, and ten items are asked for
        // each time.
        HashMap map = new HashMap<>();
        map.put("circleId",view.getCircleBeanId());
        map.put("offset",view.getListPage());
        map.put("limit",10);
        Disposable disposable=interactor.getCircleNews(map,new RequestCallBackAdapter<CircleHotRecommListBean>(){
            @Override
            public void success(CircleHotRecommListBean data) {
                // Each page result goes to loadmore; errors fall to the adapter's default handling
                // because onError is not overridden.
                view.loadmore(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getCircleInfo() {
        HashMap<String, String> params = new HashMap<>();
        // Circle info needs only the id; the single CircleInfoBean result is passed straight to
        // the view.
        params.put("circleId",view.getCircleBeanId());
        Disposable disposable=interactor.getCircleInfoById(params,new RequestCallBackAdapter<CircleInfoListBean.CircleInfoBean>(){
            @Override
            public void success(CircleInfoListBean.CircleInfoBean data) {
                view.circleInfoById(data);
            }
        });
        cacheDisposable.add(disposable);

    }

    @Override
    public void userFocus(String focusUuid) {
        HashMap<String, String> params = new HashMap<>();
        // The follow request is keyed by the uuid the caller passes in, not by anything read from
        // the view; the FocusSuccess result is handed to userFocusSuccess.
        params.put("focusUuid",focusUuid);
        Disposable disposable=interactor.userFocus(params,new RequestCallBackAdapter<FocusSuccess>(){
            @Override
            public void beforeRequest() {
                if (view!=null){
                    view.showProgress();
                }
            }
            @Override
            public void after() {
                if (view!=null){
                    view.hideProgress();
                }
            }
            @Override
            public void success(FocusSuccess data) {
                view.userFocusSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }
}
