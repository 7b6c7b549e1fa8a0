/*
 * Declares five requests for match creation. One submits a user-created match. The others load a
 * model detail, game areas, a bonus configuration and address lists. Each takes a params map,
 * returns a Disposable and delivers its typed result to the callback.
 */
package com.syretec.and.esport.data.interactor.createmarket;

import com.syretec.and.esport.data.bean.AddressBean;
import com.syretec.and.esport.data.bean.BonusBean;
import com.syretec.and.esport.data.bean.BonusProportionBean;
import com.syretec.and.esport.data.bean.MatchGameAreaBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public interface CreateMarketInteractor {
    Disposable userCreateMatch(HashMap<String, Object> params, RequestCallBack<NoDataBean> callBack);
    Disposable getModelDetail(HashMap<String,String> params, RequestCallBack<BonusProportionBean> callBack);
    Disposable getMatchGameArea(HashMap<String, Object> parames, RequestCallBack<List<MatchGameAreaBean>> callBack);
    Disposable getMatchBonsConfig(HashMap<String, String> paramse, RequestCallBack<List<BonusBean>> callBack);
    Disposable getMatchAddress(HashMap<String, String> params, RequestCallBack<List<AddressBean>> callBack);
}
