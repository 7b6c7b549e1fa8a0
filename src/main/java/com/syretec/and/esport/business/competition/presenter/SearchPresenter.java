/*
 * Feeds the search landing screen with four independent loads, each holding its disposable in
 * cacheDisposable. getActivityInfos and getNewsInfoListHot always fetch the first 10 items.
 * getNewsInfoListNew pages through news 20 at a time using the view's page. hotSearch sends no
 * parameters. onStart is empty, so the view must start each load itself.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.SearchContract;
import com.syretec.and.esport.data.bean.ActivityBean;
import com.syretec.and.esport.data.bean.HotSearch;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.interactor.news.NewsInteractor;
import com.syretec.and.esport.data.interactor.news.impl.NewsInteractorImpl;
import com.syretec.and.esport.data.interactor.search.SearchInteractor;
import com.syretec.and.esport.data.interactor.search.impl.SearchInteractorImpl;
import com.syretec.and.esport.data.interactor.tbactivity.TbActivityInteractor;
import com.syretec.and.esport.data.interactor.tbactivity.impl.TbActivityInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SearchPresenter extends BasePresenterImpl<SearchContract.View> implements SearchContract.Presenter {

    private SearchInteractor interactor;
    /**
     * tbinteractor serves the activity list, interactornews serves both news lists, and interactor
     * serves the hot search terms.
     */
    private TbActivityInteractor tbinteractor;
    private NewsInteractor interactornews;
    private SearchContract.View view;

    public SearchPresenter(SearchContract.View view) {
        interactor = new SearchInteractorImpl();
        tbinteractor = new TbActivityInteractorImpl();
        interactornews = new NewsInteractorImpl();
        this.view = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getActivityInfos() {
        HashMap<String, String> params = new HashMap<>();
        // Joining 0 and 10 with "" gives the fixed strings "0" and "10", so only the first ten
        // activities are ever requested.
        params.put("offset", 0 + "");
        params.put("limit", 10 + "");
        Disposable disposable = tbinteractor.getActivityInfos(params, new RequestCallBackAdapter<ActivityBean>() {
            @Override
            public void success(ActivityBean data) {
                view.getActivityInfosSuccess(data);

            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void hotSearch() {
        HashMap<String, String> params = new HashMap<>();
        // The hot search request carries an empty map.
        Disposable disposable = interactor.hotSearch(params, new RequestCallBackAdapter<HotSearch>() {
            @Override
            public void success(HotSearch data) {
                view.hotSearch(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getNewsInfoListNew() {
        HashMap<String, String> params = new HashMap<>();
        // Only this news list follows the view's paging. Both news lists share showPosition "2"
        // and differ in newsType, here "1".
        params.put("offset", view.getPageList() + "");
        params.put("limit", "20");
        params.put("showPosition", "2");
        params.put("newsType", "1");
        Disposable disposable = interactornews.getNewsList(params, new RequestCallBackAdapter<NewsInfoListBean>() {
            @Override
            public void success(NewsInfoListBean data) {
                view.getNewsInfoListNewBack(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // The override only delegates to the base, so a failure reaches the adapter's
                // default handling and the view is not told.
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getNewsInfoListHot() {
        HashMap<String, String> params = new HashMap<>();
        // The hot list is pinned to offset 0 and limit 10 with newsType "8", so calling it again
        // reloads the same first page.
        params.put("offset", "0");
        params.put("limit", "10");
        params.put("showPosition", "2");
        params.put("newsType", "8");
        Disposable disposable = interactornews.getNewsList(params, new RequestCallBackAdapter<NewsInfoListBean>() {
            @Override
            public void success(NewsInfoListBean data) {
                view.getNewsInfoListHotBack(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // As in getNewsInfoListNew, only the base handling runs on failure.
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }
}
