/*
 * Declares the request for the user's honors; its parameter map takes Object values, so entries
 * need not be strings.
 */
package com.syretec.and.esport.data.interactor.honor;

import com.syretec.and.esport.data.bean.HonorBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface HonorInteractor {

    //获取我的荣誉
    Disposable getHonor(HashMap<String , Object> map, RequestCallBack<HonorBean> callBack);

}
