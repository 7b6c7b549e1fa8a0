/*
 * Feeds a competition detail screen from two requests started together in onStart: the detail row
 * for the match and the first three reward rows. Each result is forwarded to its own view
 * callback, and each Disposable goes to the inherited cacheDisposable. Only success is handled
 * here, and failures are left to RequestCallBackAdapter.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionDetailCCContract;
import com.syretec.and.esport.data.bean.CompetitionRewardBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CompetitionDetailCCPresneter extends BasePresenterImpl<CompetitionDetailCCContract.View> implements CompetitionDetailCCContract.Presenter {

    private CompetitionInteractor interactor = new CompetitionInteractorImpl();
    private CompetitionDetailCCContract.View view;

    public CompetitionDetailCCPresneter(CompetitionDetailCCContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        // Both calls read getMatchID, so the view must know its match before the presenter starts.
        // Neither request uses the other's result.
        getCompetitionDetail();
        getCompetitionReward();
    }

    @Override
    public void getCompetitionDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("matchId", view.getMatchID());
        Disposable disposable = interactor.getCompetitionCCDetail(params, new RequestCallBackAdapter<CompetitionRowBean>() {
            @Override
            public void success(CompetitionRowBean data) {
                view.LoadDetailSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getCompetitionReward() {
        HashMap<String, String> params = new HashMap<>();
        // Offset 0 with limit 3 asks for the first three reward rows only, with no paging beyond
        // them.
        params.put("offset", "0");
        params.put("limit", "3");
        // Concatenation turns a null id into the text "null", whereas the detail request puts the
        // id in as it is.
        params.put("matchId", view.getMatchID() + "");
        Disposable disposable = interactor.getCompetitionReward(params, new RequestCallBackAdapter<CompetitionRewardBean>() {
            @Override
            public void success(CompetitionRewardBean data) {
                // Only the rows list is passed on, and any other fields of the reward bean are
                // dropped.
                view.CompetitionRewardSuccess(data.getRows());
            }
        });
        cacheDisposable.add(disposable);
    }
}
