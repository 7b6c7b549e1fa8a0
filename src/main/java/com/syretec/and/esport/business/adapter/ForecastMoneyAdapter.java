/*
 * Renders selectable money-amount chips. Each chip's label comes from its bean title, and its red
 * or gray style comes from the bean's isSelect flag.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.data.bean.CompetitionForecastMoneyStateBean;

import java.util.List;

public class ForecastMoneyAdapter extends BaseQuickAdapter<CompetitionForecastMoneyStateBean,BaseViewHolder> {


    public ForecastMoneyAdapter(int layoutResId, @Nullable List<CompetitionForecastMoneyStateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompetitionForecastMoneyStateBean item) {
        // Concatenating with "" turns any title type into the label text.
        helper.setText(R.id.item_forecast_money,""+item.getTitle());
        TextView money =helper.getView(R.id.item_forecast_money);

        // Both branches set the background and the text colour, so a recycled chip is fully
        // restyled whatever its earlier state was.
        if (item.isSelect())
        {
            money.setBackgroundResource(R.drawable.bg_red_retangle_25dp);
            money.setTextColor(BaseApplication.getResource().getColor(R.color.white));
        }else {
            money.setBackgroundResource(R.drawable.bg_gray_retangle_25dp);
            money.setTextColor(BaseApplication.getResource().getColor(R.color.gray6));

        }
    }
}
