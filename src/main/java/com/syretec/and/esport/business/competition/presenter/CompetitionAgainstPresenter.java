/*
 * Loads one page of match pairings for a round. getAgainst builds the request from the view's
 * match id, list page and round id, then reports the outcome back to the same view. onStart
 * requests nothing, so the view must call getAgainst itself.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionAgainstContract;
import com.syretec.and.esport.data.bean.CompetitionAgainstBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CompetitionAgainstPresenter extends BasePresenterImpl<CompetitionAgainstContract.View> implements CompetitionAgainstContract.Presenter {
    private CompetitionInteractor interactor = new CompetitionInteractorImpl();
    /**
     * This is the view passed to the constructor, and every request input and callback goes
     * through this reference.
     */
    private CompetitionAgainstContract.View view;

    public CompetitionAgainstPresenter(CompetitionAgainstContract.View view){
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getAgainst() {
        HashMap<String,String> params = new HashMap<>();
        params.put("matchId",view.getMatchID());
        // The page value becomes text by concatenation, so a page of 2 is sent as "2". Each
        // request is capped at 20 items.
        params.put("offset",view.getListPage()+"");
        params.put("limit","20");
        params.put("roundId",view.getRoundID()+"");
        Disposable disposable = interactor.getCompetitionAgainst(params, new RequestCallBackAdapter<CompetitionAgainstBean>() {
            @Override
            public void success(CompetitionAgainstBean data) {
                view.getAgainstSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // The adapter's own error handling runs first, then the view is told to show its
                // error state; neither the code nor the message is passed on.
                super.onError(resultCode, errorMsg);
                view.getAgainstError();
            }
        });
        cacheDisposable.add(disposable);
    }
}
