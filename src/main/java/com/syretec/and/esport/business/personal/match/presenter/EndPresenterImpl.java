/*
 * Loads one page of ended matches for an EndContract.View. getMyMatch reads the page index from
 * the view, sends it with a fixed limit of 20 through EndMatchInteractorImpl, and routes the
 * outcome to getMyMatchSuccess or getMyMatchFailed. Each request's Disposable is added to the
 * inherited cacheDisposable.
 */
package com.syretec.and.esport.business.personal.match.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.match.contract.EndContract;
import com.syretec.and.esport.data.bean.EndMatchBean;
import com.syretec.and.esport.data.interactor.endMatch.impl.EndMatchInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EndPresenterImpl extends BasePresenterImpl<EndContract.View> implements EndContract.Presenter {
    EndMatchInteractorImpl endMatchInteractor = new EndMatchInteractorImpl();
    private EndContract.View view;
    public EndPresenterImpl(EndContract.View view) {this.view = view;   }


    @Override
    public void onStart() {
    }

    @Override
    public void getMyMatch() {
        HashMap<String, Object> params = new HashMap<>();
        // The offset is the view's page index as is (0, 1, 2 …) and is stored as an Integer, while
        // limit is the string "20".
        params.put("offset",view.getListPage());
        params.put("limit","20");
        Disposable disposable = endMatchInteractor.getMyMatch(params, new RequestCallBackAdapter<EndMatchBean>() {

            @Override
            public void success(EndMatchBean data) {
                // A null body or null rows are reported as a failure, so the view can end its
                // loading indicators.
                if (data != null && data.getRows() != null) {
                    view.getMyMatchSuccess(data.getRows());
                } else {
                    view.getMyMatchFailed();
                }
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // super.onError runs first, then the view is told of the failure so it can stop
                // its refresh spinner or load-more footer.
                super.onError(resultCode, errorMsg);
                view.getMyMatchFailed();
            }
        });
        cacheDisposable.add(disposable);
    }
}
