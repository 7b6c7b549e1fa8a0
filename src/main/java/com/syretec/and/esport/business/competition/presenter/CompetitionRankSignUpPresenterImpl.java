/*
 * Presenter for the team sign-up screen, which serves two requests against the view's match.
 * judgeTeamApply sends only the match id, and teamApply sends the whole team form from the view's
 * param bean. Each request sends its result or error message back to the view through a matching
 * success or fail method. Every request's disposable is added to the inherited cacheDisposable.
 * onStart does nothing, so nothing is fetched until the view calls one of the two methods.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.google.gson.Gson;
import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionRankSignUpContract;
import com.syretec.and.esport.data.bean.JudgeTeamApplyBean;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.interactor.judgeteamapply.JudgeTeamApplyInteractor;
import com.syretec.and.esport.data.interactor.judgeteamapply.impl.JudgeTeamApplyInteractorImpl;
import com.syretec.and.esport.data.interactor.teamapply.TeamApplyInteractor;
import com.syretec.and.esport.data.interactor.teamapply.impl.TeamApplyInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CompetitionRankSignUpPresenterImpl extends BasePresenterImpl<CompetitionRankSignUpContract.View> implements CompetitionRankSignUpContract.Presenter {
    /**
     * Used only by judgeTeamApply, while teamApplyInteractor below is used only by teamApply.
     */
    private JudgeTeamApplyInteractor interactor;
    private TeamApplyInteractor teamApplyInteractor;
    /**
     * The presenter keeps its own reference to the view, and every callback below goes through it.
     */
    private CompetitionRankSignUpContract.View view;

    public CompetitionRankSignUpPresenterImpl(CompetitionRankSignUpContract.View view) {
        interactor = new JudgeTeamApplyInteractorImpl();
        teamApplyInteractor = new TeamApplyInteractorImpl();
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void judgeTeamApply() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("matchId", view.getMatchId());
        Disposable disposable = interactor.judgeTeamApply(params, new RequestCallBackAdapter<JudgeTeamApplyBean>() {
            @Override
            public void success(JudgeTeamApplyBean data) {
                view.judgeTeamApplySuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // super.onError runs first, so the adapter's own error handling still happens
                // before the view is told through judgeTeamApplyFail.
                super.onError(resultCode, errorMsg);
                view.judgeTeamApplyFail(errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void teamApply() {
        // The map is Object-valued so that plain fields and the JSON string for teamUser can share
        // it. The bean is fetched from the view again for each field, so every value reflects what
        // the view returns at that moment.
        HashMap<String, Object> params = new HashMap<>();
        params.put("matchId", view.getTeamApplyParamBean().matchId);
        params.put("teamName", view.getTeamApplyParamBean().teamName);
        // The type is fixed at "2" for this team submission, while the single-player submit in
        // matchApplySubmit sends "1".
        params.put("type", "2");
        params.put("captaiinRealName", view.getTeamApplyParamBean().captaiinRealName);
        params.put("sex", view.getTeamApplyParamBean().sex);
        params.put("nationality", view.getTeamApplyParamBean().nationality);
        params.put("phone", view.getTeamApplyParamBean().phone);
        params.put("contactQq", view.getTeamApplyParamBean().contactQq);
        params.put("cardId", view.getTeamApplyParamBean().cardId);
        params.put("accountNum", view.getTeamApplyParamBean().accountNum);
        params.put("weixin", view.getTeamApplyParamBean().weixin);
        params.put("bank", view.getTeamApplyParamBean().bank);

        // team members are sent as a JSON string
        Gson gson = new Gson();
        // Gson turns the member collection into one JSON string. A null teamUser becomes the text
        // "null" rather than a missing key.
        String jsonStr = gson.toJson(view.getTeamApplyParamBean().teamUser);
        params.put("teamUser", jsonStr);
        Disposable disposable = teamApplyInteractor.teamApply(params, new RequestCallBackAdapter<TeamApplyBean>() {
            @Override
            public void success(TeamApplyBean data) {
                view.teamApplySuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // As in judgeTeamApply, the base handling runs before the view's teamApplyFail
                // receives the message.
                super.onError(resultCode, errorMsg);
                view.teamApplyFail(errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }
}
