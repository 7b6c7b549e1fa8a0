/*
 * Sends an invite code to the server and reports the outcome to the view. invate builds a
 * single-entry parameter map and passes it to an InvateImpl interactor. The returned Disposable is
 * added to the inherited cacheDisposable. A success calls view.invateSuccess. An error first runs
 * the adapter's default onError and then calls view.invateFail.
 */
package com.syretec.and.esport.business.mine.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.mine.contract.InvatelContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.mine.InvateIteractor;
import com.syretec.and.esport.data.interactor.mine.impl.InvateImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class InvatelPresenter extends BasePresenterImpl<InvatelContract.View> implements InvatelContract.Presenter {

    private InvateIteractor interactor;
    private InvatelContract.View view;


    /**
     * The interactor is created here rather than injected, so every presenter gets its own
     * InvateImpl.
     */
    public InvatelPresenter(InvatelContract.View view) {
        this.interactor = new InvateImpl();
        this.view = view;
    }




    @Override
    public void invate(String inviteCode) {

        HashMap<String, String> params = new HashMap<>();
        // The code is sent as given under the key inviteCode. HashMap accepts a null value, so a
        // null code is stored without an error here.
        params.put("inviteCode", inviteCode);

        Disposable cache = interactor.invate(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean responseObject) {
                view.invateSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Base error handling runs first, and only then is the view told that the invite
                // failed.
                super.onError(resultCode, errorMsg);
                view.invateFail();
            }
        });
        cacheDisposable.add(cache);
    }

    @Override
    public void onStart() {

    }
}
