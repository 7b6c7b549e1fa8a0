/*
 * Declares the three request steps of a match sign-up: fetching the fields to fill in, fetching
 * member details, and submitting them. Each takes a map of string parameters and a callback, and
 * returns a Disposable the caller keeps.
 */
package com.syretec.and.esport.data.interactor.getmatchapplyitem;

import com.syretec.and.esport.data.bean.GetMatchApplyItemBean;
import com.syretec.and.esport.data.bean.GetMatchUser;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface GetMatchApplyItemInteractor {

    //报名填项
    Disposable getMatchApplyItem(HashMap<String, String> map, RequestCallBack<GetMatchApplyItemBean> callBack);

    //报名成员信息
    Disposable getMatchUser(HashMap<String, String> map, RequestCallBack<GetMatchUser> callBack);

    //报名成员信息提交
    Disposable matchApplySubmit(HashMap<String, String> map, RequestCallBack<TeamApplyBean> callBack);
}
