/*
 * Binds each recommended-game row into a list item. The icon is loaded as a rounded image, then
 * the name and a recommendation-rate label are set. Two match-related text views are shown or
 * hidden by a flag. The download button is registered for child clicks, so the tap is handled by
 * whatever child-click listener the host sets on the adapter.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.GameRecommendListBean;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

/**
 * 游戏推荐Adapter
 */

public class GameRecommendAdapter extends BaseQuickAdapter<GameRecommendListBean.RowsBean, BaseViewHolder> {
    public GameRecommendAdapter(int layoutResId, @Nullable List<GameRecommendListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameRecommendListBean.RowsBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_game = helper.getView(R.id.tv_game);
        TextView tv_competition = helper.getView(R.id.tv_competition);
        GlideUtil.getInstance().displayRoundImage(hashCode(),item.getIcon(), iv_icon);
        helper.setText(R.id.tv_title, item.getGameName());
        // The rate is placed between a label and a percent sign, so a rate of 85 shows as
        // "推荐率：85%".
        helper.setText(R.id.tv_percent, "推荐率：" + item.getRecommendRate() + "%");
        // Only an isMatch value of exactly 1 shows the two views. Zero or any other value hides
        // them with GONE, so they take no layout space. Both branches set visibility, so a
        // recycled holder never keeps the previous row's state.
        if (1 != item.getIsMatch()) {
            tv_game.setVisibility(View.GONE);
            tv_competition.setVisibility(View.GONE);
        } else {
            tv_game.setVisibility(View.VISIBLE);
            tv_competition.setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.btn_down);
    }
}
