/*
 * Presenter for the nickname screen that keeps the locally held user in step with the server.
 * getUserInfo fetches the current user and replaces the copy held by UserHelper. updateUserNick
 * sends the held profile fields together with the nickname from the view. Once the server accepts
 * them, it writes that nickname into the held user. Both requests add their Disposable to
 * cacheDisposable.
 */
package com.syretec.and.esport.business.login.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.login.contract.NickContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.edituser.impl.EditUserInteractorImpl;
import com.syretec.and.esport.data.interactor.user.impl.UserInteractormpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class NickPresenterImpl extends BasePresenterImpl<NickContract.View> implements NickContract.Presenter {
    private NickContract.View view;
    private EditUserInteractorImpl editUserInteractor;
    private UserInteractormpl userInteractormpl ;

    public NickPresenterImpl(NickContract.View view) {
        editUserInteractor = new EditUserInteractorImpl();
        userInteractormpl = new UserInteractormpl();
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    /**
     * Sends an empty map. On success it replaces the held user and reports through
     * getUserSuccess.
     */
    @Override
    public void getUserInfo() {
        //自己
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = userInteractormpl.getUserInfo(params, new RequestCallBackAdapter<UserInfoBean>(){
            @Override
            public void success(UserInfoBean data) {
                UserHelper.getInstance().updateUser(data);
                view.getUserSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.getUserFailure();
            }
        });
        cacheDisposable.add(disposable);

    }

    @Override
    public void updateUserNick() {
        // Every profile field is resent from the held user so that only the nickname changes. A
        // user must already be held, since its getters are called without a null check.
        HashMap<String, Object> params = new HashMap<>();   //只需要修改昵称，其他的数据到时候朝头像一样上传即可
        UserInfoBean info = UserHelper.getInstance().getUser();
        params.put("sex",info.getSex());
        params.put("birthdate",info.getBirthdate());
        // The signature is always sent as this fixed text, whatever the held user's signature is.
        params.put("signature","暂无签名");
        params.put("city",info.getCity());
        params.put("head_addr",info.getHeadAddr());
        params.put("province",info.getProvince());
        // The nickname is read from the view here and again in the success callback, so both reads
        // must return the same value for the stored nickname to match what was sent.
        params.put("nickname",view.updateUserInfo().getNickname());

        Disposable disposable = editUserInteractor.updateUser(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                //修改成功，则修改本地，返回成功即可
                UserInfoBean user = UserHelper.getInstance().getUser();
                // The held user changes only after the server accepts the update; on error it
                // keeps its old nickname.
                user.setNickname(view.updateUserInfo().getNickname());
                UserHelper.getInstance().updateUser(user);

                view.updateUserSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.updateUserFailure();
            }
        });
        cacheDisposable.add(disposable);
    }
}
