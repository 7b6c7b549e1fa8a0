/*
 * Feeds a competition detail screen from two requests started together in onStart: the match
 * detail row and the first three reward rows. It works like CompetitionDetailCCPresneter, except
 * that the detail comes from getCompetitionDetail instead of getCompetitionCCDetail. Results go to
 * success callbacks only, and each Disposable joins the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionDetailContract;
import com.syretec.and.esport.data.bean.CompetitionRewardBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CompetitionDetailPresneter extends BasePresenterImpl<CompetitionDetailContract.View> implements CompetitionDetailContract.Presenter {

    private CompetitionInteractor interactor = new CompetitionInteractorImpl();
    private CompetitionDetailContract.View view;

    public CompetitionDetailPresneter(CompetitionDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        // Both requests read the match id from the view, so it must be available before onStart
        // runs. Neither request depends on the other's result.
        getCompetitionDetail();
        getCompetitionReward();
    }

    @Override
    public void getCompetitionDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("matchId", view.getMatchID());
        Disposable disposable = interactor.getCompetitionDetail(params, new RequestCallBackAdapter<CompetitionRowBean>() {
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
        // Offset 0 with limit 3 fetches only the first three reward rows.
        params.put("offset", "0");
        params.put("limit", "3");
        // A null id would be sent as the text "null" here, while the detail request puts the raw
        // value.
        params.put("matchId", view.getMatchID() + "");
        Disposable disposable = interactor.getCompetitionReward(params, new RequestCallBackAdapter<CompetitionRewardBean>() {
            @Override
            public void success(CompetitionRewardBean data) {
                // The view receives only the rows list, not the whole reward bean.
                view.CompetitionRewardSuccess(data.getRows());
            }
        });
        cacheDisposable.add(disposable);
    }
}
