/*
 * Backs the incoming friend request page with three independent calls, each through its own
 * interactor: loading the request list, accepting one request by its id, and marking requests as
 * read. Every call follows the same path. It builds a parameter map, subscribes with a callback
 * that relays the success data or error message to the view, and stores the Disposable in
 * cacheDisposable. No call waits on another, so the order is up to the view.
 */
package com.syretec.and.esport.business.friend.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.friend.contract.ApplyFriendListContract;
import com.syretec.and.esport.data.bean.FriendApplyListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.agreefriend.AgreeFriendInteractor;
import com.syretec.and.esport.data.interactor.agreefriend.impl.AgreeFriendInteractorImpl;
import com.syretec.and.esport.data.interactor.friendapplylist.FriendApplyListInteractor;
import com.syretec.and.esport.data.interactor.friendapplylist.impl.FriendApplyListInteractorImpl;
import com.syretec.and.esport.data.interactor.friendapplyread.FriendApplyReadInteractor;
import com.syretec.and.esport.data.interactor.friendapplyread.impl.FriendApplyReadInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 好友请求列表页 模块
 */

public class ApplyFriendListPresenterImpl extends BasePresenterImpl<ApplyFriendListContract.View> implements ApplyFriendListContract.Presenter {

    private ApplyFriendListContract.View view;
    /**
     * One interactor per endpoint, each created when the presenter is constructed.
     */
    private FriendApplyListInteractor interactor = new FriendApplyListInteractorImpl();
    private AgreeFriendInteractor agreeFriendInteractor = new AgreeFriendInteractorImpl();
    private FriendApplyReadInteractor friendApplyReadInteractor = new FriendApplyReadInteractorImpl();


    public ApplyFriendListPresenterImpl(ApplyFriendListContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void friendApplyList() {
        // The map is sent empty, so the list request carries no filter or paging fields.
        HashMap<String, Object> params = new HashMap<>();

        Disposable disposable = interactor.friendApplyList(params, new RequestCallBackAdapter<FriendApplyListBean>() {
            @Override
            public void success(FriendApplyListBean data) {
                view.friendApplyListSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.friendApplyListFail(errorMsg);
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void agreeFriend(int friendApplyId) {
        HashMap<String, Object> params = new HashMap<>();
        // Concatenating with an empty string turns the int into text, so an id of 42 is sent as
        // "42" rather than as an Integer.
        params.put("friendApplyId", "" + friendApplyId);

        Disposable disposable = agreeFriendInteractor.agreeFriend(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                // Unlike the other success paths in this class, this one passes the reply bean on
                // to the view.
                view.agreeFriendSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.agreeFriendFail(errorMsg);
                // The view's failure callback runs first, and then the adapter's default error
                // handling.
                super.onError(resultCode, errorMsg);

            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void friendApplyRead() {
        // Also sent empty, so the request names no particular application to mark.
        HashMap<String, Object> params = new HashMap<>();

        Disposable disposable = friendApplyReadInteractor.friendApplyRead(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                // The reply body is ignored, and only success is signalled.
                view.friendApplyReadSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.friendApplyReadFail(errorMsg);
                super.onError(resultCode, errorMsg);

            }
        });
        cacheDisposable.add(disposable);
    }
}
