/*
 * Fetches the game names for one match type and hands the list to the view, keeping the request's
 * Disposable in the inherited cacheDisposable along with the presenter's other subscriptions.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionLookContract;
import com.syretec.and.esport.data.bean.CompetitionGameBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CompetitionLookPresenter extends BasePresenterImpl<CompetitionLookContract.View>
implements CompetitionLookContract.Presenter {
    private CompetitionLookContract.View view;
    private CompetitionInteractor interactor = new CompetitionInteractorImpl();

    public CompetitionLookPresenter(CompetitionLookContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getCompetitionGame() {
        HashMap<String,String> params = new HashMap<String,String>();
        // The type, read from the view at call time, is the only filter sent;
        // CompetitionPlayPresenter.getCompetitionGameName makes this same type-keyed call.
        params.put("type",view.getMatchType());
        Disposable disposable = interactor.getCompetitionGameNameList(params, new RequestCallBackAdapter<List<CompetitionGameBean>>() {
            @Override
            public void success(List<CompetitionGameBean> dataList) {
                // The list goes to the view unchanged; errors use the adapter's default handling
                // because no onError is overridden here.
                view.CompetitionGameSuccess(dataList);
            }
        });
        cacheDisposable.add(disposable);
    }
}
