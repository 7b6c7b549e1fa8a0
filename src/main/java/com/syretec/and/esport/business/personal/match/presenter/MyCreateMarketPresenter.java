/*
 * Fetches one page of the matches the user created, for a MyCreateMarketContract.View.
 * myCreateMatch builds offset and limit parameters from the view's page index and calls
 * MyCreateMarketInteractor. It hands the rows to myCreateMatchSuccess, or signals
 * myCreateMatchFailed on error. The returned Disposable goes into the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.personal.match.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.match.contract.MyCreateMarketContract;
import com.syretec.and.esport.data.bean.MyCreateMarketBean;
import com.syretec.and.esport.data.interactor.mycreatemarket.MyCreateMarketInteractor;
import com.syretec.and.esport.data.interactor.mycreatemarket.impl.MyCreateMarketInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyCreateMarketPresenter extends BasePresenterImpl<MyCreateMarketContract.View> implements MyCreateMarketContract.Presenter {

    private MyCreateMarketContract.View view;
    /**
     * Typed as the interface, so requests go through MyCreateMarketInteractor; the implementation
     * is created once per presenter.
     */
    private MyCreateMarketInteractor interactor = new MyCreateMarketInteractorImpl();

    public MyCreateMarketPresenter(MyCreateMarketContract.View view){
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void myCreateMatch() {
        HashMap<String, Object> params = new HashMap<>();
        // Offset is sent as a string, so page 2 becomes "2". The limit of 20 matches the page-size
        // check the fragment makes on the result.
        params.put("offset","" + view.getListPage());
        params.put("limit","20");
        Disposable disposable = interactor.myCreateMatch(params, new RequestCallBackAdapter<MyCreateMarketBean>() {
            @Override
            public void success(MyCreateMarketBean data) {
                // an empty page is passed on too, so the view can end loading
                if (data != null && data.getRows() != null){
                    view.myCreateMatchSuccess(data.getRows());
                }
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // After the callback adapter's own error handling, the view ends its spinner or
                // load-more footer.
                super.onError(resultCode, errorMsg);
                view.myCreateMatchFailed();
            }
        });
        cacheDisposable.add(disposable);
    }
}
