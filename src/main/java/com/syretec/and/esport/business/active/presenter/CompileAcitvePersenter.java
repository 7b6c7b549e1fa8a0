/*
 * Presenter for the compose-party screen. It reads input from the view, calls the interactor, and
 * passes the results back to the view. The Disposable from each request is added to
 * cacheDisposable, which it inherits from BasePresenterImpl.
 */
package com.syretec.and.esport.business.active.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.active.contract.CompileContract;
import com.syretec.and.esport.business.active.interactor.CompileActiveInteactorImpl;
import com.syretec.and.esport.business.active.interactor.CompileActiveInteractor;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PartyTypeBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

public class CompileAcitvePersenter extends BasePresenterImpl<CompileContract.View> implements CompileContract.Presenter {
    /**
     * Holds the view passed to the constructor; both success callbacks report to this reference.
     */
    private CompileContract.View view;
    private CompileActiveInteractor interactor=new CompileActiveInteactorImpl();

    public CompileAcitvePersenter(CompileContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getActiveListBean() {
        // The party-type request sends an empty parameter map.
        HashMap<String,String> map=new HashMap<>();
        Disposable disposable=interactor.getActiveBean(map, new RequestCallBackAdapter<ArrayList<PartyTypeBean>>() {
            @Override
            public void success(ArrayList<PartyTypeBean> data) {
                view.getActiveListBean(data);
            }
        });
        cacheDisposable.add(disposable);
    }


    @Override
    public void submitActive() {
        // A null map from the view stops the submission before any request is made.
        HashMap map=view.checkSubmitInfo();
        if(null==map)
            return;
        Disposable disposable=interactor.submitParty(map, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                // Only a response code of 200 counts as success; any other code, such as 500,
                // reports false to the view.
                if(data.getCode()==200)
                    view.isSubmit(true);
                else
                    view.isSubmit(false);
            }
        });
        cacheDisposable.add(disposable);
    }
}
