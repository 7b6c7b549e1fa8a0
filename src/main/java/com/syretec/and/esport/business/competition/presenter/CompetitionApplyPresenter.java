/*
 * Submits a signup for a match. competitionApply sends only the view's match id through the
 * competition interactor and passes the returned TeamApplyBean to applySuccess. onStart does
 * nothing, so the request runs only when the view asks for it.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionApplyContract;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CompetitionApplyPresenter extends BasePresenterImpl<CompetitionApplyContract.View> implements CompetitionApplyContract.Presenter {

    private CompetitionInteractor interactor = new CompetitionInteractorImpl();
    private CompetitionApplyContract.View view;

    public CompetitionApplyPresenter(CompetitionApplyContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void competitionApply() {
        HashMap<String, String> params = new HashMap<>();
        params.put("matchId", view.getMatchID());
        // Only success is overridden, so failures fall to RequestCallBackAdapter's default
        // handling and no view failure callback is called here. The returned Disposable is kept in
        // the inherited cacheDisposable.
        Disposable disposable = interactor.getCompetitionApply(params, new RequestCallBackAdapter<TeamApplyBean>() {
            @Override
            public void success(TeamApplyBean data) {
                view.applySuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }
}
