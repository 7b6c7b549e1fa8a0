/*
 * Backs a challenge match detail screen with two requests keyed by the view's match id. onStart
 * loads the detail at once and hands the bean to competitionDetailSuccess. competitionMark runs
 * only when the view calls it and reports success without data. Each Disposable joins the
 * inherited cacheDisposable, and neither request overrides error handling, so no failure callback
 * is invoked here.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionChallengeDetailContract;
import com.syretec.and.esport.data.bean.CompetitionChallengeDetailBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CompetitionChallengeDetailPresenter extends BasePresenterImpl<CompetitionChallengeDetailContract.View> implements CompetitionChallengeDetailContract.Presenter {

    private CompetitionInteractor interactor = new CompetitionInteractorImpl();
    private CompetitionChallengeDetailContract.View view;

    public CompetitionChallengeDetailPresenter(CompetitionChallengeDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

        // The detail load starts as soon as the presenter starts, so getMatchID must already
        // return the match id by then.
        getCompetitionDetail();
    }

    @Override
    public void getCompetitionDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("matchId", view.getMatchID());
        Disposable disposable = interactor.getCompetitionChallengeDetail(params, new RequestCallBackAdapter<CompetitionChallengeDetailBean>() {
            @Override
            public void success(CompetitionChallengeDetailBean data) {
                view.competitionDetailSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void competitionMark() {
        HashMap<String, String> params = new HashMap<>();
        params.put("matchId", view.getMatchID());
        // The NoDataBean result is not read; only the fact of success is passed on.
        Disposable disposable = interactor.competitionMark(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                view.competitionMarkSuccess();
            }
        });
        cacheDisposable.add(disposable);
    }
}
