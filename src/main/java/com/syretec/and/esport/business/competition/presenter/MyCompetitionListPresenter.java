/*
 * Loads a paged list of matches filtered by mode, match type and optional state, always with
 * isApply "1". Both methods build the same base query of offset, limit 20, matchMode, matchType,
 * optional state and isApply. getCompetitionList, which onStart calls, also sends the view's
 * "type" and calls getCompetitionList on the interactor. getCompetitionCCList leaves out "type"
 * and calls getCompetitionListNew instead. Both deliver to CompetitionListSuccess, and errors get
 * no view callback.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.MyCompetitionListContract;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyCompetitionListPresenter extends BasePresenterImpl<MyCompetitionListContract.View> implements MyCompetitionListContract.Presenter {

    private CompetitionInteractor interactor;
    private MyCompetitionListContract.View view;

    public MyCompetitionListPresenter(MyCompetitionListContract.View view) {
        interactor = new CompetitionInteractorImpl();
        this.view = view;
    }

    @Override
    public void onStart() {
        getCompetitionList();
    }

    @Override
    public void getCompetitionCCList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("offset", view.getPage() + "");
        params.put("limit", "20");
        params.put("matchMode", view.getMatchMode());
        params.put("matchType", view.getMatchTypeID());
        // "-1" means no state filter
        if (!view.getMatchStatus().equals("-1"))
            params.put("state", view.getMatchStatus());
        params.put("isApply", "1");
        // This variant goes to getCompetitionListNew and does not send "type".
        Disposable disposable = interactor.getCompetitionListNew(params, new RequestCallBackAdapter<CompetitionBean>() {
            @Override
            public void success(CompetitionBean data) {
                view.CompetitionListSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getCompetitionList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("offset", view.getPage() + "");
        params.put("limit", "20");
        params.put("matchMode", view.getMatchMode());
        params.put("matchType", view.getMatchTypeID());
        // "-1" means no state filter
        if (!view.getMatchStatus().equals("-1"))
            params.put("state", view.getMatchStatus());
        params.put("isApply", "1");
        // Only this variant sends the view's "type" value.
        params.put("type",view.getMatchType());
        Disposable disposable = interactor.getCompetitionList(params, new RequestCallBackAdapter<CompetitionBean>() {
            @Override
            public void success(CompetitionBean data) {
                view.CompetitionListSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }
}
