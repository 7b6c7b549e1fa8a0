/*
 * Fetches the newest app version through Retrofit and downloads a package file with
 * FileDownloader, reporting both through callbacks. getNewVersion calls beforeRequest and passes
 * the API observable to RetrofitInstance.getDisposable, which unwraps the BaseBean. downNewApp
 * calls beforeRequest, starts a download task and forwards its progress, completion and errors to
 * the progress callback.
 */
package com.syretec.and.esport.data.interactor.newVersion.impl;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.data.api.LoadNewVersionApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.VersionBean;
import com.syretec.and.esport.data.interactor.newVersion.NewVersionInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.ErrorUtils;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class NewVersionInteractorImpl implements NewVersionInteractor {

    /**
     * Built once per interactor from the Retrofit for NetConstants.APIAddress as it stands at that
     * moment; a later change of the address does not reach this api instance.
     */
    private LoadNewVersionApi api = RetrofitInstance.getRetrofit().create(LoadNewVersionApi.class);

    @Override
    public Disposable getNewVersion(HashMap<String, String> parames, RequestCallBack<VersionBean> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<VersionBean>> observable = api.getNewVersion(parames);
        // The returned Disposable is the caller's only handle for cancelling the request.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    /** Downloads url to filepath; success gets the file path. Returns the task id for pausing. */
    @Override
    public int downNewApp(final BasePresenterImpl.RequestCallBackProgress<String> callBack, final String url, final String filepath) {
        callBack.beforeRequest();
        return FileDownloader.getImpl().create(url)
                .setPath(filepath)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Forwards byte counts and the task's current speed each time the listener
                        // reports progress; nothing here throttles the calls.
                        callBack.progress(soFarBytes, totalBytes, task.getSpeed());
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // On success the path is delivered before after runs; the error branch
                        // does the reverse and runs after before onError.
                        callBack.success(task.getTargetFilePath());
                        callBack.after();
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        callBack.after();
                        // ErrorUtils turns the throwable into a code and a message, and the
                        // literal text is passed to it as the second argument.
                        callBack.onError(ErrorUtils.getExceptionCode(e), ErrorUtils.getExceptionMessage(e, "下载失败"));
                    }
                })
                .start();
    }
}
