package com.syretec.and.esport.data.interactor.forecast;

import com.syretec.and.esport.data.bean.CompetitionBetUserRecoidBean;
import com.syretec.and.esport.data.bean.WrapBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * Description : 投注业务类
 */
public interface ForecastInteractor {

    //投注列表
    Disposable getForcaseList(HashMap<String,String> hashMap, RequestCallBack<WrapBean<List<CompetitionBetUserRecoidBean>>> requestCallBack);

}
