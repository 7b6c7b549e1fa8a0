/*
 * Loads one page of likes for a uuid. getZanList reads the view's page number, starts the request
 * through the interactor, and forwards a successful ZanBean to the view's ZanListSuccess.
 */
package com.syretec.and.esport.business.personal.message.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.message.contract.GetZanContract;
import com.syretec.and.esport.data.bean.ZanBean;
import com.syretec.and.esport.data.interactor.getZan.GetZanInteractor;
import com.syretec.and.esport.data.interactor.getZan.impl.GetZanInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GetZanPresenter extends BasePresenterImpl<GetZanContract.View> implements GetZanContract.Presenter {

    private GetZanInteractor interactor = new GetZanInteractorImpl();
    private GetZanContract.View view;

    public GetZanPresenter(GetZanContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getZanList(String uuid) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("offset", view.getPage() + "");
        params.put("limit", "20");

        params.put("uuid", uuid);
        // Unlike the comment presenter, an earlier pending page is not disposed here. Each request
        // is only added to the inherited cacheDisposable, so it can be disposed together with the
        // others held there.
        Disposable disposable = interactor.getZanList(params, new RequestCallBackAdapter<ZanBean>() {
            @Override
            public void success(ZanBean bean) {
                view.ZanListSuccess(bean);
            }
        });
        cacheDisposable.add(disposable);
    }
}
