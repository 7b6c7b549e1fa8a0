/*
 * Binds prize rows: an image chosen by layout position, plus the bonus name, rank text and unit
 * text from each CompetitionRewardRowBean. Positions 0, 1 and 2 get the first, second and
 * third-place images, and every later position gets a shared fourth image. When a row has no bonus
 * name, the amount view is hidden.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.CompetitionRewardRowBean;
import com.syretec.and.esport.utils.BonusTypeUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 *  赛事奖励适配器
 */
public class CompetitionRewardAdapter extends BaseQuickAdapter<CompetitionRewardRowBean, BaseViewHolder> {

    public CompetitionRewardAdapter(int layoutResId, @Nullable List<CompetitionRewardRowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompetitionRewardRowBean item) {
        // Uses the layout position, so any header views added to the adapter shift which rows get
        // the top three images.
        switch (helper.getLayoutPosition()) {
            case 0:
                //第一名
                helper.setVisible(R.id.adapter_competition_reward_img, true)

                      .setBackgroundRes(R.id.adapter_competition_reward_img, R.mipmap.icon_competition_reward_champion_middle);
                break;
            case 1:
                //第二名
                helper.setVisible(R.id.adapter_competition_reward_img, true)

                      .setBackgroundRes(R.id.adapter_competition_reward_img, R.mipmap.icon_competition_reward_runner_up);
                break;
            case 2:
                //第三名
                helper.setVisible(R.id.adapter_competition_reward_img, true)

                      .setBackgroundRes(R.id.adapter_competition_reward_img, R.mipmap.icon_competition_reward_third);
                break;
            default:
                // setGone with true makes the image VISIBLE, so rows from the fourth onward also
                // show an image, icon_competition_reward_four.
                helper.setGone(R.id.adapter_competition_reward_img, true)

                        .setBackgroundRes(R.id.adapter_competition_reward_img, R.mipmap.icon_competition_reward_four);
                break;
        }


        // Both branches set the same views the same way, so bonus type "7" and other types look
        // alike here; getBonusType() must be non-null, since equals is called on it.
        if(item.getBonusType().equals("7")){
            if(item.getBonusName()==null){
                // With no bonus name, the amount is made invisible and the rank and unit views
                // are set from this row.
                helper.setVisible(R.id.adapter_competition_reward_tv_bonut,false)
                        .setText(R.id.adapter_competition_reward_tv_rank, item.getRankingView())
                        .setText(R.id.adapter_competition_reward_tv_unit, BonusTypeUtils.getBonusType(item.getBonusType()));
            }else{
                // The amount view is made visible again because a recycled row may have had it
                // hidden by the null case.
                helper.setText(R.id.adapter_competition_reward_tv_bonut, item.getBonusName())
                        .setText(R.id.adapter_competition_reward_tv_rank, item.getRankingView())
                        .setText(R.id.adapter_competition_reward_tv_unit, BonusTypeUtils.getBonusType(item.getBonusType()))
                        .setVisible(R.id.adapter_competition_reward_tv_bonut, true);
            }
        }else{
            if(item.getBonusName()==null){
                helper.setVisible(R.id.adapter_competition_reward_tv_bonut,false)
                        .setText(R.id.adapter_competition_reward_tv_rank, item.getRankingView())
                        .setText(R.id.adapter_competition_reward_tv_unit, BonusTypeUtils.getBonusType(item.getBonusType()));
            }else{
                // Rank and unit are set in both the named and unnamed cases, so only the amount
                // view differs between them.
                helper.setText(R.id.adapter_competition_reward_tv_bonut, item.getBonusName())
                        .setText(R.id.adapter_competition_reward_tv_rank, item.getRankingView())
                        .setText(R.id.adapter_competition_reward_tv_unit, BonusTypeUtils.getBonusType(item.getBonusType()))
                        .setVisible(R.id.adapter_competition_reward_tv_bonut, true);
            }
        }
    }

    /**
     * Same thousands grouping as CompetitionListAdapter.formatString: 25000 becomes "25,000", and
     * no decimals are shown.
     */
    public static String formatString (int data){
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(data);
    }
}
