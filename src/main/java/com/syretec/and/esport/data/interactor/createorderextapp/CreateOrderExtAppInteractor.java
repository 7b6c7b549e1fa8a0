/*
 * Declares a single request that sends an order-creation params map and delivers a
 * CreateOrderExtAppBean to the callback.
 */
package com.syretec.and.esport.data.interactor.createorderextapp;

import com.syretec.and.esport.data.bean.CreateOrderExtAppBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface CreateOrderExtAppInteractor {
    Disposable createOrderExtApp (HashMap<String,Object> params, RequestCallBack<CreateOrderExtAppBean>callBack);
}
