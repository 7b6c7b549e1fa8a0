/*
 * Loads a user's fans in pages of 20 and sends follow toggles through the focus interactor,
 * delivering each result to the view's success callback. Paging state lives in the view: getFans
 * reads the current page from getListPage at call time, so the view must update its page before
 * calling.
 */
package com.syretec.and.esport.business.personal.focus.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.focus.contract.FansContract;
import com.syretec.and.esport.data.bean.FocusListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.interactor.focus.FocusInteractor;
import com.syretec.and.esport.data.interactor.focus.impl.FocusInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class FansPresenter extends BasePresenterImpl<FansContract.View> implements FansContract.Presenter {

    private FansContract.View view;
    private FocusInteractor interactor = new FocusInteractorImpl();

    public FansPresenter(FansContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }


    @Override
    public void getFans(String uuid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", uuid);
        // The offset is the page index as text, not an item count: page 2 sends "2", not "40".
        map.put("offset", view.getListPage() + "");
        // A page size of 20 matches the multiple-of-20 check FansActivity uses to decide whether
        // more pages may exist.
        map.put("limit", "20");
        Disposable mdisposable = interactor.getUserFanList(map, new RequestCallBackAdapter<FocusListBean>() {
            @Override
            public void success(FocusListBean data) {
                view.LoadFanSuccess(data);
            }
        });
        cacheDisposable.add(mdisposable);
    }

    @Override
    public void userFocus(String focusUuid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("focusUuid", focusUuid);
        // One request serves both follow and unfollow; only focusUuid is sent, and the returned
        // FocusSuccess carries the resulting relation.
        Disposable mdisposable = interactor.userFocus(map, new RequestCallBackAdapter<FocusSuccess>() {
            @Override
            public void success(FocusSuccess data) {
                view.userFocusSuccess(data);
            }
        });
        cacheDisposable.add(mdisposable);
    }
}
