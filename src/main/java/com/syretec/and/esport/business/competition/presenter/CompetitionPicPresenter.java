/*
 * Submits a fight result from a competition picture screen. submitResult reads the fight id,
 * picture and result from the view and sends them through competitionSubmit. It reports success
 * with submitResultSuccess and leaves failures to the adapter's default onError via super. The
 * request it sends matches the one from CompetitionMinePresenter.submitResult.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionPicContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CompetitionPicPresenter extends BasePresenterImpl<CompetitionPicContract.View> implements CompetitionPicContract.Presenter {
    private CompetitionPicContract.View view;
    private CompetitionInteractor interactor = new CompetitionInteractorImpl();

    public CompetitionPicPresenter(CompetitionPicContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void submitResult() {
        HashMap<String,String> params = new HashMap<String,String>();
        // All three values are read only at this point, so the view must already hold the chosen
        // picture and result; the empty-string concatenation turns the fight id into text.
        params.put("fightId",""+view.getFightID());
        params.put("picture",view.getFightResultImg());
        params.put("result",view.getFightResult());
        Disposable disposable = interactor.competitionSubmit(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                view.submitResultSuccess();
            }

            @Override
            public void onError(int resultCode,String showMessage) {
                super.onError(resultCode,showMessage);
            }
        });
        // The Disposable joins the inherited cacheDisposable like every other request in these
        // presenters.
        cacheDisposable.add(disposable);
    }
}
