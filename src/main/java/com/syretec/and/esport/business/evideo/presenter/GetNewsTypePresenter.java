/*
 * Loads the first page of news for one news type. getNewsTypeList builds the request from the
 * view's type id, sends it through GetNewsTypeListImpl, and gives the rows or a failure back to
 * the view. The request's Disposable is kept in the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.evideo.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.evideo.contract.GetNewsTypeListContract;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.interactor.news.GetNewsTypeListInteractor;
import com.syretec.and.esport.data.interactor.news.impl.GetNewsTypeListImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GetNewsTypePresenter extends BasePresenterImpl<GetNewsTypeListContract.View> implements GetNewsTypeListContract.Presenter {

    private GetNewsTypeListInteractor interactor = new GetNewsTypeListImpl(){};
    private GetNewsTypeListContract.View view;

    public GetNewsTypePresenter(GetNewsTypeListContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getNewsTypeList() {
        HashMap<String, String> params = new HashMap<>();
        // Offset is always "0" and limit is 20, so only the first 20 rows are ever requested. For
        // example, getNewsTypeId() returning 5 sends newsTypeId "5".
        params.put("offset", "0");
        params.put("limit", "20");
        params.put("newsTypeId", view.getNewsTypeId() + "");
        Disposable disposable = interactor.getNewsTypeList(params, new RequestCallBackAdapter<NewsInfoListBean>() {

            @Override
            public void success(NewsInfoListBean data) {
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
