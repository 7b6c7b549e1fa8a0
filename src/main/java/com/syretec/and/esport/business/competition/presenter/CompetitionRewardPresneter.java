/*
 * Loads one page of reward rows for a match, 20 at a time, and starts that load as soon as onStart
 * is called. Only success is handled here, and it passes the rows on to the view. Errors get no
 * view callback, so the adapter's default handling is all that happens.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionRewardContract;
import com.syretec.and.esport.data.bean.CompetitionRewardBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CompetitionRewardPresneter extends BasePresenterImpl<CompetitionRewardContract.View> implements CompetitionRewardContract.Presenter {

    private CompetitionInteractor interactor;
    private CompetitionRewardContract.View view;

    public CompetitionRewardPresneter(CompetitionRewardContract.View view) {
        interactor = new CompetitionInteractorImpl();
        this.view = view;
    }

    @Override
    public void onStart() {
        getCompetitionReward();
    }

    @Override
    public void getCompetitionReward() {
        HashMap<String, String> params = new HashMap<>();
        // The view's page value is sent unchanged as offset, so the view decides whether it counts
        // pages or rows. For example, a value of 2 is sent as "2".
        params.put("offset", view.getListPage() + "");
        params.put("limit", "20");
        // Appending "" turns the match id into a String, whatever its type; a null object becomes
        // "null".
        params.put("matchId",view.getMatchID()+"");
        Disposable disposable = interactor.getCompetitionReward(params, new RequestCallBackAdapter<CompetitionRewardBean>() {
            @Override
            public void success(CompetitionRewardBean data) {
                // Only the rows from the bean reach the view, and nothing else in
                // CompetitionRewardBean is passed on.
                view.CompetitionRewardSuccess(data.getRows());
            }
        });
        cacheDisposable.add(disposable);
    }


}
