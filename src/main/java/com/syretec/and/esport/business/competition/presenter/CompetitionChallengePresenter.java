/*
 * Pages through a list of challenge matches filtered by game id and poster id, and marks a single
 * match. onStart loads the first page, and later pages come from the view calling
 * getCompetitionList again. Both results go to success-only callbacks on the view, and each
 * Disposable is added to the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionChallengeContract;
import com.syretec.and.esport.data.bean.CompetitionLookBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CompetitionChallengePresenter extends BasePresenterImpl<CompetitionChallengeContract.View> implements CompetitionChallengeContract.Presenter {
    private CompetitionInteractor interactor = new CompetitionInteractorImpl();
    private CompetitionChallengeContract.View view;

    public CompetitionChallengePresenter(CompetitionChallengeContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        getCompetitionList();
    }

    @Override
    public void getCompetitionList() {
        HashMap<String, String> params = new HashMap<>();
        // The first request sends no offset at all. Later requests send the view's page text as
        // is, so a later load with page "20" asks for offset 20 with limit 20.
        if(!view.isFirst()) params.put("offset", view.getPage());
        params.put("limit", "20");
        params.put("gameId", view.getGameID());
        // The poster id is sent under the key modelId.
        params.put("modelId", view.getPosterID());

        Disposable disposable = interactor.getCompetitionLookList(params, new RequestCallBackAdapter<CompetitionLookBean>() {
            @Override
            public void success(CompetitionLookBean data) {
                view.CompetitionListSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getCompetitionMark() {
        HashMap<String, String> params = new HashMap<>();
        // Uses the same mark request as the challenge detail presenter, keyed only by the view's
        // match id.
        params.put("matchId", view.getMatchID());
        Disposable disposable = interactor.competitionMark(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                view.competitionMarkSuccess();
            }
        });
        cacheDisposable.add(disposable);
    }
}
