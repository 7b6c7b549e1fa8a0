/*
 * Publishes a picture post and loads the news types a post can be filed under. uploadVideo turns a
 * PlayBack entity into the string parameter map the upload call expects, defaulting missing
 * optional fields and adding topic fields only when a topic is chosen. getNewsTypeList asks for
 * one type and returns the rows together with the total count. Both requests keep their
 * Disposables in the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.ez.presenter;

import android.util.Log;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.ez.contract.PublicPicContract;
import com.syretec.and.esport.business.video.entity.PlayBack;
import com.syretec.and.esport.data.bean.NewsTypeListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.news.NewsTypeInteractor;
import com.syretec.and.esport.data.interactor.news.impl.NewsTypeInteractorImpl;
import com.syretec.and.esport.data.interactor.video.PlaybackInterctor;
import com.syretec.and.esport.data.interactor.video.impl.PlaybackInterctorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class PublicPicPresenter extends BasePresenterImpl<PublicPicContract.View> implements PublicPicContract.Presenter {
    private PublicPicContract.View view;
    private PlaybackInterctor playbackInterctor;
    private NewsTypeInteractor interactor;
    public PublicPicPresenter(PublicPicContract.View view) {
        this.view = view;
        playbackInterctor =new PlaybackInterctorImpl();
        interactor=new NewsTypeInteractorImpl();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void uploadVideo(PlayBack playBack) {
        HashMap<String,String> params=new HashMap<>();
        // A null picture address or circle id is sent as an empty string; the six numbered picture
        // addresses are put as returned, and HashMap accepts null values for them.
        params.put("pictureAddr",playBack.getPictureAddr()==null?"":playBack.getPictureAddr());
        params.put("showTitle",playBack.getShowTitle());
        params.put("type","0");
        // newsTypeId is concatenated into text, so a type id of 7 is sent as "7".
        params.put("newsTypeId",playBack.getNewsTypeId()+"");
        params.put("pictureAddr1",playBack.getPictureAddr1());
        params.put("pictureAddr2",playBack.getPictureAddr2());
        params.put("pictureAddr3",playBack.getPictureAddr3());
        params.put("pictureAddr4",playBack.getPictureAddr4());
        params.put("pictureAddr5",playBack.getPictureAddr5());
        params.put("pictureAddr6",playBack.getPictureAddr6());
        params.put("circleId",playBack.getCircleId()==null?"":playBack.getCircleId());
        // A topicalId of -1 marks no topic and leaves both topic keys out. Otherwise a null name
        // becomes an empty string and the id is sent as text.
        if (playBack.getTopicalId()!=-1){
            params.put("topicalName",playBack.getTopicalName()==null?"":playBack.getTopicalName());
            params.put("topicalId",playBack.getTopicalId()+"");
        }
        // Logs the full parameter map at error level on every upload.
        Log.e("=============topicalId",params.toString());
        Disposable disposable=playbackInterctor.uploadVideo(params,new RequestCallBackAdapter<NoDataBean>(){
            @Override
            public void success(NoDataBean data) {
                view.uploadVideoSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getNewsTypeList() {
        // The map is typed with Object values though every value put here is a string. Limit 1
        // asks for a single type, while getTotal tells the view how many exist.
        HashMap<String, Object> params = new HashMap<>();
        params.put("offset","0");
        params.put("limit","1");
        params.put("type","0");
        Disposable disposable=interactor.getNewsTypeList(params,new RequestCallBackAdapter<NewsTypeListBean>(){
            @Override
            public void success(NewsTypeListBean data) {
                view.getNewsTypeListSuccess(data.getRows(),data.getTotal());
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }
}
