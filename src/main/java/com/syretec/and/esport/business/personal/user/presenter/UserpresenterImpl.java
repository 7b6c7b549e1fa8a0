/*
 * Drives the profile screen. getUserInfo loads the current user, caches it in UserHelper and then
 * hands it to the view. updateUser collects the edited profile fields, plus an optional type, into
 * one save request. The photo methods fetch the first page of the album, delete one entry by row
 * id and save a new picture address. All five methods put their Disposable into the inherited
 * cacheDisposable.
 */
package com.syretec.and.esport.business.personal.user.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.user.contract.UserContract;
import com.syretec.and.esport.data.bean.BasePhotoBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.edituser.impl.EditUserInteractorImpl;
import com.syretec.and.esport.data.interactor.user.impl.UserInteractormpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class UserpresenterImpl extends BasePresenterImpl<UserContract.View> implements UserContract.Presenter {

    private UserContract.View view;
    /**
     * editUserInteractor handles profile saves, and userInteractormpl handles the user fetch and
     * the album requests.
     */
    private EditUserInteractorImpl editUserInteractor = new EditUserInteractorImpl();
    private UserInteractormpl userInteractormpl = new UserInteractormpl();

    public UserpresenterImpl(UserContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    /**
     * 获取个人信息
     */
    @Override
    public void getUserInfo() {
        // The map is empty, so the request carries no parameters of its own.
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = userInteractormpl.getUserInfo(params, new RequestCallBackAdapter<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
                // The cache is refreshed before the view is notified, so the view's success
                // handler already sees the new user through UserHelper.
                UserHelper.getInstance().updateUser(data);
                view.getUserSuccess(data);
            }
            // Errors go to the base handler and then to the view.
            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.getUserFailure();
            }
        });
        cacheDisposable.add(disposable);
    }

    /**
     * 保存用户信息
     */
    @Override
    public void updateUser() {
        HashMap<String, Object> params = new HashMap<>();
        // All seven profile fields are sent on every save. A field the view left unset goes out as
        // whatever its bean holds, including null.
        UserInfoBean userinfo = view.updateUserInfo();
        params.put("sex", userinfo.getSex());
        params.put("birthdate", userinfo.getBirthdate());
        params.put("signature", userinfo.getSignature());
        params.put("city", userinfo.getCity());
        params.put("head_addr", userinfo.getHeadAddr());
        params.put("province", userinfo.getProvince());
        params.put("nickname", userinfo.getNickname());

        // An empty string leaves type out of the request entirely; any other value, null included,
        // is sent.
        if(!"".equals(view.SetType())) {
            params.put("type", view.SetType());
        }
        Disposable disposable = editUserInteractor.updateUser(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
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

    /**
     * 获取用户相册
     */
    @Override
    public void getUserPhoto() {
        HashMap<String, Object> params = new HashMap<>();
        // Always asks for the first page, with offset 0 and limit 10; there is no paging beyond
        // it.
        params.put("offset", 0);
        params.put("limit", 10);
        Disposable disposable = userInteractormpl.getUserPhoto(params, new RequestCallBackAdapter<BasePhotoBean>() {
            @Override
            public void success(BasePhotoBean data) {
                // A null body or a null row list gives the view no callback at all, and errors
                // stop at the base handler as well.
                if (null != data && null != data.getRows()) {
                    view.getUserPhotoSuccess(data.getRows());
                }
            }
            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }

        });
        cacheDisposable.add(disposable);
    }

    /**
     * 刪除用户相冊
     */
    @Override
    public void deletePhoto(int rid) {
        HashMap<String, Integer> params = new HashMap<>();
        // The row id is the only request parameter. Success has no follow-up here, and errors go
        // only to the base adapter.
        params.put("rid", rid);
        Disposable disposable = userInteractormpl.deletePhoto(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
            }
            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void savePhoto(String photoaddr) {
        HashMap<String, Object> params = new HashMap<>();
        // The picture address goes out with a fixed isDelete of 0. The after and beforeRequest
        // overrides below only delegate to the base adapter.
        params.put("photoAddr", photoaddr);
        params.put("isDelete", 0);
        Disposable disposable = userInteractormpl.savePhoto(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void after() {
                super.after();
            }

            @Override
            public void success(NoDataBean data) {
            }
            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }

            @Override
            public void beforeRequest() {
                super.beforeRequest();
            }
        });
        cacheDisposable.add(disposable);
    }
}
