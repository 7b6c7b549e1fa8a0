/*
 * Submits a user complaint. saveUserComplaint reads the form fields from the view, builds a string
 * map with two fixed flags, and passes it to the complaint interactor, whose success callback
 * notifies the view. The returned subscription is added to the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.personal.setting.about.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.setting.about.contract.FeedBackContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.saveUserComplaint.SaveUserComplaintInteractor;
import com.syretec.and.esport.data.interactor.saveUserComplaint.impl.SaveUserComplaintnteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class FeedBackPresenterImpl extends BasePresenterImpl<FeedBackContract.View> implements FeedBackContract.Presenter {
    private FeedBackContract.View view;
    private SaveUserComplaintInteractor interactor;

    public FeedBackPresenterImpl(FeedBackContract.View view) {
        interactor = new SaveUserComplaintnteractorImpl();
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void saveUserComplaint() {//举报
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("content", view.getContent());
        // getExcuse must not return null, because trim is called on it; an all-blank excuse leaves
        // the key out of the map rather than sending whitespace.
        if (0 != view.getExcuse().trim().length()) {
            parmas.put("excuse", view.getExcuse());
        }
        parmas.put("isDelete", "0");
        parmas.put("state", "0");
        // This key is written as "Id", capitalised unlike the other keys, and carries the value
        // from getId.
        parmas.put("Id", view.getId());
        parmas.put("type", view.getType());
        Disposable disposable = interactor.saveUserComplaint(parmas, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }

            @Override
            public void success(NoDataBean data) {
                view.saveUserComplaintSuccess();
            }
        });
        cacheDisposable.add(disposable);
    }
}
