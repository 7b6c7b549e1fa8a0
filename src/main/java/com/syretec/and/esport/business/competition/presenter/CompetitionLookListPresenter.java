/*
 * Loads two lists for a competition viewing screen and marks a match. getCompetitionCorssCountry
 * fetches poster rows and getCompetitionList fetches the main list. Both are paged 20 at a time
 * using a page value and a game id read from the view. competitionMark sends only a match id. Each
 * success goes to its own view method, errors fall to the adapter's default onError, and every
 * Disposable goes into the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionLookListContract;
import com.syretec.and.esport.data.bean.CompetitionLookBean;
import com.syretec.and.esport.data.bean.CompetitionLookPosterRowBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.WrapBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CompetitionLookListPresenter extends BasePresenterImpl<CompetitionLookListContract.View>
        implements CompetitionLookListContract.Presenter {
    private CompetitionLookListContract.View view;
    private CompetitionInteractor interactor = new CompetitionInteractorImpl();

    public CompetitionLookListPresenter(CompetitionLookListContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getCompetitionCorssCountry() {
        HashMap<String,String> params = new HashMap<String,String>();
        // This list reads getCCPage and the main list reads getPage, so the view keeps a separate
        // page counter for each. Concatenation with an empty string turns the value into text; for
        // example, page 3 is sent as offset "3".
        params.put("offset",""+view.getCCPage());
        params.put("limit","20");
        params.put("gameId",view.getGameID());
        Disposable disposable = interactor.getCompetitionPoster(params, new RequestCallBackAdapter<WrapBean<List<CompetitionLookPosterRowBean>>>() {
            @Override
            public void success(WrapBean<List<CompetitionLookPosterRowBean>> data) {
                // Only the rows inside the WrapBean reach the view; the wrapper's other fields are
                // not passed on.
                view.CompetitionCorssCountrySuccess(data.getRows());
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getCompetitionList() {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("offset",""+view.getPage());
        params.put("limit","20");
        params.put("gameId",view.getGameID());
        // The uuid is added only when a user is stored. With no user the request still goes out,
        // just without a uuid key.
        if (UserHelper.getInstance().getUser()!= null) {
            params.put("uuid",UserHelper.getInstance().getUser().getUuid());
        }
        Disposable disposable = interactor.getCompetitionLookList(params, new RequestCallBackAdapter<CompetitionLookBean>() {
            @Override
            public void success(CompetitionLookBean data) {
                view.CompetitionListSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void competitionMark() {
        HashMap<String,String> params = new HashMap<String,String>();
        // The match id is the only parameter, read from the view when this is called.
        params.put("matchId",view.getMatchID());
        Disposable disposable = interactor.competitionMark(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                // NoDataBean carries nothing for the view, so only the fact of success is passed
                // on; there is no onError override, so failures get the adapter's default
                // handling.
                view.competitionMarkSuccess();
            }
        });
        cacheDisposable.add(disposable);
    }
}
