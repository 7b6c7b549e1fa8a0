/*
 * Renders order rows with order number, date, picture and price, plus either exchange details or
 * delivery and draw status. Clicks are not handled here; they go to the IOnItemClickListener given
 * at construction. The check button reports its row. The copy button opens a CustomDialogCopy
 * whose choice decides whether the row's exchange key or address is passed on. The type string
 * fixed at construction decides whether the check and status views may show.
 */
package com.syretec.and.esport.business.personal.ordercenter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.MarketOrderListBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.widget.CustomDialogCopy;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public class OrderListAdapter extends BaseQuickAdapter<MarketOrderListBean.RowsBean, BaseViewHolder> {
    private IOnItemClickListener listener;
    /**
     * Copy choice for the whole adapter, shared by every row and kept between dialogs; true copies
     * the exchange key, false copies the address.
     */
    boolean check = true;
    CustomDialogCopy delDialog = null;
    /**
     * "1" hides the check and status views on every row; any other value shows them unless the row
     * has an exchange key.
     */
    String type = "1";

    public OrderListAdapter(Context context, int layoutResId, @Nullable List<MarketOrderListBean.RowsBean> data,
                            IOnItemClickListener listener, String type) {
        super(layoutResId, data);
        this.listener = listener;
        this.type = type;
        this.context = context;
    }
    public Context context;
    @Override
    protected void convert(BaseViewHolder helper, MarketOrderListBean.RowsBean item) {
        TextView tv_orderno = helper.itemView.findViewById(R.id.tv_orderno);
        tv_orderno.setText(new StringBuilder().append("订单号：").append(item.getOrderNo()).toString());
        TextView tv_time = helper.itemView.findViewById(R.id.tv_time);
        // createTime is used as epoch milliseconds for the Date, then formatted as year, month and
        // day.
        tv_time.setText(TimeFormat.formatData("yyyy年MM月dd日", new Date(item.getCreateTime())));

        ImageView iv_pic = helper.itemView.findViewById(R.id.iv_pic);
        if (item.getPictureAddr() != null)
            GlideUtil.getInstance().
                    displayRoundImage3(iv_pic.getContext().hashCode(), item.getPictureAddr(), iv_pic);

        View ll_ex = helper.itemView.findViewById(R.id.ll_ex);
        View v_show = helper.itemView.findViewById(R.id.v_show);

        TextView tv_yzj = helper.itemView.findViewById(R.id.tv_yzj);
        TextView tv_ck = helper.itemView.findViewById(R.id.tv_ck);
        // Visibility set here is only the default; the exchange-key branch below hides both views
        // again, so this must run first.
        if (type.equals("1")) {
            tv_ck.setVisibility(View.GONE);
            tv_yzj.setVisibility(View.GONE);
        } else {
            tv_ck.setVisibility(View.VISIBLE);
            tv_yzj.setVisibility(View.VISIBLE);
        }


        int orderState = item.getOrderState();
        int winningState = item.getWinningState();

        tv_ck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, item);
            }
        });

        TextView tv_copy = helper.itemView.findViewById(R.id.tv_copy);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each click; its callbacks write the shared check flag,
                // and call() reads it when the user confirms.
                delDialog = new CustomDialogCopy(context,
                        new CustomDialogCopy.CallListener() {
                            @Override
                            public void call() {
                                if (check)
                                    listener.onCopyItemClick(v, item.getExchangeKey());
                                else {
                                    listener.onCopyItemClick(v, item.getExchangeAddr());
                                }
                            }

                            // The first two check callbacks select the address, the last two
                            // select the key.
                            @Override
                            public void call_check1() {
                                check = false;
                            }

                            @Override
                            public void call_check2() {
                                check = false;
                            }

                            @Override
                            public void call_check3() {
                                check = true;
                            }

                            @Override
                            public void call_check4() {
                                check = true;
                            }
                        });
                delDialog.setContent("请选择您的复制项");
                delDialog.setSure("复制");
                delDialog.setClose("取消");
                delDialog.show();
            }
        });

        String exchangeKey = item.getExchangeKey();
        String exchangeAddr = item.getExchangeAddr();

        // A non-empty exchange key shows the code and address, labels the amount as the exchange
        // price and hides the check and status views whatever the type.
        if (exchangeKey != null && exchangeKey.length() != 0) {
            tv_ck.setVisibility(View.GONE);
            tv_yzj.setVisibility(View.GONE);
            ll_ex.setVisibility(View.VISIBLE);
            v_show.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_dui, new StringBuilder().append("兑换码：").append(exchangeKey).toString());
                helper.setText(R.id.tv_address, new StringBuilder().append("兑换地址：").append(exchangeAddr).toString());
                helper.setText(R.id.tv_type_dui, "兑换价格");
                helper.setText(R.id.tv_wei, "");
        } else {
            helper.setText(R.id.tv_type_dui, "参与金额");
            // winningState 1 shows logistics; with orderState 0 the company and number are left
            // blank and a not-shipped note appears instead.
            if (winningState == 1) {
                helper.setText(R.id.tv_dui, new StringBuilder().append("物流：").
                        append(orderState == 0 ? "" : item.getExpressCompany() + " " + item.getExpressNo()).toString());
                helper.setText(R.id.tv_wei, orderState == 0 ? "未发货" : "");
                ll_ex.setVisibility(View.VISIBLE);
                v_show.setVisibility(View.VISIBLE);
            } else {
                ll_ex.setVisibility(View.GONE);
                v_show.setVisibility(View.GONE);
            }
            // Maps winningState 0 to 3 to not drawn, won, not won and drawing, and any other value
            // to cancelled.
            tv_yzj.setText(winningState == 0 ? "未开奖" : (winningState == 1 ? "已中奖" : (winningState == 2 ? "未中奖" : winningState == 3 ? "开奖中" : "已取消")));
        }

        // Price type codes 1, 2 and 3 pick their own currency labels, and any other code falls
        // back to the points label.
        int priceType = item.getPriceType();

        int priceType1 = item.getPriceType1();
        // A positive second amount adds a second part: payMoney 10 with type 2 and payMoney1 5
        // with type 1 gives "10金币+5E券".
        if (item.getPayMoney1() > 0) {
            helper.setText(R.id.tv_amount, new StringBuilder()
                    .append(item.getPayMoney())
                    .append(priceType == 1 ? "E券" : priceType == 2 ? "金币" : priceType == 3 ? "福币" : "积分")
                    .append("+")
                    .append(item.getPayMoney1())
                    .append(priceType1 == 1 ? "E券" : priceType1 == 2 ? "金币" : priceType1 == 3 ? "福币" : "积分")
                    .toString());
        } else {
            helper.setText(R.id.tv_amount, new StringBuilder()
                    .append(item.getPayMoney())
                    .append(priceType == 1 ? "E券" : priceType == 2 ? "金币" : priceType == 3 ? "福币" : "积分")
                    .toString());
        }
        helper.setText(R.id.tv_content, item.getShopName());
        // Type 1 is labelled virtual and every other value physical.
        helper.setText(R.id.tv_type, item.getType() == 1 ? "虚拟" : "实物");
    }

    /**
     * Callbacks through which the host handles a row's check click and the text chosen to copy.
     */
    public interface IOnItemClickListener {
        void onItemClick(View itemView, MarketOrderListBean.RowsBean item);

        void onCopyItemClick(View view, String key);
    }
}
