/*
 * Declares two operations: querying the latest app version with string parameters, and downloading
 * a file from a URL to a file path with progress reported through a RequestCallBackProgress.
 */
package com.syretec.and.esport.data.interactor.newVersion;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.data.bean.VersionBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 获取最新版本接口
 */

public interface NewVersionInteractor {
    Disposable getNewVersion(HashMap<String, String> parames, RequestCallBack<VersionBean> callBack);
    //updata
    int downNewApp(BasePresenterImpl.RequestCallBackProgress<String> callBack, final String url, final String filepath);
}
