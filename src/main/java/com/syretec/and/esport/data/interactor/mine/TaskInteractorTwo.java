/*
 * Declares the same nine task and sign-in requests as TaskInteractor, each taking a string
 * parameter map, delivering its typed result through a RequestCallBack and returning a Disposable.
 * Because it is a separate interface type, code that holds a TaskInteractorTwo cannot accept a
 * TaskInteractor implementation, and the reverse is also true.
 */
package com.syretec.and.esport.data.interactor.mine;

import com.syretec.and.esport.business.mine.entity.TaskList;
import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.Sign;
import com.syretec.and.esport.data.bean.SignBean;
import com.syretec.and.esport.data.bean.SignPushTime;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface TaskInteractorTwo {
     Disposable getUserNextGrade(HashMap<String, String> params, RequestCallBack<UserNextGrade> cb);
     Disposable getTaskList(HashMap<String, String> params, RequestCallBack<TaskList> cb);
     /**
      * Like getSiginBonus, this delivers a bare Integer, so callbacks receive a boxed value rather
      * than a bean.
      */
     Disposable getTaskBonus(HashMap<String, String> params, RequestCallBack<Integer> cb);
     Disposable getUserInfo(HashMap<String, String> params, RequestCallBack<UserInfoBean> cb);
     Disposable sign(HashMap<String, String> params, RequestCallBack<Sign> cb);
     Disposable getSignList(HashMap<String, String> params, RequestCallBack<SignBean> cb);
     Disposable getSiginBonus(HashMap<String, String> params, RequestCallBack<Integer> cb);
     /**
      * saveSignPushStatus writes the push setting and getSignPushTime reads it back, with
      * NoDataBean and SignPushTime results respectively.
      */
     Disposable saveSignPushStatus(HashMap<String, String> params, RequestCallBack<NoDataBean> cb);
     Disposable getSignPushTime(HashMap<String, String> params, RequestCallBack<SignPushTime> cb);

}
