/*
 * Binds one bet-record line per row by filling the forecast_money_content string with the team the
 * user backed and the bet amount. CompetitionForecastAdapter creates it for its nested list.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.data.bean.CompetitionBetUserRecoidBean;

import java.util.List;

/************************************************************
 * Title : 预测页面 赞成金额占比列表 item
 * Content : 预测页面 赞成金额占比列表 item
 ************************************************************/
public class CompetitionForecastMoneyAdapter extends BaseQuickAdapter<CompetitionBetUserRecoidBean, BaseViewHolder> {
    public CompetitionForecastMoneyAdapter(int layoutResId, @Nullable List<CompetitionBetUserRecoidBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompetitionBetUserRecoidBean item) {
        // A bet side of 1 picks the Z team's name; any other value, 0 included, picks the F team's
        // name. The amount becomes text by concatenation with an empty string.
        if (item.getBetSide() == 1){
            helper.setText(R.id.adapter_forecast_money_content,
                    String.format(BaseApplication.getResource().getString(R.string.forecast_money_content), item.getZTeamName(), item.getBetAmount() + ""));
        }else {
            helper.setText(R.id.adapter_forecast_money_content,
                    String.format(BaseApplication.getResource().getString(R.string.forecast_money_content), item.getFTeamName(), item.getBetAmount() + ""));
        }
    }

}
