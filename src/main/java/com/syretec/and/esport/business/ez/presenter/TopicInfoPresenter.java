/*
 * Loads one topic's detail. getTopicalInfo reads the topic id from the view, requests it through
 * EzTopicInteractor and hands the TopicalInfoBean to getTopicalInfoBack, leaving errors to the
 * adapter's default handling.
 */
package com.syretec.and.esport.business.ez.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.ez.contract.TopicInfoContract;
import com.syretec.and.esport.data.bean.TopicalInfoBean;
import com.syretec.and.esport.data.interactor.ez.topic.EzTopicInteractor;
import com.syretec.and.esport.data.interactor.ez.topic.impl.EzTopicInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TopicInfoPresenter extends BasePresenterImpl<TopicInfoContract.View> implements TopicInfoContract.Presenter{

    private TopicInfoContract.View view;
    private EzTopicInteractor interactor;

    public TopicInfoPresenter(TopicInfoContract.View view) {
        this.view = view;
        interactor=new EzTopicInteractorImpl();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getTopicalInfo() {
        HashMap<String, String> params = new HashMap<>();
        // The id is read when the call is made, so the view must have it before getTopicalInfo
        // runs.
        params.put("topicalId",view.getTopicalId());
        Disposable disposable=interactor.getTopicalInfo(params,new RequestCallBackAdapter<TopicalInfoBean>(){
            @Override
            public void success(TopicalInfoBean data) {
                view.getTopicalInfoBack(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        // Stored in the inherited cacheDisposable along with the other requests.
        cacheDisposable.add(disposable);
    }
}
