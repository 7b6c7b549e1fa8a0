/*
 * Contract for fetching the news tag list: parameters go in, a TagBack arrives through the
 * callback, and a Disposable is returned for cancelling.
 */
package com.syretec.and.esport.data.interactor.video;

import com.syretec.and.esport.data.bean.TagBack;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface TagInterctor {
    Disposable getNewsInfoTagList(HashMap<String, String> parames, RequestCallBack<TagBack> callBack);

}
