/*
 * Declares the personal-centre requests: another user's profile, personal and liked works, a
 * user's live-stream count, and follow and unfollow actions. Every method takes a string-to-string
 * parameter map, reports to a typed callback and returns a Disposable.
 */
package com.syretec.and.esport.data.interactor.evideo;

import com.syretec.and.esport.business.evideo.entity.UserLiveCount;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Shares its simple name with the interface in the dynamic package but declares more methods, so
 * imports must name this package when the profile, live-count or follow calls are needed.
 */
public interface DynamicInteractor {

    /**
     * 个人中心--其他用户的信息
     */
    Disposable getOtherUserInfo(HashMap<String, String> parames, RequestCallBack<UserInfoBean> callBack);
    /**
     * 个人中心--个人的作品
     */
    Disposable getMyNewsInfoList(HashMap<String, String> parames, RequestCallBack<NewsInfoListBean> callBack);

    /**
     * 个人中心--我喜欢的作品
     */
    Disposable getMyLikeNewsInfoList(HashMap<String, String> parames, RequestCallBack<NewsInfoListBean> callBack);

    /**
     * 个人中心--用户直播数量
     */
    Disposable getUserLiveCount(HashMap<String, String> parames, RequestCallBack<UserLiveCount> callBack);
    /**
     * 取消关注
     */
    Disposable delNotRecommendFriendFocusSuccess(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);
    /**
     * 关注
     */
    Disposable notRecommendFriendFocusSuccess(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);


}
