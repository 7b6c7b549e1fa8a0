/*
 * Loads the codes of one order: CodeList() reads the order id from the view, requests the list
 * through the interactor and hands the result to the view's CodeListSuccess or CodeListFailure.
 * The request's Disposable is kept in the inherited cacheDisposable collection.
 */
package com.syretec.and.esport.business.personal.ordercenter.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.ordercenter.contract.CodeListContract;
import com.syretec.and.esport.data.bean.CodeList;
import com.syretec.and.esport.data.interactor.Mark.MarkHomeInteractor;
import com.syretec.and.esport.data.interactor.Mark.impl.MarkHomeInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CodeListPresenter extends BasePresenterImpl<CodeListContract.View> implements CodeListContract.Presenter {


    private CodeListContract.View view;

    private MarkHomeInteractor interactor = new MarkHomeInteractorImpl();

    public CodeListPresenter(CodeListContract.View view) {
        this.view = view;
    }


    @Override
    public void onStart() {

    }


    @Override
    public void CodeList() {
        HashMap<String, String> params = new HashMap<>();

        // The view must already hold the order id when this runs; the activity reads it from its
        // launch intent before asking for the list.
        params.put("orderId", view.getOrderId());

        Disposable disposable = interactor.getCodeList(params, new RequestCallBackAdapter<CodeList>() {
            @Override
            public void success(CodeList data) {
                view.CodeListSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // The adapter's own error handling runs first, then the view is told the load
                // failed, with no code or message passed on.
                super.onError(resultCode, errorMsg);
                view.CodeListFailure();
            }
        });
        cacheDisposable.add(disposable);
    }
}
