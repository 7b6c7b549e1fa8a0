/*
 * Shows a centered check-in dialog built from view_dialog_sign. The constructor sizes the window
 * and binds views through ButterKnife. showContentSuccess then fills two optional comma-separated
 * text rows, lists products in a three-column grid and shows the dialog. The "more" link and every
 * grid item take the same route: if UserHelper has a user, EmptyActivity_dhzx opens, otherwise
 * LoginActivity opens, and the dialog then dismisses itself. Binding happens once in the
 * constructor, so the bound ids must exist in the layout before showContentSuccess uses them.
 */
package com.syretec.and.esport.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.empty.EmptyActivity_dhzx;
import com.syretec.and.esport.data.bean.ProductBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

import javax.annotation.Nullable;

public class CheckInDialog extends Dialog {
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_rl_show)
    TextView tvRlShow;
    @BindView(R.id.tv_rl_show2)
    TextView tvRlShow2;
    @BindView(R.id.ll_gold)
    LinearLayout ll_gold;
    @BindView(R.id.tv_rl_show_ej)
    TextView tv_rl_show_ej;
    @BindView(R.id.tv_rl_show2_ej)
    TextView tv_rl_show2_ej;
    @BindView(R.id.ll_ej)
    LinearLayout ll_ej;

    @BindView(R.id.ll_sign_sucess)
    RelativeLayout llSignSucess;
    @BindView(R.id.rl_sing)
    RelativeLayout rlSing;
    Unbinder unbinder;
    @BindView(R.id.rl_show)
    RecyclerView rl_show;
    @BindView(R.id.tv_more)
    TextView tv_more;

    public CheckInDialog(@NonNull Context context) {
        this(context, R.style.dialog_default_style);
    }

    /**
     * Kept for the click handlers and the adapter, which start activities and load images with the
     * context passed at construction.
     */
    Context context;

    public CheckInDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // The title feature must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The width comes from DisplayUtil.dip2px(250); the height is left as the window's
        // default.
        params.width = DisplayUtil.dip2px(250);
        window.setAttributes(params);
        setContentView(R.layout.view_dialog_sign);
        // Binding must follow setContentView so the bound ids can be found under the window's
        // decor view.
        unbinder = ButterKnife.bind(this);

    }


    /**
     * Both text arguments must be non-null, and an empty string hides its row. Each text is split
     * on commas: "10,20" puts "10" in the first view and "20" in the second. A single part, or
     * more than two parts, leaves the second view with whatever text it held before.
     */
    public void showContentSuccess(String text, String text2, List<ProductBean.RowsBean> newsList) {
        // Always switches to the rlSing layout and hides llSignSucess, whatever state a previous
        // call left behind.
        llSignSucess.setVisibility(View.GONE);
        rlSing.setVisibility(View.VISIBLE);

        if (text.length() == 0) {
            ll_gold.setVisibility(View.GONE);
        } else {
            ll_gold.setVisibility(View.VISIBLE);
            String[] s = text.split(",");
            tvRlShow.setText("" + s[0]);
            if (s.length == 2) {
                tvRlShow2.setText("" + s[1]);
            }
        }
        if (text2.length() == 0) {
            ll_ej.setVisibility(View.GONE);
        } else {
            ll_ej.setVisibility(View.VISIBLE);

            String[] s2 = text2.split(",");
            tv_rl_show_ej.setText("" + s2[0]);
            if (s2.length == 2) {
                tv_rl_show2_ej.setText("" + s2[1]);
            }
        }
        // Each call sets a new listener that replaces the previous one, so repeated calls do not
        // stack click handlers.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserHelper.getInstance().getUser() != null) {
                    EmptyActivity_dhzx.callActivity(context);
                } else {
                    LoginActivity.callactivity(context, true);
                }
                dismiss();
            }
        });
        // A fresh adapter over newsList is set on every call, and the grid places three items per
        // row.
        rl_show.setLayoutManager(new GridLayoutManager(context, 3));
        rl_show.setAdapter(new CheckDialogAdapter(R.layout.item_check_dialog, newsList));
        show();
    }

    /**
     * A non-static inner class, so each item can reach the dialog's context and call dismiss on
     * the dialog.
     */
    private class CheckDialogAdapter extends BaseQuickAdapter<ProductBean.RowsBean, BaseViewHolder> {
        public CheckDialogAdapter(int layoutResId, @Nullable List<ProductBean.RowsBean> newsList) {
            super(layoutResId, newsList);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductBean.RowsBean item) {
            TextView tv_title = helper.itemView.findViewById(R.id.tv_title);
            ImageView iv_dialogshoe = helper.itemView.findViewById(R.id.iv_dialogshoe);
            tv_title.setText(item.getShopName());
            GlideUtil.getInstance().displayRoundImage5(context.hashCode(),
                    item.getPictureAddr(), iv_dialogshoe, R.mipmap.icon_default_news);
            // Item clicks use the same logged-in check as tv_more and also dismiss the dialog
            // afterwards.
            LinearLayout ll_item = helper.itemView.findViewById(R.id.ll_item);
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //复用兑换中心空佛佛的界面
                    if (UserHelper.getInstance().getUser() != null) {
                        EmptyActivity_dhzx.callActivity(context);
                    } else {
                        LoginActivity.callactivity(context, true);

                    }
                    dismiss();

                }
            });
        }
    }

}
