/*
 * Loads a match's "mine" list page by page and submits a fight result. getCompetitionMine sends
 * the page, a fixed limit of 20 and the match id. submitResult sends the fight id, a picture value
 * and a result value through competitionSubmit. Successes go to LoadMineSuccess and
 * submitResultSuccess; failures reach only the adapter's onError, since the overrides just call
 * super. Both Disposables go into the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionMineContract;
import com.syretec.and.esport.data.bean.CompetitionMineRowBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CompetitionMinePresenter extends BasePresenterImpl<CompetitionMineContract.View>
        implements CompetitionMineContract.Presenter {
    private CompetitionMineContract.View view;
    private CompetitionInteractor interactor = new CompetitionInteractorImpl();

    public CompetitionMinePresenter(CompetitionMineContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getCompetitionMine() {
        HashMap<String,String> params = new HashMap<String,String>();
        // Page is read at call time, so the view must advance it before asking for the next page;
        // page 1 is sent as offset "1".
        params.put("offset",""+view.getListPage());
        params.put("limit","20");
        params.put("matchId",view.getMatchID());
        Disposable disposable = interactor.getCompetitionMine(params, new RequestCallBackAdapter<List<CompetitionMineRowBean>>() {
            @Override
            public void success(List<CompetitionMineRowBean> data) {
                view.LoadMineSuccess(data);
            }

            @Override
            public void onError(int resultCode,String showMessage) {
                super.onError(resultCode,showMessage);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void submitResult() {
        HashMap<String,String> params = new HashMap<String,String>();
        // Concatenation makes the fight id text whatever its type. Picture and result are stored
        // as given, so a null from the view becomes a null value, which HashMap allows.
        // CompetitionPicPresenter.submitResult builds this same map.
        params.put("fightId",""+view.getFightID());
        params.put("picture",view.getFightResultImg());
        params.put("result",view.getFightResult());
        Disposable disposable = interactor.competitionSubmit(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                // The response bean carries no payload, so the view is only told that the submit
                // succeeded.
                view.submitResultSuccess();
            }

            @Override
            public void onError(int resultCode,String showMessage) {
                super.onError(resultCode,showMessage);
            }
        });
        cacheDisposable.add(disposable);
    }
}
