/*
 * Serves the create-circle screen with two requests: one loads the circle types for the view to
 * display, the other submits a new circle from the name, type, intro and photo the view holds.
 * Both go through an EzCircleInteractor created in the constructor, and their Disposables are kept
 * in the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.ez.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.ez.bean.CircleTypeListBean;
import com.syretec.and.esport.business.ez.contract.CreateCircleContract;
import com.syretec.and.esport.business.ez.interactor.EzCircleInteactorImpl;
import com.syretec.and.esport.business.ez.interactor.EzCircleInteractor;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CreateCirclePresenter extends BasePresenterImpl<CreateCircleContract.View> implements CreateCircleContract.Presenter {

    private CreateCircleContract.View view;

    private EzCircleInteractor interactor;

    public CreateCirclePresenter(CreateCircleContract.View view) {
        this.view = view;
        interactor=new EzCircleInteactorImpl();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void createCircle() {
        // Raw map; circleTypeId is taken from the info bean's getCircleId and turned into a string
        // by concatenation, while the picture address comes from the separate photo row bean.
        HashMap map = new HashMap<>();
        map.put("circleName",view.getCircleInfoBean().getCircleName());
        map.put("pictureAddr",view.getPhotoRowBean().getPhotoAddr());
        map.put("circleTypeId",view.getCircleInfoBean().getCircleId()+"");
        map.put("intro",view.getCircleInfoBean().getIntro());
        Disposable disposable=interactor.addCircls(map,new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                // Success always reports true; a failure is not reported through
                // createCircleSuccess here.
                view.createCircleSuccess(true);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getCircleTypeList() {
        HashMap<String, String> map = new HashMap<>();
       Disposable disposable = interactor.getCircleTypeList(map, new RequestCallBackAdapter<CircleTypeListBean>() {
            @Override
            public void beforeRequest() {
                // Progress is toggled with no null check on the view, so the view must still be
                // set when the request starts and when it ends.
                view.showProgress();
            }
            @Override
            public void success(CircleTypeListBean data) {
                view.refurbish(data);
            }
            @Override
            public void after() {
                view.hideProgress();
            }
        });
        cacheDisposable.add(disposable);
    }
}
