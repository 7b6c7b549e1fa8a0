/*
 * Calling onStart or getFriendVerification here starts no request and reports nothing to the view.
 * The class fills the fetch-only contract on top of the base presenter.
 */
package com.syretec.and.esport.business.personal.setting.privacysettings.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.setting.privacysettings.contract.GetFriendVerificationContract;

public class GetFriendVerificationPresenterImpl extends BasePresenterImpl<GetFriendVerificationContract.View> implements GetFriendVerificationContract.Presenter {
    @Override
    public void onStart() {

    }

    @Override
    public void getFriendVerification() {

    }
}
