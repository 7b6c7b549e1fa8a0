/*
 * Loads a page of news types. getNewsTypeList takes the offset from the view, calls
 * NewsTypeInteractorImpl, and passes the rows or a failure back to the view. The Disposable is
 * kept in the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.evideo.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.evideo.contract.NewsTypeContract;
import com.syretec.and.esport.data.bean.NewsTypeListBean;
import com.syretec.and.esport.data.interactor.news.NewsTypeInteractor;
import com.syretec.and.esport.data.interactor.news.impl.NewsTypeInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class NewsTypePresenter extends BasePresenterImpl<NewsTypeContract.View> implements NewsTypeContract.Presenter {

    private NewsTypeInteractor interactor = new NewsTypeInteractorImpl(){};
    private NewsTypeContract.View view;

    public NewsTypePresenter(NewsTypeContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getNewsTypeList() {
        // Unlike the other presenters, this map is typed String to Object, though every value put
        // in is a String. Offset comes from view.getListPage(), so 2 gives "2", and limit is fixed
        // at 20.
        HashMap<String, Object> params = new HashMap<>();
        params.put("offset", view.getListPage()+"");
        params.put("limit", "20");
        Disposable disposable = interactor.getNewsTypeList(params, new RequestCallBackAdapter<NewsTypeListBean>() {

            @Override
            public void success(NewsTypeListBean data) {
                view.getNewsTypeListSuccess(data.getRows());
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Default error handling runs before the view's failure callback.
                super.onError(resultCode, errorMsg);
                view.getNewsTypeListFailure();
            }
        });
        cacheDisposable.add(disposable);
    }
}
