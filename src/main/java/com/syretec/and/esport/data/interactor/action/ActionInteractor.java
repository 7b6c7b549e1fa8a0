/*
 * Declares the activity and party requests: lists, details, party types and two party actions.
 * Unlike the market interfaces, the parameter maps take Object values.
 */
package com.syretec.and.esport.data.interactor.action;

import com.syretec.and.esport.data.bean.ActionBean;
import com.syretec.and.esport.data.bean.HdActivityBean;
import com.syretec.and.esport.data.bean.HdDetailBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PartyTypeBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

public interface ActionInteractor {

    Disposable getActivitylist(HashMap<String, Object> map, RequestCallBack<HdActivityBean> callBack);

    Disposable getActivityInfos(HashMap<String, Object> map, RequestCallBack<ActionBean> callBack);

    Disposable getPartDetail(HashMap<String, Object> map, RequestCallBack<HdDetailBean> callBack);

    /**
     * Reports a plain ArrayList of party types rather than a wrapping list bean.
     */
    Disposable getPartType(HashMap<String, Object> map, RequestCallBack<ArrayList<PartyTypeBean>> callBack);

    /**
     * This method and collectParty report NoDataBean, and the implementation routes both through a
     * different network helper than the other four.
     */
    Disposable partyId(HashMap<String, Object> map, RequestCallBack<NoDataBean> callBack);

    Disposable collectParty(HashMap<String, Object> map, RequestCallBack<NoDataBean> callBack);
}
