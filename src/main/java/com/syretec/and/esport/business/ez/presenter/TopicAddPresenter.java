/*
 * Submits a new topic. addTopical copies the name, picture and background addresses, intro and
 * rewards from the view into one parameter map, sends it through EzTopicInteractor and passes the
 * empty response to addTopicalBack.
 */
package com.syretec.and.esport.business.ez.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.ez.contract.TopicAddContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.ez.topic.EzTopicInteractor;
import com.syretec.and.esport.data.interactor.ez.topic.impl.EzTopicInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TopicAddPresenter extends BasePresenterImpl<TopicAddContract.View>  implements TopicAddContract.Presenter{

    private TopicAddContract.View view;
    private EzTopicInteractor interactor;

    public TopicAddPresenter(TopicAddContract.View view) {
        this.view = view;
        interactor=new EzTopicInteractorImpl();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void addTopical() {
        // All five values are read at call time, so the view's fields must be filled before
        // addTopical runs; none is checked here.
        HashMap<String, String> params = new HashMap<>();
        params.put("topicalName",view.getTopicalName());
        params.put("pictureAddr",view.getPictureAddr());
        params.put("backgroundAddr",view.getBackgroundAddr());
        params.put("intro",view.getIntro());
        params.put("rewards",view.getRewards());
        Disposable disposable=interactor.addTopical(params,new RequestCallBackAdapter<NoDataBean>(){
            @Override
            public void success(NoDataBean data) {
                view.addTopicalBack(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        // Kept in the inherited cacheDisposable with any other requests from this presenter.
        cacheDisposable.add(disposable);
    }
}
