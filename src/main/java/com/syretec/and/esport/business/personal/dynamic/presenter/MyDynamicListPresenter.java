/*
 * Loads the user's own posts and liked posts a page at a time for a list view. Each request method
 * reads the page number from the view and sends it as the offset, with a fixed limit of 20. It
 * then hands the response to the view's matching success callback. The returned subscription goes
 * into the base class's disposable cache.
 */
package com.syretec.and.esport.business.personal.dynamic.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.dynamic.contract.MyDynamicListContract;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.interactor.dynamic.DynamicInteractor;
import com.syretec.and.esport.data.interactor.dynamic.impl.DynamicInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyDynamicListPresenter extends BasePresenterImpl<MyDynamicListContract.View> implements MyDynamicListContract.Presenter {
    private MyDynamicListContract.View view;
    /**
     * Created together with the presenter; the two list requests differ only in which method of
     * this interactor they call.
     */
    private DynamicInteractor interactor = new DynamicInteractorImpl();

    public MyDynamicListPresenter(MyDynamicListContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getDynamicList() {
        HashMap<String, String> params = new HashMap<>();
        // The view's page counter goes in as is, so page 1 is sent as offset "1" rather than a row
        // count such as 20.
        params.put("offset", view.getPage() + "");
        params.put("limit", "20");
        // Only success is overridden, so every other outcome gets the adapter class's inherited
        // behaviour.
        Disposable disposable = interactor.getMyNewsInfoList(params,
                new RequestCallBackAdapter<NewsInfoListBean>() {
                    @Override
                    public void success(NewsInfoListBean response) {
                        view.DynamicListSuccess(response);
                    }

                });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getLikeList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("offset", view.getPage() + "");
        params.put("limit", "20");
        Disposable disposable = interactor.getMyLikeNewsInfoList(params,
                new RequestCallBackAdapter<NewsInfoListBean>() {
                    @Override
                    public void success(NewsInfoListBean response) {
                        view.LikeListSuccess(response);
                    }

                });
        cacheDisposable.add(disposable);
    }

}
