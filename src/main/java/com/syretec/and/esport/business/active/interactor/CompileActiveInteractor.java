/*
 * Declares the network operations for the party feature. Each takes a string parameter map and a
 * callback for the parsed result, and returns a Disposable so the caller can cancel the request.
 */
package com.syretec.and.esport.business.active.interactor;

import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PartyTypeBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

public interface CompileActiveInteractor {
    /**
     * party/getPartType 获取活动类型===========================================
     */
    Disposable getActiveBean(HashMap<String, String> parames, RequestCallBack< ArrayList<PartyTypeBean>> callBack);

    /**
     * party/sponsorParty 发起活动===========================================
     */

    Disposable  submitParty(HashMap<String,String> parames, RequestCallBack<NoDataBean> callBack);
}
