/*
 * Shows one row per bet record: the two team names, the bet odds, the amount, the gain, the side
 * that was backed and the match result. The backed team and the result label are worked out from
 * betSide and the two scores.
 */
package com.syretec.and.esport.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.CompetitionBetUserRecoidBean;

public class ForecastAdapter extends BaseQuickAdapter<CompetitionBetUserRecoidBean, BaseViewHolder> {


    public ForecastAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, CompetitionBetUserRecoidBean item) {

        // The win_team text set in this chain is always replaced below according to betSide. Odds
        // get a "%" suffix and both amounts get the coin unit.
        helper.setText(R.id.item_forecast_tv_leftname, item.getZTeamName())
                .setText(R.id.item_forecast_tv_win_team, item.getFTeamName())
                .setText(R.id.item_forecast_tv_win_bet, item.getBetOdd()  + "%")
                .setText(R.id.item_forecast_tv_win_betamount, item.getBetAmount() + "金币")
                .setText(R.id.item_forecast_tv_win_betgain, item.getBetGain() + "金币");
        // betSide 1 means the Z team was backed, and any other value means the F team.
        if (item.getBetSide() == 1) {
            helper.setText(R.id.item_forecast_tv_win_team, item.getZTeamName());

        } else {
            helper.setText(R.id.item_forecast_tv_win_team, item.getFTeamName());
        }
        // Shown first on every bind because a tie hides this view, and a recycled row would
        // otherwise stay hidden. For example, scores of 2–1 give "<Z team> 胜", 1–3 give the F
        // team's name, and 2–2 hide the label.
        helper.setVisible(R.id.item_forecast_tv_right_score, true);
        if (item.getZScore() > item.getFScore()) {

            helper.setText(R.id.item_forecast_tv_right_score, item.getZTeamName() + " 胜");
        }
        if (item.getZScore() < item.getFScore()) {
            helper.setText(R.id.item_forecast_tv_right_score, item.getFTeamName() + " 胜");

        }
        if (item.getZScore() == item.getFScore()) {
            helper.setVisible(R.id.item_forecast_tv_right_score, false);
        }
    }

}
