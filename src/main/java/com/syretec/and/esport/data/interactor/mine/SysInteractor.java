/*
 * Declares three asynchronous system-message requests. Each takes a string parameter map, delivers
 * its typed bean to a RequestCallBack and returns a Disposable handle.
 */
package com.syretec.and.esport.data.interactor.mine;

import com.syretec.and.esport.data.bean.MessageUnreadCount;
import com.syretec.and.esport.data.bean.SysMessageBean;
import com.syretec.and.esport.data.bean.SysMessagesUnreadSize;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface SysInteractor {
     Disposable getSysMessages(HashMap<String, String> params, RequestCallBack<SysMessageBean> cb);
     /**
      * The two unread calls deliver different bean types, so the callback's type decides which one
      * a caller can use.
      */
     Disposable getSysMessagesUnreadSize(HashMap<String, String> params, RequestCallBack<SysMessagesUnreadSize> cb);
     Disposable getMessageUnreadCount(HashMap<String, String> params, RequestCallBack<MessageUnreadCount> cb);
}
