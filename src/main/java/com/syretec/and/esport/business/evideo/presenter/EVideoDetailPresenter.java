/*
 * Presents a video and news detail screen. Each public method builds a string parameter map,
 * passes it with a callback to one of five interactors, and sends the result back to the screen's
 * view; downNewApp instead runs a FileDownloader task. Every network request's Disposable is added
 * to the inherited cacheDisposable, so all pending calls are held in one place. Request callbacks
 * report to the view given to the constructor, while download callbacks report through the
 * inherited mView. Paged requests read their offset from view.getListPage2() when they are called,
 * so the view must already hold its current page value.
 */
package com.syretec.and.esport.business.evideo.presenter;

import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.Logger;
import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.evideo.contract.EVideoDetailContract;
import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.VideoRedEnvelopeTaskBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.dynamic.DynamicInteractor;
import com.syretec.and.esport.data.interactor.dynamic.impl.DynamicInteractorImpl;
import com.syretec.and.esport.data.interactor.evideo.EVideoDetailInteractor;
import com.syretec.and.esport.data.interactor.evideo.impl.EVideoDetailInteractorImpl;
import com.syretec.and.esport.data.interactor.focus.FocusInteractor;
import com.syretec.and.esport.data.interactor.focus.impl.FocusInteractorImpl;
import com.syretec.and.esport.data.interactor.news.NewsInteractor;
import com.syretec.and.esport.data.interactor.news.impl.NewsInteractorImpl;
import com.syretec.and.esport.data.interactor.share.ShareInteractor;
import com.syretec.and.esport.data.interactor.share.impl.ShareInteractorImpl;
import com.syretec.and.esport.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EVideoDetailPresenter extends BasePresenterImpl<EVideoDetailContract.View> implements EVideoDetailContract.Presenter {

    /**
     * Handles news detail, random and task videos, likes, deletion, visibility, pinning and
     * comments. It is an anonymous subclass with an empty body, so it behaves exactly as
     * EVideoDetailInteractorImpl.
     */
    private EVideoDetailInteractor interactor = new EVideoDetailInteractorImpl() {
    };
    private NewsInteractor interactornews = new NewsInteractorImpl();
    /**
     * Receives request results. It is set once by the constructor and is used instead of the
     * inherited mView, which only the download listener uses.
     */
    private EVideoDetailContract.View view;
    private DynamicInteractor interactorDynamic = new DynamicInteractorImpl();
    private ShareInteractor interactorShare = new ShareInteractorImpl();
    /**
     * Used only by userFocus, to follow another user.
     */
    private FocusInteractor interactor1 = new FocusInteractorImpl();

    public EVideoDetailPresenter(EVideoDetailContract.View view) {
        this.view = view;
    }

    /**
     * Does nothing, so no request starts until the screen calls one of the methods below.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getDynamicList(String uuid) {
        // Offset comes from the view and limit is fixed at 20. For example, getListPage2()
        // returning 3 sends offset "3" and limit "20" along with the given uuid.
        HashMap<String, String> params = new HashMap<>();
        params.put("offset", view.getListPage2() + "");
        params.put("limit", "20");
        params.put("uuid", uuid);
        // Only success is overridden, so failures get just the adapter's default handling and the
        // view is never told.
        Disposable disposable = interactorDynamic.getMyNewsInfoList(params, new RequestCallBackAdapter<NewsInfoListBean>() {

            @Override
            public void success(NewsInfoListBean data) {
                view.DynamicListSuccess(data);
            }

        });
        // Added to the inherited collection alongside the disposables of the other requests.
        cacheDisposable.add(disposable);
    }

    @Override
    public void downNewApp(String downNewAppUrl, String path) {
        // Logs with the URL as the tag and the target path as the message.
        Log.e(downNewAppUrl, path);
        // start() returns the task id, which is stored in downApkID. The file is written to path,
        // and progress is reported through the listener below.
        downApkID = FileDownloader.getImpl().create(downNewAppUrl)
                .setPath(path)
                .setListener(new FileDownloadSampleListener() {

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        System.out.println("pending   soFarBytes:" + soFarBytes + "          soFarBytes:" + totalBytes);
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                        System.out.println("connected   soFarBytes:" + soFarBytes + "   isContinue:" + isContinue + "          soFarBytes:" + totalBytes);
                    }

                    @Override
                    protected void progress(final BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
                        // Forwards bytes done, total bytes and the task's current speed, so the
                        // view can show download progress.
                        mView.setProgress(soFarBytes, totalBytes, baseDownloadTask.getSpeed());
                    }

                    // A pause sends no update to the view.
                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask baseDownloadTask) {
                        mView.downSuccess();
                    }

                    @Override
                    protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
                        // On failure the message is shown as a toast and the throwable is logged,
                        // and only then does the view get downFail.
                        ToastUtil.showToast(throwable.getMessage());
                        Logger.e(throwable, "downApk_error");
                        mView.downFail();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        System.out.println("warn");
                    }
                })
                .start();
    }

    /**
     * Id of the most recent download started by downNewApp; each call overwrites it.
     */
    private int downApkID;

    @Override
    public void getNewsInfo(int newsId) {
        HashMap<String, String> params = new HashMap<>();
        // The int id is sent as text, so 42 becomes "42".
        params.put("newsId", "" + newsId);
        Disposable disposable = interactor.getNewsInfo(params, new RequestCallBackAdapter<NewsInfoListBean.RowsBean>() {

            @Override
            public void success(NewsInfoListBean.RowsBean data) {
                view.getNewsInfoSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Default error handling runs first, and then the view gets its failure callback.
                super.onError(resultCode, errorMsg);
                view.getNewsInfoFailure();
            }

        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getNewsList(String newsId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("offset", view.getListPage2() + "");
        params.put("limit", "20");
        // Uses the same paging as getDynamicList but filters by news type id. On success only
        // data.getRows() reaches the view.
        params.put("newsTypeId", newsId);
        Disposable disposable = interactornews.getNewsList(params, new RequestCallBackAdapter<NewsInfoListBean>() {

            @Override
            public void success(NewsInfoListBean data) {
                view.newsListSuccess(data.getRows());
            }

            @Override
            public void onError(int resultCode, String errorMsg) {

                super.onError(resultCode, errorMsg);
                view.newsListFailure();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getRandVideo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("offset", view.getListPage2() + "");
        params.put("limit", "20");
        Disposable disposable = interactor.getRandVideo(params, new RequestCallBackAdapter<NewsInfoListBean>() {

            @Override
            public void success(NewsInfoListBean data) {
                view.getRandVideoSuccess(data);
            }

            // Errors get only the default handling, and the view gets no failure callback.
            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getTaskVideo() {
        // Sent with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = interactor.getTaskVideo(params, new RequestCallBackAdapter<VideoRedEnvelopeTaskBean>() {

            @Override
            public void success(VideoRedEnvelopeTaskBean data) {
                view.getTaskVideoSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void likeOrCancel(final String likeType, String id, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("likeType", likeType);
        params.put("id", id);
        params.put("type", type);
        Disposable disposable = interactor.likeOrCancel(params, new RequestCallBackAdapter<NoDataBean>() {

            @Override
            public void success(NoDataBean data) {
                // A likeType of "2" calls likeOrCancelSuccess and any other value calls
                // likeCommendSuccess. A null likeType would throw here.
                if (likeType.equals("2")) view.likeOrCancelSuccess();
                else                      view.likeCommendSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Default error handling runs only for TOKEN_INVALID, so other error codes skip
                // it, but the view is told of every failure.
                if (resultCode == TOKEN_INVALID) {
                    super.onError(resultCode, errorMsg);
                }
                view.likeOrCancelFailure();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void delMyNews(int newsId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("newsId", "" + newsId);
        Disposable disposable = interactor.delMyNews(params, new RequestCallBackAdapter<NoDataBean>() {

            @Override
            public void success(NoDataBean data) {
                view.delMyNewsSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                // Failure is reported through likeOrCancelFailure, the same callback used by
                // likeOrCancel and SetMyNewsInfoIsTop.
                view.likeOrCancelFailure();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void hideNewsInfo(int newsId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("newsId", "" + newsId);
        Disposable disposable = interactor.hideNewsInfo(params, new RequestCallBackAdapter<NoDataBean>() {

            @Override
            public void success(NoDataBean data) {
                view.hideNewsInfoSuccess(data);
            }

            // As in showNewsInfo, only success reaches the view, and errors get just the default
            // handling.
            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void showNewsInfo(int newsId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("newsId", "" + newsId);
        Disposable disposable = interactor.showNewsInfo(params, new RequestCallBackAdapter<NoDataBean>() {

            @Override
            public void success(NoDataBean data) {
                view.showNewsInfoSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void SetMyNewsInfoIsTop(int newsId, String status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("newsId", "" + newsId);
        // status is passed on unchanged, and a failure reaches the view as likeOrCancelFailure.
        params.put("status", status);
        Disposable disposable = interactor.SetMyNewsInfoIsTop(params, new RequestCallBackAdapter<NoDataBean>() {

            @Override
            public void success(NoDataBean data) {
                view.SetMyNewsInfoIsTopSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.likeOrCancelFailure();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getCommentList(String commentType, String joinId, String sort, String limit, String offset) {
        HashMap<String, String> params = new HashMap<>();
        params.put("commentType", commentType);
        params.put("joinId", joinId);
        params.put("sort", sort);
        params.put("limit", limit);
        params.put("offset", offset);
        // type is always "2" whatever the caller wants. limit and offset arrive already as strings
        // and are put in unchanged.
        params.put("type", "2");
        Disposable disposable = interactor.getCommentList(params, new RequestCallBackAdapter<CommentListBean>() {

            @Override
            public void success(CommentListBean data) {
                view.getCommentListSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.getCommentListFailure();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void sendComment(String commentType, String joinId, String type, String content, String commentId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("commentType", commentType);
        params.put("joinId", joinId);
        params.put("type", type);
        params.put("content", content);
        // All five arguments go in unchanged. The view then gets either sendCommentSuccess or,
        // after default error handling, sendCommentFailure.
        params.put("commentId", commentId);
        Disposable disposable = interactor.sendComment(params, new RequestCallBackAdapter<NoDataBean>() {

            @Override
            public void success(NoDataBean data) {
                view.sendCommentSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.sendCommentFailure();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void shareNews() {
        HashMap<String, String> params = new HashMap<>();
        // The share type and id both come from the view at call time.
        params.put("type", view.getShareType());
        // uuid is added only when UserHelper has a current user; otherwise the share is sent
        // without it.
        if (UserHelper.getInstance().getUser() != null)
            params.put("uuid", UserHelper.getInstance().getUser().getUuid());
        params.put("id", view.getShareID());
        Disposable disposable = interactorShare.share(params, new RequestCallBackAdapter<NoDataBean>() {

            @Override
            public void success(NoDataBean data) {
                view.shareNewSuccess();
            }
        });
        cacheDisposable.add(disposable);

    }

    @Override
    public void userFocus(String focusUuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("focusUuid", focusUuid);
        // There is no onError override, so a failed follow never reaches the view.
        Disposable disposable = interactor1.userFocus(params, new RequestCallBackAdapter<FocusSuccess>() {

            @Override
            public void success(FocusSuccess data) {
                view.userFocusSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }
}
