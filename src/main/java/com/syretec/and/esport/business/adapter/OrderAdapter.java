/*
 * Binds market order rows. The price type picks a currency word shown after the paid amount. The
 * goods type decides whether an exchange code or an express number is shown. The order state picks
 * a shipping label. Picture, order number, name, payment state and creation date are also filled
 * in.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.MarketOrderListBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;

import java.util.Date;
import java.util.List;

/**
 * 订单Adapter
 */

public class OrderAdapter extends BaseQuickAdapter<MarketOrderListBean.RowsBean, BaseViewHolder> {

    public OrderAdapter(int layoutResId, @Nullable List<MarketOrderListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketOrderListBean.RowsBean item) {
        // Price types 1 to 4 map to four currency names. Any other value leaves the name empty, so
        // only the amount and a trailing space show. For example, payMoney 50 with price type 2
        // shows "50 金币".
        String order_type = "";
        switch (item.getPriceType()) {
            case 1:
                order_type = "E券";
                break;
            case 2:
                order_type = "金币";
                break;
            case 3:
                order_type = "福币";
                break;
            case 4:
                order_type = "积分";
                break;
        }
        // Type 1 shows the exchange key. Type 2 shows the express number, and when that number is
        // null or empty a second setText overwrites it with "快递：暂无". Any other type leaves the
        // view as it was.
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.tv_exchange_code, "兑换码：" + item.getExchangeKey());
                break;
            case 2:
                helper.setText(R.id.tv_exchange_code, "快递：" + item.getExpressNo());
                if (TextUtils.isEmpty(item.getExpressNo()))
                    helper.setText(R.id.tv_exchange_code, "快递：暂无");
                break;
        }
        // Order states outside 1 to 3 leave the shipping label untouched, so a recycled row keeps
        // its previous text.
        switch (item.getOrderState()) {
            case 1:
                helper.setText(R.id.tv_order_send, "未发货");
                break;
            case 2:
                helper.setText(R.id.tv_order_send, "已发货");
                break;
            case 3:
                helper.setText(R.id.tv_order_send, "已收货");
                break;
        }
        ImageView iv_order = helper.getView(R.id.iv_order);
        GlideUtil.getInstance().displayImage(hashCode(),item.getPictureAddr(), iv_order);
        helper.setText(R.id.tv_order_code, "订单号：" + item.getOrderNo());
        helper.setText(R.id.tv_order_title, item.getShopName());
        // Any type other than 1 is labeled as a physical item here, even though the switch above
        // handles only types 1 and 2.
        helper.setText(R.id.tv_order_type, item.getType() == 1 ? "虚拟物品" : "实体物品");
        // Only a payState of 1 counts as paid; every other value shows as unpaid.
        helper.setText(R.id.tv_order_state, item.getPayState() == 1 ? "买家已付款" : "买家未付款");
        helper.setText(R.id.tv_order_price, item.getPayMoney() + " " + order_type);
        // createTime is read as epoch milliseconds and shown as year-month-day.
        String time = TimeFormat.formatData("yyyy-MM-dd", new Date(item.getCreateTime()));
        helper.setText(R.id.tv_order_time, time);
    }
}
