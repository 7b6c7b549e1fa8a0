/*
 * Loads one page of news categories for a view. getNewsTypeList builds a query from the view's
 * current page offset and its type, passes it to the interactor, and sends rows and total back to
 * the view, or a failure callback. The request's Disposable is added to the inherited
 * cacheDisposable.
 */
package com.syretec.and.esport.business.video.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.video.contract.NewsTypeContract;
import com.syretec.and.esport.data.bean.NewsTypeListBean;
import com.syretec.and.esport.data.interactor.news.NewsTypeInteractor;
import com.syretec.and.esport.data.interactor.news.impl.NewsTypeInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 分类列表
 */

public class NewsTypePresenterImpl extends BasePresenterImpl<NewsTypeContract.View> implements NewsTypeContract.Presenter {
    private NewsTypeInteractor interactor = new NewsTypeInteractorImpl() {
    };
    private NewsTypeContract.View view;

    public NewsTypePresenterImpl(NewsTypeContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getNewsTypeList() {
        HashMap<String, Object> params = new HashMap<>();
        // The offset is whatever getListPage returns, turned into a string. The page size is fixed
        // at 20.
        params.put("offset", view.getListPage() + "");
        params.put("limit", "20");
        // The map holds Object values, so the view's type goes in without being converted to a
        // string.
        params.put("type",view.getType());
        Disposable disposable = interactor.getNewsTypeList(params, new RequestCallBackAdapter<NewsTypeListBean>() {

            @Override
            public void success(NewsTypeListBean data) {
                view.getNewsTypeListSuccess(data.getRows(), data.getTotal());
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // The base adapter handles the error first, and only then is the view told the
                // load failed.
                super.onError(resultCode, errorMsg);
                view.getNewsTypeListFailure();
            }
        });
        // Kept in the inherited cacheDisposable along with the other requests this presenter
        // starts.
        cacheDisposable.add(disposable);
    }

}
