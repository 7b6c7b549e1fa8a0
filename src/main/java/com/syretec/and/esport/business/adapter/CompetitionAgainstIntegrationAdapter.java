/*
 * Builds a two-column list of player nickname and total points for a points-based match, using
 * BaseQuickAdapter's single-layout binding. The first adapter position is always drawn as a fixed
 * header reading "参赛选手" and "总积分" in larger gray3 text, so the bean at index 0 of the data is
 * never shown. Every later row shows that bean's nickname and score.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.data.bean.CompetitionAgainstRowBean;

import java.util.List;

/************************************************************
 * Title : 对战列表   积分制
 * Content : 对战列表   积分制
 ************************************************************/
public class CompetitionAgainstIntegrationAdapter extends BaseQuickAdapter<CompetitionAgainstRowBean, BaseViewHolder> {
    public CompetitionAgainstIntegrationAdapter(int layoutResId, @Nullable List<CompetitionAgainstRowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompetitionAgainstRowBean item) {
        TextView tv_name = helper.getView(R.id.adapter_against_integration_tv_name);
        TextView tv_score = helper.getView(R.id.adapter_against_integration_tv_score);
        // Both branches set text, color and size because row views are recycled. A view last used
        // as the header must be reset to size 14 and gray6 when it shows a player, and the
        // reverse.
        if (helper.getLayoutPosition() == 0){
            tv_name.setText("参赛选手");
            tv_score.setText("总积分");
            tv_name.setTextColor(BaseApplication.getResource().getColor(R.color.gray3));
            tv_score.setTextColor(BaseApplication.getResource().getColor(R.color.gray3));
            tv_name.setTextSize(16);
            tv_score.setTextSize(16);
        }else {
            tv_name.setText(item.getNickname());
            // Example: a score of 12 is shown as "12积分".
            tv_score.setText(item.getScore() + "积分");
            tv_name.setTextColor(BaseApplication.getResource().getColor(R.color.gray6));
            tv_score.setTextColor(BaseApplication.getResource().getColor(R.color.gray6));
            tv_name.setTextSize(14);
            tv_score.setTextSize(14);
        }
    }
}
