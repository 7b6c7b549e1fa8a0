/*
 * Declares friend-related requests: two user find lists, the focus-and-fans list, recommendations,
 * notRecommendFriend and a uuid check. Each takes a String-to-String map and a typed callback and
 * returns a Disposable.
 */
package com.syretec.and.esport.data.interactor.userfriend;

import com.syretec.and.esport.data.bean.CheckUuid;
import com.syretec.and.esport.data.bean.FindUserList;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserFocusAndFansList;
import com.syretec.and.esport.data.bean.UserRecommendList;
import com.syretec.and.esport.data.interactor.focus.FocusInteractor;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Extends FocusInteractor, so implementations must also supply its methods; the implementation
 * below adds getUserFocusList, getUserFanList and userFocus for it.
 */
public interface UserFriendInteractor extends FocusInteractor{
    Disposable getAllFindUserList(HashMap<String,String> map, RequestCallBack<FindUserList> callBack);

    Disposable getUserFocusAndFansList(HashMap<String,String> map, RequestCallBack<UserFocusAndFansList> callBack);

    Disposable  getUserRecommendList(HashMap<String,String> map, RequestCallBack<UserRecommendList> callBack);

    Disposable  getFindUserList(HashMap<String,String> map, RequestCallBack<FindUserList> callBack);

    Disposable  notRecommendFriend(HashMap<String,String> map, RequestCallBack<NoDataBean> callBack);

    Disposable  checkUuid(HashMap<String,String> map, RequestCallBack<CheckUuid> callBack);
}
