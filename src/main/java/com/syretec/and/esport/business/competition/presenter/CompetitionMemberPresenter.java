/*
 * Loads pages of members for one match. getMember and getCCMember build the same parameters: match
 * id, page, and a limit of 20. They differ only in the interactor method they call,
 * getCompetitionMember or getCompetitionCCMember. Both deliver to LoadMemberSuccess, so the
 * callback gives the view no sign of which list produced the data. The onError overrides only pass
 * through to super, so the view gets no failure callback.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionMemberContract;
import com.syretec.and.esport.data.bean.CompetitionMemberWrapBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CompetitionMemberPresenter extends BasePresenterImpl<CompetitionMemberContract.View>
implements   CompetitionMemberContract.Presenter{
    private CompetitionMemberContract.View view;
    private CompetitionInteractor interactor = new CompetitionInteractorImpl();

    public CompetitionMemberPresenter(CompetitionMemberContract.View view) {
        this.view = view;
    }
    @Override
    public void onStart() {

    }

    @Override
    public void getMember() {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("matchId",view.getMatchID());
        // Both methods read getListPage, so a single page counter serves whichever member list is
        // shown; page 2 is sent as offset "2" with limit "20".
        params.put("offset",""+view.getListPage());
        params.put("limit","20");
        Disposable disposable = interactor.getCompetitionMember(params, new RequestCallBackAdapter<List<CompetitionMemberWrapBean>>() {
            @Override
            public void success(List<CompetitionMemberWrapBean> data) {
                // The list of wrap beans is handed over as received; the view decides how to merge
                // pages.
                view.LoadMemberSuccess(data);
            }

            @Override
            public void onError(int resultCode,String showMessage) {
                super.onError(resultCode,showMessage);
            }
        });
        cacheDisposable.add(disposable);
    }


    @Override
    public void getCCMember() {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("matchId",view.getMatchID());
        // Same paging as getMember, so calling both in turn sends the same offset for two
        // different lists.
        params.put("offset",""+view.getListPage());
        params.put("limit","20");
        Disposable disposable = interactor.getCompetitionCCMember(params, new RequestCallBackAdapter<List<CompetitionMemberWrapBean>>() {
            @Override
            public void success(List<CompetitionMemberWrapBean> data) {
                view.LoadMemberSuccess(data);
            }

            @Override
            public void onError(int resultCode,String showMessage) {
                super.onError(resultCode,showMessage);
            }
        });
        cacheDisposable.add(disposable);
    }
}
