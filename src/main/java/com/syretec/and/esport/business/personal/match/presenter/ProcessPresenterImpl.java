/*
 * Drives the ongoing-competitions screen. One CompetitionInteractor both loads pages of
 * CompetitionMineRowBean and submits a fight result. Unlike the other presenters here, onStart
 * fires the first page load itself. Both requests read their inputs from the view at call time,
 * build String-valued maps, and add their Disposable to the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.personal.match.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.match.contract.ProcessContract;
import com.syretec.and.esport.data.bean.CompetitionMineRowBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * 进行中的赛事
 */

public class ProcessPresenterImpl extends BasePresenterImpl<ProcessContract.View> implements ProcessContract.Presenter {
    private CompetitionInteractor interactor = new CompetitionInteractorImpl();
    private ProcessContract.View view;

    public ProcessPresenterImpl(ProcessContract.View view){this.view = view;}

    @Override
    public void onStart() {
        // Starting the presenter triggers a load of the page the view reports, so no separate
        // first call is made from here.
        getCompetitionOn();
    }

    @Override
    public void getCompetitionOn() {
        HashMap<String, String> params = new HashMap<>();
        params.put("offset",""+view.getListPage());
        params.put("limit","20");
        Disposable disposable = interactor.getCompetitionOn(params, new RequestCallBackAdapter<List<CompetitionMineRowBean>>() {
            @Override
            public void success(List<CompetitionMineRowBean> data) {
               // The received list is passed to the view unchanged.
               view.LoadCompetitionOnSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.getCompetitionOnFailed();
            }
        });
        cacheDisposable.add(disposable);

    }

    @Override
    public void submitResult() {
        HashMap<String, String> params = new HashMap<>();
        // fightId is sent as a decimal string, so 37 becomes "37"; picture and result are taken
        // from the view as they are.
        params.put("fightId",""+view.getFightID());
        params.put("picture",view.getFightResultImg());
        params.put("result",view.getFightResult());
        Disposable disposable = interactor.competitionSubmit(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                // The NoDataBean body is not read; only the fact that the call succeeded reaches
                // the view.
                view.submitResultSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }
}
