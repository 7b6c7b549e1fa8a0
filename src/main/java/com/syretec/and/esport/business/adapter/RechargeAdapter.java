/*
 * Binds recharge options as buttons showing an E-coupon amount. A type of 1 gets a blue background
 * and white text. Every other type gets a gray background and the main text color, and its type is
 * reset to 0 on the item.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.data.bean.RechargeBean;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeBean.RowsBean, BaseViewHolder> {
    /**
     * These fields hold only the current bind's resource choices. They are overwritten at the
     * start of every convert call before being read.
     */
    private int compertitionTypebgResID;
    private int compertitionTypeTCResID;

    public RechargeAdapter(int layoutResId, @Nullable List<RechargeBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean.RowsBean item) {

        if (1 == item.getType()) {
            compertitionTypebgResID = R.drawable.btn_blue_gay;
            compertitionTypeTCResID = R.color.white;
        } else {
            compertitionTypebgResID = R.drawable.btn_shap_gay;
            compertitionTypeTCResID = R.color.c_main_text;
            // Any type other than 1 is rewritten to 0 on the item itself, so binding changes the
            // data list. For example, a type of 2 reads as 0 after its first bind.
            item.setType(0);
        }
        // The amount follows a fixed prefix, so a diamond value of 60 shows as "E券 :60".
        helper.setText(R.id.item_recharge_money, "E券 :" + item.getDiamond());
        // The color is resolved from the chosen resource id before being applied, because
        // setTextColor takes a color value, not an id.
        helper.setBackgroundRes(R.id.item_recharge_money, compertitionTypebgResID)
                .setTextColor(R.id.item_recharge_money, BaseApplication.getResource().getColor(compertitionTypeTCResID));

    }
}
