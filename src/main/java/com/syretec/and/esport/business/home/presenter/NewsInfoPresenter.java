/*
 * Presenter for the news detail screen. Each method builds a string parameter map, calls
 * EVideoDetailInteractor, or FocusInteractor for following a user, and forwards the outcome to the
 * matching NewsInfoContract.View callback. Every request's Disposable is added to the inherited
 * cacheDisposable. Failures call super.onError before notifying the view, except in userFocus,
 * which overrides only success.
 */
package com.syretec.and.esport.business.home.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.business.home.contract.NewsInfoContract;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.evideo.EVideoDetailInteractor;
import com.syretec.and.esport.data.interactor.evideo.impl.EVideoDetailInteractorImpl;
import com.syretec.and.esport.data.interactor.focus.FocusInteractor;
import com.syretec.and.esport.data.interactor.focus.impl.FocusInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class NewsInfoPresenter extends BasePresenterImpl<NewsInfoContract.View> implements NewsInfoContract.Presenter {
    private NewsInfoContract.View view;
    private EVideoDetailInteractor interactor = new EVideoDetailInteractorImpl();
    private FocusInteractor interactorFocus = new FocusInteractorImpl();

    public NewsInfoPresenter(NewsInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void getNewsInfo(int newsId) {
        HashMap<String, String> params = new HashMap<>();
        // The integer id is sent as a string, because every parameter map holds strings.
        params.put("newsId", newsId + "");
        Disposable disposable = interactor.getNewsInfo(params, new RequestCallBackAdapter<NewsInfoListBean.RowsBean>() {
            @Override
            public void success(NewsInfoListBean.RowsBean data) {
                view.getNewsInfoSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // The adapter's default error handling runs first, then the view is told that
                // loading the article failed.
                super.onError(resultCode, errorMsg);
                view.getNewsInfoFailure();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getRandVideo() {
        // The request has no parameters, so the result depends only on the server.
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = interactor.getRandVideo(params, new RequestCallBackAdapter<NewsInfoListBean>() {
            @Override
            public void success(NewsInfoListBean data) {
                view.getRandVideoSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.getRandVideoFailure();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void likeOrCancel(String likeType, String id, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("likeType", likeType);
        params.put("id", id);
        params.put("type", type);
        Disposable disposable = interactor.likeOrCancel(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                view.likeCommendSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.likeOrCancelFailure();
            }
        });
        cacheDisposable.add(disposable);
    }

    /**
     * Loads top-level comments in batches of 20 with fixed sort 2 and type 1. The view's
     * getListPage value is sent as offset as it stands, so the view decides what that number
     * means.
     */
    @Override
    public void getCommentList(String commentType, String joinId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("commentType", commentType);
        params.put("joinId", joinId);
        params.put("sort", "2");
        params.put("type", "1");
        params.put("limit", "20");
        params.put("offset", view.getListPage() + "");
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

    /**
     * Same request as the two-argument overload, plus commentId to fetch the replies to one
     * comment; results arrive at the same view callbacks.
     */
    @Override
    public void getCommentList(String commentType, String joinId, String commentId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("commentType", commentType);
        params.put("commentId", commentId);
        params.put("joinId", joinId);
        params.put("sort", "2");
        params.put("type", "1");
        params.put("limit", "20");
        params.put("offset", view.getListPage() + "");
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

    /**
     * commentId is always put into the map; for a top-level comment the caller decides what value
     * to pass.
     */
    @Override
    public void sendComment(String commentType, String joinId, String type, String content, String commentId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("commentType", commentType);
        params.put("joinId", joinId);
        params.put("type", type);
        params.put("content", content);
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
    public void userFocus(String focusUuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("focusUuid", focusUuid);
        // Only success is overridden, so a failed follow request sends no callback to the view.
        Disposable disposable = interactorFocus.userFocus(params, new RequestCallBackAdapter<FocusSuccess>() {
            @Override
            public void success(FocusSuccess data) {
                view.userFocusSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void onStart() {

    }
}
