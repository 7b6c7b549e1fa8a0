/*
 * Drives a game detail screen: each public method builds a fresh string parameter map, starts one
 * request through the game interactor or the user interactor, and forwards the decoded result to
 * the view. The requests are separate calls, so results arrive through separate view callbacks.
 * Every returned Disposable is added to the inherited cacheDisposable, and only a failed comment
 * post is reported back to the view; the other methods override success only, so their failures
 * call no view method here.
 */
package com.syretec.and.esport.business.game.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.business.game.contract.GameInfoContract;
import com.syretec.and.esport.data.bean.GameInfo;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.game.GameNewInteractor;
import com.syretec.and.esport.data.interactor.game.impl.GameNewInteractorImpl;
import com.syretec.and.esport.data.interactor.user.impl.UserInteractormpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GameInfoPresenter extends BasePresenterImpl<GameInfoContract.View> implements GameInfoContract.Presenter {

    private GameInfoContract.View view;
    private GameNewInteractor interactor = new GameNewInteractorImpl();
    /**
     * Used only by role(), which takes no parameter map.
     */
    private UserInteractormpl userInteractormpl = new UserInteractormpl();

    public GameInfoPresenter(GameInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getGameCentreInfo(String gameId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", gameId);
        Disposable disposable = interactor.getGameInfo(params, new RequestCallBackAdapter<GameInfo>() {

            @Override
            public void success(GameInfo data) {

                view.getGameCentreInfo(data);
            }
        });
        // Holding the Disposable in cacheDisposable keeps the request with the presenter's other
        // subscriptions instead of dropping it.
        cacheDisposable.add(disposable);
    }

    @Override
    public void sendComment(String commentType, String joinId, String type, String content, String star) {
        HashMap<String, String> params = new HashMap<>();
        params.put("commentType", commentType);
        params.put("joinId", joinId);
        params.put("type", type);
        params.put("content", content);
        // All five values are stored as given; HashMap accepts nulls, so a null argument becomes a
        // null entry rather than an error at this point.
        params.put("star", star);

        Disposable disposable = interactor.sendComment(params, new RequestCallBackAdapter<NoDataBean>() {

            @Override
            public void success(NoDataBean data) {

                view.sendComment();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // The adapter's own error handling runs first, then sendCommentFail lets the view
                // react to the failed post.
                super.onError(resultCode, errorMsg);
                view.sendCommentFail();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getCommentList(String commentType, String joinId, String offset, String type) {

        HashMap<String, String> params = new HashMap<>();
        params.put("commentType", commentType);
        params.put("joinId", joinId);
        params.put("type", type);
        // Sort and page size are fixed at "0" and "20"; only the offset comes from the caller,
        // already as a string.
        params.put("sort", "0");
        params.put("limit", "20");
        params.put("offset", offset);

        Disposable disposable = interactor.getCommentList(params, new RequestCallBackAdapter<CommentListBean>() {

            @Override
            public void success(CommentListBean data) {

                view.getCommentList(data);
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

                // The NoDataBean result is dropped; the view gets a bare success call.
                view.likeCommendSuccess();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void role() {
        Disposable disposable = userInteractormpl.role(new RequestCallBackAdapter<String>() {
            @Override
            public void success(String data) {
                // The role string from the user interactor reaches the view unchanged through
                // roleuccess.
                view.roleuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }
}
