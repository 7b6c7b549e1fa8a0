/*
 * Presenter that sends two user-friend requests through UserFriendInteractor and hands each
 * successful result to the view passed to its constructor. Each method builds a string parameter
 * map and passes it to the interactor together with a RequestCallBackAdapter whose only override
 * is success, which forwards the data to the view. The Disposable each call returns is stored in
 * the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.friend.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.friend.contract.ResultContract;
import com.syretec.and.esport.data.bean.CheckUuid;
import com.syretec.and.esport.data.bean.FindUserList;
import com.syretec.and.esport.data.interactor.userfriend.UserFriendInteractor;
import com.syretec.and.esport.data.interactor.userfriend.impl.UserFriendInteractormpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ResultPresenterImpl extends BasePresenterImpl<ResultContract.View> implements ResultContract.Presenter {

    private ResultContract.View view;
    private UserFriendInteractor interactor = new UserFriendInteractormpl();

    public ResultPresenterImpl(ResultContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getFindUserList(String name) {
        // Always asks for the first page, offset 0 with a limit of 20; no paging value is taken
        // from the caller.
        HashMap<String, String> params = new HashMap<>();
        params.put("offset", "0");
        params.put("limit", "20");
        params.put("name", name);

        Disposable disposable = interactor.getFindUserList(params, new RequestCallBackAdapter<FindUserList>() {
            @Override
            public void success(FindUserList data) {
                view.getFindUserListSucess(data);
            }
        });

        // Kept in the shared cacheDisposable so this request can be disposed along with the
        // presenter's other subscriptions.
        cacheDisposable.add(disposable);
    }

    @Override
    public void checkUuid(String uuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", uuid);

        // The view receives only successful results; any other outcome is left to the
        // RequestCallBackAdapter defaults.
        Disposable taskBonus = interactor.checkUuid(params, new RequestCallBackAdapter<CheckUuid>() {
            @Override
            public void success(CheckUuid data) {
                view.checkUuidSucess(data);
            }
        });
        cacheDisposable.add(taskBonus);
    }
}
