/*
 * Loads topic lists for a topic view through one interactor call, switching the isTop flag between
 * the full paged list and the hot list. The request parameters come partly from the view: the page
 * counter and an optional name filter. Each response goes back to its own view callback. Every
 * returned Disposable is added to the inherited cacheDisposable, so pending requests can be
 * released together.
 */
package com.syretec.and.esport.business.ez.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.ez.contract.TopicContract;
import com.syretec.and.esport.data.bean.EzToPicListBean;
import com.syretec.and.esport.data.interactor.ez.topic.EzTopicInteractor;
import com.syretec.and.esport.data.interactor.ez.topic.impl.EzTopicInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TopicPresenter extends BasePresenterImpl<TopicContract.View> implements TopicContract.Presenter {
    private EzTopicInteractor interactor = new EzTopicInteractorImpl();
    /**
     * Both request callbacks report through this field, which is set once in the constructor.
     */
    private TopicContract.View view;

    public TopicPresenter(TopicContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }


    /**
     * 获取全部话题分页数据
     */
    @Override
    public void getTopical() {
        HashMap<String, String> params = new HashMap<>();
        // The view's page value is sent unchanged as offset, so paging is driven entirely by the
        // view's counter; limit is fixed at 20 rows per request.
        params.put("offset", view.getListPage() + "");
        params.put("limit", "20");
        params.put("type", "1");
        params.put("isTop", "0"); //0：查询全部；1：查询热门话题
        // The name filter is added only when it is non-null and non-empty; otherwise the request
        // carries no topicalName key at all.
        if (view.getTopicName() != null && !view.getTopicName().equals("")) {
            params.put("topicalName", view.getTopicName() + "");
        }
        Disposable disposable = interactor.getTopical(params, new RequestCallBackAdapter<EzToPicListBean>() {

            @Override
            public void success(EzToPicListBean data) {
                view.getTopicalBack(data);
            }


            @Override
            public void onError(int resultCode, String errorMsg) {
                // Failure handling is left to the adapter's default behaviour; the view receives
                // no callback on error.
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }


    /**
     * 获取热门话题
     */
    @Override
    public void getTopicalHot() {
        HashMap<String, String> params = new HashMap<>();
        // The hot list always asks for the first 20 rows with no paging or name filter; only the
        // isTop value differs from getTopical.
        params.put("offset", "0");
        params.put("limit", "20");
        params.put("type", "1");
        params.put("isTop", "1"); //0：查询全部；1：查询热门话题

        Disposable disposable = interactor.getTopical(params, new RequestCallBackAdapter<EzToPicListBean>() {

            @Override
            public void success(EzToPicListBean data) {
                view.getTopicalHotBack(data);
            }


            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }


}
