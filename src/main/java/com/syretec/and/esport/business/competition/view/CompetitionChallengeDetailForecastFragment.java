/*
 * Shows the bets offered for one match in a RecyclerView and lets the user place a bet on one
 * side. Tapping the left or right choice on a row records that row, its guess id and the side,
 * then asks the presenter for the pool. LoadPoolSuccess fills the shared dialog builder with the
 * chosen team's name, the guess title and the pool, and shows the dialog. When the user picks an
 * amount, the dialog listener stores it and calls competitionBetTeam. betTeamSuccess then closes
 * the dialog and reloads the list. The getters at the end expose this state through the contract's
 * View interface.
 */
package com.syretec.and.esport.business.competition.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.CompetitionForecastAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionForecastContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionForecastPresenter;
import com.syretec.and.esport.data.bean.CompetitionBetBean;
import com.syretec.and.esport.data.bean.CompetitionChallengeDetailBean;
import com.syretec.and.esport.data.bean.ForecastPoolBean;
import com.syretec.and.esport.utils.helper.ViewHelper;
import com.syretec.and.esport.widget.ForacastDialog;

import java.util.List;

/**
 * 赛事挑战-预测
 */

public class CompetitionChallengeDetailForecastFragment extends BaseFragment implements CompetitionForecastContract.View {

    /**
     * Bundle key for the match id, written by newInstance and read back in getArgument.
     */
    public static final String EXTRA_MACHID = "Extra_MachID";

    @BindView(R.id.challenge_forecast_recycleView)
    RecyclerView challengeForecastRecycleView;

    private CompetitionForecastPresenter mPresenter;
    private CompetitionForecastAdapter mAdapter;
    private View notDataView;
    /**
     * Decides in LoadBetSuccess whether incoming rows replace the list or are appended as a
     * further page.
     */
    private boolean isRefresh = true;
    private ForacastDialog.Builder builder;
    private ForacastDialog foracastDialog;
    private CompetitionBetBean selectBetBean;
    private String matchID;
    private String guessID;
    /**
     * 1 means the left team, matching betSide "z"; 2 means the right team, matching "f". Both
     * start on the left side.
     */
    private int selectTeam = 1;
    private String betSide = "z";
    /**
     * Set only by the dialog's amount listener and returned by getBetCoin, so it stays null until
     * an amount has been picked.
     */
    private String mSelectMoney;


    public static CompetitionChallengeDetailForecastFragment newInstance(String matchID) {
        CompetitionChallengeDetailForecastFragment fragment = new CompetitionChallengeDetailForecastFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MACHID, matchID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getArgument() {
        // Relies on the fragment having been built through newInstance, since that method is what
        // puts the match id into the arguments Bundle.
        matchID = getArguments().getString(EXTRA_MACHID);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new CompetitionForecastPresenter(this);
        // The same presenter is also kept in the base class field basePresneter, alongside the
        // typed reference used in this class.
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void init(View view) {
        // One builder is made per init and reused for every dialog, so the amount listener set
        // here applies to each dialog it creates.
        builder = new ForacastDialog.Builder(getActivity());
        builder.setBetMoneyListener(new ForacastDialog.BetMoneyListener() {
            @Override
            public void selectBetMoney(String selectMoney) {
                // The amount must be stored before the bet call, because getBetCoin hands out this
                // field.
                mSelectMoney = selectMoney;
                mPresenter.competitionBetTeam();
            }
        });
        mAdapter = new CompetitionForecastAdapter(R.layout.adapter_competition_challenge_forecast);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        challengeForecastRecycleView.setLayoutManager(linearLayoutManager);
        challengeForecastRecycleView.setAdapter(mAdapter);
        //设置空布局
        notDataView = ViewHelper.getEmptyView(getActivity(), challengeForecastRecycleView);
        ((TextView) notDataView.findViewById(R.id.empty_tv_msg)).setText(R.string.competition_forecast_empty_msg);
        mAdapter.setEmptyView(notDataView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is kept before the switch so that LoadPoolSuccess can later read its
                // team names and title. The guess id is turned into a String by concatenation with
                // "".
                selectBetBean = mAdapter.getData().get(position);
                guessID = selectBetBean.getGuessId() + "";
                // A click on any other child id keeps the side chosen last time, yet still
                // requests the pool below.
                switch (view.getId()) {

                    case R.id.challenge_forecast_radio_left:
                        selectTeam = 1;
                        betSide = "z";
                        break;
                    case R.id.challenge_forecast_radio_right:
                        selectTeam = 2;
                        betSide = "f";
                        break;
                }
                mPresenter.getPool();

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_competition_challenge_forecast;
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void LoadBetSuccess(List<CompetitionBetBean> betList) {
        // Null and empty lists are handled together. On a refresh the empty view is shown; on a
        // later page, load-more is ended.
        if (betList == null || betList.size() == 0) {
            //无数据
            if (isRefresh) {
                mAdapter.setNewData(betList);
                mAdapter.setEmptyView(notDataView);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            //有数据
            if (isRefresh) {
                mAdapter.setNewData(betList);
            } else {
                mAdapter.addData(betList);
                mAdapter.loadMoreComplete();
            }
            // Treats a full page as 20 rows. For example, 20 or 40 rows leave load-more on, while
            // 13 rows turn it off.
            if (betList.size() % 20 == 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void LoadPoolSuccess(ForecastPoolBean poolBean) {
        // Team 1 shows the "Z" team's name and any other value shows the "F" team's name. Title
        // and pool are set the same way on both branches.
        if (selectTeam == 1) {
            builder.setTeamName(selectBetBean.getZTeamName())
                    .setForecastTitle(selectBetBean.getGuessTitle())
                    .setPool(poolBean.getPool());
            // A new dialog is built on each pool result and replaces the reference that
            // betTeamSuccess later dismisses.
            foracastDialog = builder.create();
            foracastDialog.show();
        } else {
            builder.setTeamName(selectBetBean.getFTeamName())
                    .setForecastTitle(selectBetBean.getGuessTitle())
                    .setPool(poolBean.getPool());
            foracastDialog = builder.create();
            foracastDialog.show();
        }
    }

    @Override
    public void betTeamSuccess() {
        // Dismisses only the dialog shown last, which is the one the amount came from.
        foracastDialog.dismiss();
        showToast("下注成功");
        // Reloads the bet list so it reflects the new bet.
        mPresenter.getBetList();

    }

    public void setContent(CompetitionChallengeDetailBean detailBean) {
    }

    @Override
    public String getMatchID() {
        return matchID;
    }

    @Override
    public String getGuessID() {
        return guessID;
    }


    @Override
    public String getBetSide() {
        return betSide;
    }

    @Override
    public String getBetType() {
        return "1";
    }

    @Override
    public String getBetCoin() {
        return mSelectMoney;
    }
}
