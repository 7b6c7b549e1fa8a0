/*
 * Loads activity information for the view's current page, twenty items per request, and passes the
 * result back to the view on success. The page is read from the view when the call runs, so each
 * call uses whatever page the view reports at that moment.
 */
package com.syretec.and.esport.business.game.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.game.contract.ActivityContract;
import com.syretec.and.esport.data.bean.ActivityBean;
import com.syretec.and.esport.data.interactor.tbactivity.TbActivityInteractor;
import com.syretec.and.esport.data.interactor.tbactivity.impl.TbActivityInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ActivityPresenter extends BasePresenterImpl<ActivityContract.View> implements ActivityContract.Presenter {

    private ActivityContract.View view;
    private TbActivityInteractor interactor = new TbActivityInteractorImpl();

    public ActivityPresenter(ActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getActivityInfos() {
        HashMap<String, String> params = new HashMap<>();
        // A page of 3 is sent as offset "3"; concatenating with the empty string turns the int
        // into text.
        params.put("offset", ""+view.getListPage());
        params.put("limit", "20");
        Disposable disposable = interactor.getActivityInfos(params, new RequestCallBackAdapter<ActivityBean>() {
            @Override
            public void success(ActivityBean data) {
                view.getActivityInfosSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }
}
