/*
 * Binds single-elimination match rows, each pairing a left and a right player with avatar,
 * nickname and score under one shared match time. Callers set the time once for the whole list
 * through setGameTime, and every row formats that same value. Each side is optional. A missing
 * left player hides its avatar, name and group label, and a missing right player hides its avatar
 * and name and shows the bye label instead. The score text is built only from the sides that
 * exist.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.CompetitionAgainstRowBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;

import java.util.Date;
import java.util.List;

/************************************************************
 * Title : 对战列表   单败制
 * Content : 对战列表   单败制
 ************************************************************/
public class CompetitionAgainstSoloAdapter extends BaseQuickAdapter<CompetitionAgainstRowBean, BaseViewHolder> {
    /**
     * Match start in epoch milliseconds, as new Date takes it. It stays 0 until setGameTime is
     * called, and rows read it only when bound, so a change shows only on rows bound afterwards.
     */
    private long gameTime;


    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    public CompetitionAgainstSoloAdapter(int layoutResId, @Nullable List<CompetitionAgainstRowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompetitionAgainstRowBean item) {
        // A new builder is made on each bind, so scores from a previous row never leak in.
        // Examples: left 3 and right 1 give "3  ： 1"; no left and right 2 give "2"; left 3 and no
        // right give "3  ： ".
        StringBuilder builder = new StringBuilder();
        AppCompatImageView img_team_logo_left = helper.getView(R.id.adapter_against_img_left_team_logo);
        /** 赛事时间 */
        helper.setText(R.id.adapter_against_tv_time, TimeFormat.formatData("yyyy年MM月dd日 HH:mm", new Date(gameTime)));
        if (item.getMatch_fight_pvp_left() != null){
            GlideUtil.getInstance().displayRoundImage(hashCode(), item.getMatch_fight_pvp_left().getHeadAddr(), img_team_logo_left);
        /** 左边战队队长name */
        helper.setText(R.id.adapter_against_tv_left_team_name, item.getMatch_fight_pvp_left().getNickname())
              .setText(R.id.adapter_against_list_tv_group_name, item.getMatch_fight_pvp_left().getGroupId() + "组")
              .setVisible(R.id.adapter_against_img_left_team_logo, true)
              .setVisible(R.id.adapter_against_tv_left_team_name, true)
              .setVisible(R.id.adapter_against_list_tv_group_name, true);
        /** 左边战队积分 */
        builder.append(item.getMatch_fight_pvp_left().getScore());
        builder.append("  ： ");
        }else {
            // setVisible(false) makes these views invisible but keeps their space, so the right
            // side stays in place.
            helper.setVisible(R.id.adapter_against_img_left_team_logo, false)
                    .setVisible(R.id.adapter_against_tv_left_team_name, false)
                    .setVisible(R.id.adapter_against_list_tv_group_name, false);
        }



        AppCompatImageView img_team_logo_right = helper.getView(R.id.adapter_against_img_right_team_logo);
        if (item.getMatch_fight_pvp_right() != null) {
            GlideUtil.getInstance().displayRoundImage(hashCode(), item.getMatch_fight_pvp_right().getHeadAddr(), img_team_logo_right);
            /** 右边战队名字 */
            helper.setText(R.id.adapter_against_tv_right_team_name, item.getMatch_fight_pvp_right().getNickname())
                    .setGone(R.id.adapter_against_tv_right_bye, false)
                    .setVisible(R.id.adapter_against_img_right_team_logo, true)
                    .setVisible(R.id.adapter_against_tv_right_team_name, true);
            /** 右边战队积分 */
            builder.append(item.getMatch_fight_pvp_right().getScore());
        }else {
            helper.setGone(R.id.adapter_against_tv_right_bye, true)
                    .setVisible(R.id.adapter_against_img_right_team_logo, false)
                    .setVisible(R.id.adapter_against_tv_right_team_name, false);
        }

        helper.setText(R.id.adapter_against_tv_score, builder.toString());


    }

}
