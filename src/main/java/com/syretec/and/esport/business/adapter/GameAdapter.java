/*
 * Renders a ranked game list with an icon, name, info, recommendation rate and a download button.
 * The row's adapter position chooses the rank badge: a medal image for the first three rows and a
 * plain number for the rest. Taps on btn_down go through BaseQuickAdapter's child-click mechanism
 * rather than through a listener set here.
 */
package com.syretec.and.esport.business.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.GameListBean;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

public class GameAdapter extends BaseQuickAdapter<GameListBean.RowsBean, BaseViewHolder> {
    private Context context;

    public GameAdapter(Context context, int layoutResId, @Nullable List<GameListBean.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameListBean.RowsBean item) {
        // Marks this holder as not recyclable, so a row's view is not reused for another item.
        helper.setIsRecyclable(false);
        ImageView imageView = helper.getView(R.id.iv_icon);
        TextView tvLi = helper.getView(R.id.tv_li);
        GlideUtil.getInstance().displayRoundImage(hashCode(), item.getIcon(), imageView);
        helper.setText(R.id.tv_title, item.getGameName());
        helper.setText(R.id.tv_game_info, item.getGameInfo());
        // The rate is shown as "推荐率：" + rate + "%".
        helper.setText(R.id.tv_percent, "推荐率：" + item.getRecommendRate() + "%");

        helper.addOnClickListener(R.id.btn_down);
        // The badge is chosen by adapter position. Positions 0, 1 and 2 clear the text and show
        // the li_one, li_two and li_three images.
        switch (helper.getAdapterPosition()) {
            case 0:
                tvLi.setText("");
                tvLi.setBackground(context.getResources().getDrawable(R.mipmap.li_one));

                break;
            case 1:
                tvLi.setText("");
                tvLi.setBackground(context.getResources().getDrawable(R.mipmap.li_two));
                break;
            case 2:
                tvLi.setText("");
                tvLi.setBackground(context.getResources().getDrawable(R.mipmap.li_three));
                break;
            default:
                // Ranks are 1-based, so position 3 shows "4". The background is not changed in
                // this branch.
                tvLi.setText("" + (helper.getAdapterPosition() + 1));
                break;
        }
    }
}
