/*
 * Drives the video upload screen through three separate requests. One fetches a category list, one
 * fetches an upload token, and one sends a PlayBack's fields as a string map. Each request reports
 * success or failure to PlaybackContract.View and adds its Disposable to the inherited
 * cacheDisposable. Category requests use the news interactor, while token and upload requests use
 * the playback interactor.
 */
package com.syretec.and.esport.business.video.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.video.contract.PlaybackContract;
import com.syretec.and.esport.business.video.entity.PlayBack;
import com.syretec.and.esport.business.video.entity.Token;
import com.syretec.and.esport.data.bean.NewsTypeListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.news.NewsTypeInteractor;
import com.syretec.and.esport.data.interactor.news.impl.NewsTypeInteractorImpl;
import com.syretec.and.esport.data.interactor.video.PlaybackInterctor;
import com.syretec.and.esport.data.interactor.video.impl.PlaybackInterctorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class PlaybackPresenterImpl extends BasePresenterImpl<PlaybackContract.View> implements PlaybackContract.Presenter {
    /**
     * Used only for the token and upload requests; category data goes through the separate
     * interactor below.
     */
    private PlaybackInterctor playbackInterctor = new PlaybackInterctorImpl();

    private NewsTypeInteractor interactor = new NewsTypeInteractorImpl();
    private PlaybackContract.View view;

    public PlaybackPresenterImpl(PlaybackContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getNewsTypeList() {
        HashMap<String, Object> params = new HashMap<>();
        // Offset 0 with limit 1 asks only for the first category. The view still gets the total,
        // so it can know how many categories exist.
        params.put("offset", "0");
        params.put("limit", "1");
        Disposable disposable = interactor.getNewsTypeList(params, new RequestCallBackAdapter<NewsTypeListBean>() {

            @Override
            public void success(NewsTypeListBean data) {
                view.getNewsTypeListSuccess(data.getRows(), data.getTotal());
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.getNewsTypeListFailure();
            }
        });
        cacheDisposable.add(disposable);
    }


    @Override
    public void uploadVideo(PlayBack playBack) {
        // The map has String values, so the int fields are turned into decimal text with + "". For
        // example, type 1 becomes "1".
        HashMap<String, String> params = new HashMap<>();
        // pictureAddr, title, showTitle, videoAddr and topicalName can be null and go in as null
        // values, which HashMap allows.
        params.put("pictureAddr", playBack.getPictureAddr());
        params.put("title", playBack.getTitle());
        params.put("showTitle", playBack.getShowTitle());
        params.put("videoAddr", playBack.getVideoAddr());
        params.put("type", playBack.getType() + "");
        params.put("newsTypeId", playBack.getNewsTypeId() + "");
        params.put("tag", playBack.getTag());
        params.put("topicalName", playBack.getTopicalName());
        params.put("topicalId", playBack.getTopicalId() + "");
        // A null circle id is sent as an empty string. Otherwise its value is sent, and + ""
        // leaves a String unchanged.
        params.put("circleId", playBack.getCircleId()==null ? "" : playBack.getCircleId() + "");
        Disposable disposable = playbackInterctor.uploadVideo(params, new RequestCallBackAdapter<NoDataBean>() {

            @Override
            public void success(NoDataBean data) {
                view.uploadVideoSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Here the view is told first and the base error handling runs second, the reverse
                // of this class's other error callbacks.
                view.uploadVideoFail(errorMsg);
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);

    }

    @Override
    public void getToken() {
        // The token request is sent with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = playbackInterctor.getToken(params, new RequestCallBackAdapter<Token>() {
            @Override
            public void success(Token data) {
                view.getTokenSuccess(data);
            }

            // On failure the base handling runs, then the view is told.
            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.getTokenFail(errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }


}
