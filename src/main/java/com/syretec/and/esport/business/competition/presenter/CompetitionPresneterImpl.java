/*
 * Loads the competition list for one tab, starting the request from onStart. getCompetitionList
 * sends the page, a limit of 20 and the game name. It adds a state only when the view's fragment
 * type is set. The resulting CompetitionBean goes to CompetitionListSuccess, and failures only
 * pass through to the adapter's onError.
 */
package com.syretec.and.esport.business.competition.presenter;

import android.text.TextUtils;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionContract;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CompetitionPresneterImpl extends BasePresenterImpl<CompetitionContract.View>
        implements CompetitionContract.Presenter {
    private CompetitionContract.View view;
    private CompetitionInteractor interactor = new CompetitionInteractorImpl();
    public CompetitionPresneterImpl(CompetitionContract.View view) {
        this.view = view;
    }
    @Override
    public void onStart() {
        getCompetitionList();
    }

    @Override
    public void getCompetitionList() {
        HashMap<String,String> params = new HashMap<String,String>();
        // Page is read at call time; page 1 is sent as offset "1" with limit "20".
        params.put("offset",""+view.getListPage());
        params.put("limit","20");
        params.put("gameName",view.getGameName());
        // TextUtils.isEmpty is true for both null and "", so in either case no state key is sent
        // at all. A set value such as "2" is sent unchanged as state "2".
        if (!TextUtils.isEmpty(view.getFragmentType())) {
            params.put("state",""+view.getFragmentType());
        }
        Disposable disposable = interactor.getCompetitionList(params, new RequestCallBackAdapter<CompetitionBean>() {
            @Override
            public void success(CompetitionBean data) {
                view.CompetitionListSuccess(data);
            }

            @Override
            public void onError(int resultCode,String showMessage) {
                super.onError(resultCode,showMessage);
            }
        });
        cacheDisposable.add(disposable);
    }
}
