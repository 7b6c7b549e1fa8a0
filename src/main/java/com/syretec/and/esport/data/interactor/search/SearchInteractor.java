/*
 * Declares two search requests, one for hot-search results and one for hot-search entries. Each
 * takes string parameters and returns a Disposable for cancelling.
 */
package com.syretec.and.esport.data.interactor.search;

import com.syretec.and.esport.data.bean.HotSearch;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface SearchInteractor {
    Disposable hotSearchResult(HashMap<String, String> params, RequestCallBack<HotSearchResult> callBack);

    Disposable hotSearch(HashMap<String, String> params, RequestCallBack<HotSearch> callBack);
}
