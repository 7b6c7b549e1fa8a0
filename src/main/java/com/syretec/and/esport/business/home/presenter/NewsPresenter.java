/*
 * Presenter that loads one page of news for the type chosen by the view and reports either the
 * result or a failure. The page and type are read from the view at call time, so the view must
 * hold them before getNewsList is called.
 */
package com.syretec.and.esport.business.home.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.home.contract.NewsContract;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.interactor.news.NewsInteractor;
import com.syretec.and.esport.data.interactor.news.impl.NewsInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class NewsPresenter extends BasePresenterImpl<NewsContract.View> implements NewsContract.Presenter {
    private NewsContract.View view;
    private NewsInteractor interactor = new NewsInteractorImpl();

    public NewsPresenter(NewsContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getNewsList() {
        HashMap<String, String> params = new HashMap<>();
        // The view's page number goes directly into offset, and limit is fixed at 100 rows per
        // request.
        params.put("offset", view.getListPage() + "");
        params.put("limit", "100");
        params.put("newsTypeId", view.getNewsTypeId() + "");
        Disposable disposable = interactor.getNewsList(params, new RequestCallBackAdapter<NewsInfoListBean>() {
            @Override
            public void success(NewsInfoListBean data) {
                view.newsListSuccess(data);
            }

            // The adapter's default error handling runs first, then newsListFailure lets the view
            // end its loading state.
            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.newsListFailure();
            }
        });
        cacheDisposable.add(disposable);
    }
}
