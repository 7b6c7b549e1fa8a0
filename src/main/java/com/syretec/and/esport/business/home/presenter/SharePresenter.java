/*
 * Presenter that reports a share to the server. It reads the item type and id from the view and
 * the user id from UserHelper, then tells the view when the call succeeds.
 */
package com.syretec.and.esport.business.home.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.home.contract.ShareContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.share.ShareInteractor;
import com.syretec.and.esport.data.interactor.share.impl.ShareInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SharePresenter extends BasePresenterImpl<ShareContract.View> implements ShareContract.Presenter {

    private ShareContract.View view;
    private ShareInteractor interactor = new ShareInteractorImpl();

    public SharePresenter(ShareContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void shareNews() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", view.getShareType());
        // getUser() is dereferenced directly, so this needs a current user in UserHelper before
        // shareNews is called.
        params.put("uuid", UserHelper.getInstance().getUser().getUuid());
        params.put("id", view.getShareID());
        // Only success is overridden, so a failed share sends no callback to the view.
        Disposable disposable = interactor.share(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                view.shareNewSuccess();
            }
        });

        cacheDisposable.add(disposable);
    }
}
