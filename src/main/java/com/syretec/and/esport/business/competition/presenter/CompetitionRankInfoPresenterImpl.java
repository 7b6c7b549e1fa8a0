/*
 * Fetches the apply item of one match by its id and reports the outcome to the view. On success
 * the GetMatchApplyItemBean is passed to getMatchApplyItemSuccess. On failure the adapter's own
 * onError runs first, and then the message goes to getMatchApplyItemFail. That is the reverse of
 * the order used in CompetitionFriendSelectPresenterImpl. The request's Disposable is kept in the
 * inherited cacheDisposable.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionRankInfoContract;
import com.syretec.and.esport.data.bean.GetMatchApplyItemBean;
import com.syretec.and.esport.data.interactor.getmatchapplyitem.GetMatchApplyItemInteractor;
import com.syretec.and.esport.data.interactor.getmatchapplyitem.impl.GetMatchApplyItemInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CompetitionRankInfoPresenterImpl extends BasePresenterImpl<CompetitionRankInfoContract.View>
        implements CompetitionRankInfoContract.Presenter {
    private CompetitionRankInfoContract.View view;

    private GetMatchApplyItemInteractor interactor = new GetMatchApplyItemInteractorImpl();

    public CompetitionRankInfoPresenterImpl(CompetitionRankInfoContract.View v) {
        view = v;
    }
    @Override
    public void onStart() {

    }

    @Override
    public void getMatchApplyItem() {
        HashMap<String,String> map = new HashMap<String,String>();
        // The match id is the only parameter and is read from the view when this method is called.
        map.put("matchId",view.getMatchId());
        Disposable disposable = interactor.getMatchApplyItem(map, new RequestCallBackAdapter<GetMatchApplyItemBean>() {
            @Override
            public void success(GetMatchApplyItemBean data) {
                view.getMatchApplyItemSuccess(data);
            }

            @Override
            public void onError(int resultCode,String showMessage) {
                // super.onError runs before the view callback, so whatever the adapter does on
                // error happens before the view sees the message.
                super.onError(resultCode,showMessage);
                view.getMatchApplyItemFail(showMessage);
            }
        });
        cacheDisposable.add(disposable);
    }
}
