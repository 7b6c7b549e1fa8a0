/*
 * Serves the find, recommend and follow features through a single user-friend interactor. Each
 * method fills a String-to-String parameter map, subscribes with a callback, and forwards the
 * parsed bean to the matching view success method. The callbacks override only success, so errors
 * fall to the adapter's own onError and the view gets no failure callback. Paged calls read the
 * offset from view.currentpage() each time, so the page sent is whatever the view holds at call
 * time.
 */
package com.syretec.and.esport.business.friend.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.friend.contract.FriendContract;
import com.syretec.and.esport.data.bean.FindUserList;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserFocusAndFansList;
import com.syretec.and.esport.data.bean.UserRecommendList;
import com.syretec.and.esport.data.interactor.userfriend.UserFriendInteractor;
import com.syretec.and.esport.data.interactor.userfriend.impl.UserFriendInteractormpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class FriendPresenterImpl extends BasePresenterImpl<FriendContract.View> implements FriendContract.Presenter {

    private FriendContract.View view;
    private UserFriendInteractor interactor=new UserFriendInteractormpl();
    public FriendPresenterImpl(FriendContract.View view) {
        this.view = view;
    }
    @Override
    public void onStart() {

    }
    @Override
    public void getFindUserList() {
        // Values here are strings, unlike the Object-valued maps of the other presenters, so
        // numbers are turned into text before being put.
        HashMap<String, String> params = new HashMap<>();
        // If currentpage() returns 2, offset is sent as "2" alongside limit "20"; the number is
        // forwarded as is and not multiplied by the limit.
        params.put("offset",view.currentpage()+"");
        params.put("limit", "20");
        params.put("name",view.getName());
        Disposable disposable = interactor.getFindUserList(params, new RequestCallBackAdapter<FindUserList>() {
            @Override
            public void success(FindUserList data) {
                view.getFindUserListSucess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getAllFindUserList() {
        HashMap<String, String> params = new HashMap<>();
        // Fixed parameters: offset 0 and limit 200 in a single request, with name and isAll both
        // set to "1", so the view's name and page are not used.
        params.put("offset","0");
        params.put("limit", "200");
        params.put("name","1");
        params.put("isAll","1");
        Disposable disposable = interactor.getAllFindUserList(params, new RequestCallBackAdapter<FindUserList>() {
            @Override
            public void success(FindUserList data) {
                view.getAllFindUserListSucess(data);
            }
        });
        cacheDisposable.add(disposable);
    }
    @Override
    public void notRecommendFriend(String uuid) {
        HashMap<String, String> params = new HashMap<>();
        // The uuid is sent as given, and the view is told only that the call succeeded.
        params.put("uuid",uuid);
        Disposable disposable = interactor.notRecommendFriend(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                view.notRecommendFriendSucess();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getUserFocusAndFansList() {
        HashMap<String, String> params = new HashMap<>();
        // Same paging as getFindUserList, but with no name filter.
        params.put("offset",view.currentpage()+"");
        params.put("limit", "20");
        Disposable disposable = interactor.getUserFocusAndFansList(params, new RequestCallBackAdapter<UserFocusAndFansList>() {
            @Override
            public void success(UserFocusAndFansList data) {
                view.getUserFocusAndFansListSucess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getUserRecommendList() {
        HashMap<String, String> params = new HashMap<>();
        // Also paged by currentpage(), 20 per request.
        params.put("offset",view.currentpage()+"");
        params.put("limit", "20");
        Disposable disposable = interactor.getUserRecommendList(params, new RequestCallBackAdapter<UserRecommendList>() {
            @Override
            public void success(UserRecommendList data) {
                view.getUserRecommendListSucess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void userFocus(String focusuuid) {
        HashMap<String, String> params = new HashMap<>();
        // The argument goes out under the focusUuid key, and the FocusSuccess reply is passed to
        // the view unchanged.
        params.put("focusUuid",focusuuid);
        Disposable disposable = interactor.userFocus(params, new RequestCallBackAdapter<FocusSuccess>() {
            @Override
            public void success(FocusSuccess data) {
                view.userFocusSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }
}
