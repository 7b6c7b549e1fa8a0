/*
 * Declares the task and sign-in requests as asynchronous calls. Each takes a string parameter map,
 * hands its typed result to a RequestCallBack and returns a Disposable. TaskInteractorTwo declares
 * the same nine methods with identical signatures, but the two interfaces are unrelated types, so
 * an implementation of one cannot be passed where the other is expected.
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

public interface TaskInteractor {
     Disposable getUserNextGrade(HashMap<String, String> params, RequestCallBack<UserNextGrade> cb);
     Disposable getTaskList(HashMap<String, String> params, RequestCallBack<TaskList> cb);
     /**
      * getTaskBonus and getSiginBonus deliver a bare Integer rather than a bean, so callbacks
      * receive a boxed value.
      */
     Disposable getTaskBonus(HashMap<String, String> params, RequestCallBack<Integer> cb);
     Disposable getUserInfo(HashMap<String, String> params, RequestCallBack<UserInfoBean> cb);
     Disposable sign(HashMap<String, String> params, RequestCallBack<Sign> cb);
     Disposable getSignList(HashMap<String, String> params, RequestCallBack<SignBean> cb);
     Disposable getSiginBonus(HashMap<String, String> params, RequestCallBack<Integer> cb);
     /**
      * saveSignPushStatus and getSignPushTime form the write and read pair for the sign push
      * setting, with different result types.
      */
     Disposable saveSignPushStatus(HashMap<String, String> params, RequestCallBack<NoDataBean> cb);
     Disposable getSignPushTime(HashMap<String, String> params, RequestCallBack<SignPushTime> cb);

}
