/*
 * Binds prediction rows. Each row has two choice buttons showing a team name with its odds as a
 * whole percentage, a question title, and a nested list of bet records. The two buttons are
 * registered as child clicks, so a tap reaches the adapter's item-child click callback together
 * with the row position. Each bind builds a new CompetitionForecastMoneyAdapter for the nested
 * RecyclerView from the row's guess records.
 */
package com.syretec.and.esport.business.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.data.bean.CompetitionBetBean;

import java.text.DecimalFormat;

public class CompetitionForecastAdapter extends BaseQuickAdapter<CompetitionBetBean,BaseViewHolder>{

    /**
     * Pattern "0" prints no decimals. Example: odds 0.456 become 45.6, which prints as "46", and
     * "%" is then appended.
     */
    private DecimalFormat df = new DecimalFormat("0");

    public CompetitionForecastAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompetitionBetBean item) {

        helper.setText(R.id.challenge_forecast_radio_left,
                String.format(BaseApplication.getResource()
                                .getString(R.string.competition_challenge_forecase_approval_rate)
                        , item.getZTeamName(),
                        df.format(item.getZOdds() * 100) + "%"))
                .setText(R.id.challenge_forecast_radio_right,
                        String.format(BaseApplication.getResource()
                                        .getString(R.string.competition_challenge_forecase_approval_rate),
                                item.getFTeamName()
                                ,
                                df.format(item.getFOdds() * 100) + "%"))
                .setText(R.id.challenge_forecast_tv_title,item.getGuessTitle())
                .addOnClickListener(R.id.challenge_forecast_radio_left)
                .addOnClickListener(R.id.challenge_forecast_radio_right)
                ;

        RecyclerView recyclerView = helper.getView(R.id.forecast_money_recycleView);
        // A new inner adapter and layout manager replace whatever the recycled nested view held,
        // so each row shows its own records.
        CompetitionForecastMoneyAdapter adapter = new CompetitionForecastMoneyAdapter(R.layout.adapter_competition_forecast_money,item.getGuessUserRecordDOList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getAppContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }
}
