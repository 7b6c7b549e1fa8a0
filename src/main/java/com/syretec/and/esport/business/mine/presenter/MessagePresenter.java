/*
 * Requests the system-message unread count and passes the result to the view.
 * getSysMessagesUnreadSize sends an empty parameter map through a SysInteractorImpl. Only the
 * success path is overridden, so errors are left to the adapter's default onError.
 */
package com.syretec.and.esport.business.mine.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.mine.contract.MessageContract;
import com.syretec.and.esport.data.bean.SysMessagesUnreadSize;
import com.syretec.and.esport.data.interactor.mine.SysInteractor;
import com.syretec.and.esport.data.interactor.mine.impl.SysInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MessagePresenter extends BasePresenterImpl<MessageContract.View> implements MessageContract.Presenter{

    private SysInteractor interactor;
    private MessageContract.View view ;


    public MessagePresenter(MessageContract.View view) {
        // An anonymous subclass of SysInteractorImpl with an empty body is created, so it behaves
        // like the class itself.
        this.interactor = new SysInteractorImpl() {};
        this.view = view;
    }


    @Override
    public void getSysMessagesUnreadSize() {
        // No parameters are sent with this request.
        HashMap<String, String> params = new HashMap<>();
        Disposable taskBonus = interactor.getSysMessagesUnreadSize(params, new RequestCallBackAdapter<SysMessagesUnreadSize>() {
            @Override
            public void success(SysMessagesUnreadSize responseObject) {
                view.getSysMessagesUnreadSizeSuccess(responseObject);
            }
        });
        // The Disposable is added to the inherited cacheDisposable, like every request in these
        // presenters.
        cacheDisposable.add(taskBonus);
    }

    @Override
    public void onStart() {

    }
}
