/*
 * Serves a user profile screen. It loads another user's info, sends and removes not-recommended
 * marks for a user, and follows a user. Each method puts a single uuid into a map, calls the
 * evideo-package DynamicInteractor or the FocusInteractor, and forwards the result to the view
 * given to the constructor. Every Disposable is added to the inherited cacheDisposable. Only
 * getOtherUserInfoSucess tells the view about failures; the other three leave errors to the
 * adapter's default handling.
 */
package com.syretec.and.esport.business.evideo.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.evideo.contract.MyDynamicListContract;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.interactor.evideo.DynamicInteractor;
import com.syretec.and.esport.data.interactor.evideo.impl.DynamicInteractorImpl;
import com.syretec.and.esport.data.interactor.focus.FocusInteractor;
import com.syretec.and.esport.data.interactor.focus.impl.FocusInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyDynamicListPresenter extends BasePresenterImpl<MyDynamicListContract.View> implements MyDynamicListContract.Presenter {

    /**
     * This is the evideo-package DynamicInteractor, not the dynamic-package one used by
     * EVideoDetailPresenter.
     */
    private DynamicInteractor interactor = new DynamicInteractorImpl();
    private FocusInteractor interactor1 = new FocusInteractorImpl();
    private MyDynamicListContract.View view;

    public MyDynamicListPresenter(MyDynamicListContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    /**
     * Sends the request. The view method of the same name receives the loaded UserInfoBean, and
     * getOtherUserFail is called after default error handling.
     */
    @Override
    public void getOtherUserInfoSucess(String uuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", uuid);
        Disposable disposable = interactor.getOtherUserInfo(params, new RequestCallBackAdapter<UserInfoBean>() {

            @Override
            public void success(UserInfoBean data) {
                view.getOtherUserInfoSucess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.getOtherUserFail();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void delNotRecommendFriend(String uuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", uuid);
        // Only success is overridden, so a failure never reaches the view.
        Disposable disposable = interactor.delNotRecommendFriendFocusSuccess(params, new RequestCallBackAdapter<NoDataBean>() {

            @Override
            public void success(NoDataBean data) {
                view.delNotRecommendFriendFocusSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void notRecommendFriend(String uuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", uuid);
        // As in delNotRecommendFriend, only success is forwarded, and errors stop at the adapter's
        // default handling.
        Disposable disposable = interactor.notRecommendFriendFocusSuccess(params, new RequestCallBackAdapter<NoDataBean>() {

            @Override
            public void success(NoDataBean data) {
                view.notRecommendFriendFocusSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void userFocus(String focusUuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("focusUuid", focusUuid);
        // The same follow request as EVideoDetailPresenter.userFocus; failures never reach the
        // view.
        Disposable disposable = interactor1.userFocus(params, new RequestCallBackAdapter<FocusSuccess>() {

            @Override
            public void success(FocusSuccess data) {
                view.userFocusSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }
}
