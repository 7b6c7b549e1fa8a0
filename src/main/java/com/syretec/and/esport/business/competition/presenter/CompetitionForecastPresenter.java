/*
 * Drives a match betting screen. onStart loads the bet list, while the prize pool and placing a
 * bet run only when the view asks for them. Every request reads its inputs from the view at call
 * time and reports success through one view callback, and errors stay with RequestCallBackAdapter.
 * Each Disposable is added to the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionForecastContract;
import com.syretec.and.esport.data.bean.CompetitionBetBean;
import com.syretec.and.esport.data.bean.ForecastPoolBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.WrapBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CompetitionForecastPresenter extends BasePresenterImpl<CompetitionForecastContract.View> implements CompetitionForecastContract.Presenter {

    private CompetitionInteractor interactor = new CompetitionInteractorImpl();
    private CompetitionForecastContract.View view;

    public CompetitionForecastPresenter(CompetitionForecastContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        getBetList();
    }

    @Override
    public void getBetList() {
        HashMap<String, String> params = new HashMap<>();
        // Offset 0 and limit 20 fetch only the first twenty bets, and this presenter does no
        // paging.
        params.put("offset", "0");
        params.put("limit", "20");
        params.put("matchId", view.getMatchID() + "");
        Disposable disposable = interactor.getbetList(params, new RequestCallBackAdapter<WrapBean<List<CompetitionBetBean>>>() {
            @Override
            public void success(WrapBean<List<CompetitionBetBean>> data) {
                // Only the rows list inside the wrapper reaches the view.
                view.LoadBetSuccess(data.getRows());
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getPool() {
        HashMap<String, String> params = new HashMap<>();
        // The pool is keyed by guess id alone, so the view must hold a chosen guess before this is
        // called.
        params.put("guessId", view.getGuessID());
        Disposable disposable = interactor.getForecastPool(params, new RequestCallBackAdapter<ForecastPoolBean>() {
            @Override
            public void success(ForecastPoolBean data) {
                view.LoadPoolSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void competitionBetTeam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("matchId", view.getMatchID());
        params.put("guessId", view.getGuessID());
        // Side, type and coin amount are sent exactly as the view returns them, and no checks on
        // the stake happen here.
        params.put("betSide", view.getBetSide());
        params.put("betType", view.getBetType());
        params.put("betCoin", view.getBetCoin());
        Disposable disposable = interactor.competitionbetTeam(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                // Success carries no data, and neither the pool nor the bet list is reloaded by
                // this presenter.
                view.betTeamSuccess();
            }
        });
        cacheDisposable.add(disposable);
    }

}
