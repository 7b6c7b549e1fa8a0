/*
 * Declares user-account requests for profile info, role, photo listing, photo deletion, photo
 * saving and checkBind. Each takes its parameters in a map, reports a typed result through a
 * callback and returns a Disposable.
 */
package com.syretec.and.esport.data.interactor.user;

import com.syretec.and.esport.data.bean.BasePhotoBean;
import com.syretec.and.esport.data.bean.BindPhoneBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface UserInteractor {
    Disposable getUserInfo(HashMap<String, String> map, RequestCallBack<UserInfoBean> callBack);

    /**
     * Unlike the other methods here, this one takes no parameter map.
     */
    Disposable  role( RequestCallBack<String> call);

    Disposable getUserPhoto(HashMap<String,Object> map, RequestCallBack<BasePhotoBean> callBack);

    Disposable deletePhoto(HashMap<String,Integer> map, RequestCallBack<NoDataBean> callBack);

    Disposable savePhoto(HashMap<String,Object> map, RequestCallBack<NoDataBean> callBack);

    Disposable checkBind(HashMap<String,Object> map, RequestCallBack<BindPhoneBean> callBack);
}
