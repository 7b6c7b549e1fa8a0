/*
 * Declares the ShowThreeLogin request, taking String-valued parameters and delivering the nested
 * ShowThreeLoginBean.TBean type to the callback.
 */
package com.syretec.and.esport.data.interactor.showthreelogin;

import com.syretec.and.esport.data.bean.ShowThreeLoginBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface ShowThreeLoginInteractor {
    Disposable showThreeLogin(HashMap<String, String> parmas, RequestCallBack<ShowThreeLoginBean.TBean> callBack);
}
