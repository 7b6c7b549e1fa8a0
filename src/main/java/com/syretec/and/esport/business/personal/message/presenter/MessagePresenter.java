/*
 * Loads the push-message list and hands the resulting JpushListBean to the view's
 * LoadJpushSuccess.
 */
package com.syretec.and.esport.business.personal.message.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.message.contract.MessageContract;
import com.syretec.and.esport.data.bean.JpushListBean;
import com.syretec.and.esport.data.interactor.message.MessageInteractor;
import com.syretec.and.esport.data.interactor.message.impl.MessageInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MessagePresenter extends BasePresenterImpl<MessageContract.View> implements MessageContract.Presenter {

    private MessageInteractor interactor = new MessageInteractorImpl();
    private MessageContract.View view;

    public MessagePresenter(MessageContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getJpushList() {
        // The parameter map stays empty, so no page, limit or filter is sent, and the view's
        // getListPage is not consulted.
        final HashMap<String, String> params = new HashMap<>();
        // The returned Disposable goes into cacheDisposable, so this request can be disposed with
        // the presenter's other requests.
        Disposable disposable = interactor.getJpushList(params, new RequestCallBackAdapter<JpushListBean>() {
            @Override
            public void success(JpushListBean str) {
                view.LoadJpushSuccess(str);
            }
        });
        cacheDisposable.add(disposable);
    }
}
