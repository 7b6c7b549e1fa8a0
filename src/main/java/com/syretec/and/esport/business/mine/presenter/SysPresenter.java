/*
 * Loads one page of system messages for a view. getSysMessages reads the module and page from the
 * view, builds a query map and passes it to a SysInteractorImpl created when the object is built.
 * A successful result goes straight back to the same view, and each request's Disposable is added
 * to the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.mine.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.mine.contract.SysContract;
import com.syretec.and.esport.data.bean.SysMessageBean;
import com.syretec.and.esport.data.interactor.mine.SysInteractor;
import com.syretec.and.esport.data.interactor.mine.impl.SysInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SysPresenter extends BasePresenterImpl<SysContract.View> implements SysContract.Presenter{

    private SysInteractor interactor;
    private SysContract.View view;

    {
        interactor = new SysInteractorImpl() {
        };
    }

    public SysPresenter(SysContract.View view){
        this.view = view;
    }

    @Override
    public void getSysMessages() {
        HashMap<String, String> params = new HashMap<>();
        params.put("module", view.getModule());
        // The page is sent as-is as the offset, with a fixed limit of 20. For example, page 3 from
        // the view gives offset "3" and limit "20".
        params.put("offset", view.getPage()+"");
        params.put("limit", "20");
        Disposable taskBonus = interactor.getSysMessages(params, new RequestCallBackAdapter<SysMessageBean>() {
            @Override
            public void success(SysMessageBean data) {
                view.getSysMessagesSuccess(data);
            }
        });
        cacheDisposable.add(taskBonus);
    }

    @Override
    public void onStart() {

    }
}
