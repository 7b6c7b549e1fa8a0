/*
 * Declares one asynchronous call that takes a String-to-String parameter map and a BannerBean
 * callback, and returns a Disposable.
 */
package com.syretec.and.esport.data.interactor.banner;

import com.syretec.and.esport.data.bean.BannerBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface BannerInteractor {
	Disposable getAdCarousels(HashMap<String, String> parames,
                              RequestCallBack<BannerBean> callBack);
}
