/*
 * Loads the users a given user follows in pages of 20 and sends follow toggles, each through the
 * focus interactor, forwarding results to the view. getFocus reads the page from the view's
 * getListPage when called, so the view must set its page first.
 */
package com.syretec.and.esport.business.personal.focus.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.focus.contract.FocusContract;
import com.syretec.and.esport.data.bean.FocusListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.interactor.focus.FocusInteractor;
import com.syretec.and.esport.data.interactor.focus.impl.FocusInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class FocusPresenter extends BasePresenterImpl<FocusContract.View> implements FocusContract.Presenter {
    private FocusContract.View view;
    private FocusInteractor interactor = new FocusInteractorImpl();

    public FocusPresenter(FocusContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }


    @Override
    public void getFocus(String uuid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", uuid);
        // The offset sent is the view's page index, so page 3 sends "3" with limit 20 rather than
        // an item offset of 60.
        map.put("offset", view.getListPage() + "");
        map.put("limit", "20");
        Disposable mdisposable = interactor.getUserFocusList(map, new RequestCallBackAdapter<FocusListBean>() {
            @Override
            public void success(FocusListBean data) {
                view.LoadFocusSuccess(data);
            }
        });
        cacheDisposable.add(mdisposable);
    }

    @Override
    public void userFocus(String focusUuid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("focusUuid", focusUuid);
        // The same follow-toggle request as the fans screen; only focusUuid is sent, and the reply
        // goes to userFocusSuccess.
        Disposable mdisposable = interactor.userFocus(map, new RequestCallBackAdapter<FocusSuccess>() {
            @Override
            public void success(FocusSuccess data) {
                view.userFocusSuccess(data);
            }
        });
        cacheDisposable.add(mdisposable);
    }
}
