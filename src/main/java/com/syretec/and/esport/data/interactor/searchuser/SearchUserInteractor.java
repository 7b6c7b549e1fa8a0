/*
 * Declares the user search request: a map of parameters of any type goes out, and a SearchUserBean
 * comes back through the callback.
 */
package com.syretec.and.esport.data.interactor.searchuser;

import com.syretec.and.esport.data.bean.SearchUserBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface SearchUserInteractor {
    Disposable searchUser(HashMap<String,Object> params, RequestCallBack<SearchUserBean> callBack);
}
