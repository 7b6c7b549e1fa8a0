/*
 * Presenter for the single-player sign-up screen, and all of its requests go through one
 * GetMatchApplyItemInteractor. getMatchApplyItem loads the sign-up items for the view's match.
 * getMatchUser loads a GetMatchUser record. matchApplySubmit copies a GetMatchUser's fields into a
 * sign-up request of type "1". Each result or error goes to the view, and each disposable is added
 * to cacheDisposable. onStart is empty, so the view drives every call.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionSingleRankInfoContract;
import com.syretec.and.esport.data.bean.GetMatchApplyItemBean;
import com.syretec.and.esport.data.bean.GetMatchUser;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.interactor.getmatchapplyitem.GetMatchApplyItemInteractor;
import com.syretec.and.esport.data.interactor.getmatchapplyitem.impl.GetMatchApplyItemInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CompetitionSingleRankInfoPresenterImpl extends BasePresenterImpl<CompetitionSingleRankInfoContract.View> implements CompetitionSingleRankInfoContract.Presenter {
    private GetMatchApplyItemInteractor interactor;
    private CompetitionSingleRankInfoContract.View view;

    public CompetitionSingleRankInfoPresenterImpl(CompetitionSingleRankInfoContract.View view) {
        interactor = new GetMatchApplyItemInteractorImpl();
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getMatchApplyItem() {
        HashMap<String, String> params = new HashMap<>();
        // The map is String-valued, so getMatchId must already return a String.
        params.put("matchId", view.getMatchId());
        Disposable disposable = interactor.getMatchApplyItem(params, new RequestCallBackAdapter<GetMatchApplyItemBean>() {
            @Override
            public void success(GetMatchApplyItemBean data) {
                view.getMatchApplyItemSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.getMatchApplyItemFail(errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void matchApplySubmit(GetMatchUser teamApplyParamsBean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("matchId", teamApplyParamsBean.matchId);
        // Type "1" marks this as a single sign-up, in contrast to the "2" that the team submission
        // sends.
        params.put("type", "1");
        params.put("weixin", teamApplyParamsBean.weixin);
        params.put("realName", teamApplyParamsBean.realName);
        // sex is joined with "" to fit the String map. For example, 1 becomes "1", and a null
        // object would become "null".
        params.put("sex", teamApplyParamsBean.sex + "");
        params.put("nationality", teamApplyParamsBean.nationality);
        params.put("phone", teamApplyParamsBean.phone);
        params.put("contactQq", teamApplyParamsBean.contactQq);
        params.put("cardId", teamApplyParamsBean.cardId);
        params.put("accountNum", teamApplyParamsBean.accountNum);
        params.put("bank", teamApplyParamsBean.bank);
        Disposable disposable = interactor.matchApplySubmit(params, new RequestCallBackAdapter<TeamApplyBean>() {
            @Override
            public void success(TeamApplyBean data) {
                // A success is reported through teamApplySuccess with a TeamApplyBean, the same
                // callback name the team screen's contract uses.
                view.teamApplySuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.teamApplyFail(errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getMatchUser() {
        // The request carries no parameters, so the map is sent empty.
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = interactor.getMatchUser(params, new RequestCallBackAdapter<GetMatchUser>() {
            @Override
            public void success(GetMatchUser data) {
                view.getMatchUserSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                // Errors here are reported through getMatchApplyItemFail, so the view shows them
                // on the same path as failures to load the items.
                view.getMatchApplyItemFail(errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }
}
