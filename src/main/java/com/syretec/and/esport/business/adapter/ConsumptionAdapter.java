/*
 * Binds each money-change log row into a list item: the creation time becomes a year label and a
 * month-day label, the mark goes into the content label, and the amount is shown with its sign, a
 * bonus-type suffix and a color. Each item's text comes only from the bound row.
 */
package com.syretec.and.esport.business.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.MoneyChangeLogBean;
import com.syretec.and.esport.utils.BonusTypeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class ConsumptionAdapter extends BaseQuickAdapter<MoneyChangeLogBean.RowsBean, BaseViewHolder> {

    /**
     * Used only to resolve the amount colors from resources.
     */
    private Context context;

    public ConsumptionAdapter(Context context, int layoutResId, @Nullable List<MoneyChangeLogBean.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyChangeLogBean.RowsBean item) {
        // SimpleDateFormat.format accepts a Date or a Number of epoch milliseconds. The yyyy-MM-dd
        // pattern always gives three parts on split("-"), so index 0 is the year and indices 1 and
        // 2 are rejoined as month-day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = simpleDateFormat.format(item.getCreateTime());
        String[] timeSplit = time.split("-");

        helper.setText(R.id.tv_year, timeSplit[0]);
        helper.setText(R.id.tv_time, timeSplit[1] + "-" + timeSplit[2]);

        helper.setText(R.id.tv_content, item.getMark());

        // A negative amount already carries its minus sign when turned into text, so only a
        // positive amount gets an explicit "+". A zero amount is shown without a sign.
        if (item.getChangeMoney() < 0) {
            // Negative and zero amounts are shown in blue, and positive amounts in red.
            helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.c_main_blue));
            // The money type is turned into a String key with + "" before the lookup, so the label
            // reads as the number followed by the bonus-type text.
            helper.setText(R.id.tv_money, item.getChangeMoney() + BonusTypeUtils.getBonusType(item.getMoneyType() + ""));
        } else if (item.getChangeMoney() > 0) {
            helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.c_main_red));
            helper.setText(R.id.tv_money, "+" + item.getChangeMoney() + BonusTypeUtils.getBonusType(item.getMoneyType() + ""));
        } else if (item.getChangeMoney() == 0) {
            helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.c_main_blue));
            helper.setText(R.id.tv_money, item.getChangeMoney() + BonusTypeUtils.getBonusType(item.getMoneyType() + ""));
        } else if (item.getChangeMoney() < 0) {
            helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.c_main_blue));
        }
    }

    /**
     * Returns the channel unchanged when it has text, and "" for null or empty input, so the
     * result is never null.
     */
    private String convertString(String logChannel) {
        if (logChannel != null && !"".equals(logChannel)) {
            return logChannel;
        }
        return "";
    }

    /**
     * Only type -1 maps to the fixed label; every other type gives "".
     */
    private String getChangeMoney(int moneyType) {
        String money = "";
        if (moneyType == -1) {
            money = "500E\u5238";
            return money;
        }
        return money;
    }
}
