/*
 * Binds match rows for a vertical match-watching list. Each row shows the match name, both teams
 * with their logos, the start time, a score or "VS", and a reserve button whose look follows the
 * mark flag. A day heading appears only when a row's start day differs from the previous row's.
 * For that check, constantPosition turns layout positions back into data indexes. setMain should
 * be called before rows bind, since convert reads both isMain and constantPosition.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.data.bean.CompetitionLookRowBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;

import java.util.Date;
import java.util.List;

/**
 *    赛事观看竖向列表适配器
 */

public class CompetitionKindLookVerticalListAdapter extends BaseQuickAdapter<CompetitionLookRowBean, BaseViewHolder> {

    /**
     * When true, the row at layout position 1 shows the "next" arrow and the "all" text.
     */
    private boolean isMain=false;

    /**
     * Number of layout positions ahead of the first data row; subtracting it turns a layout
     * position into a data index. It starts at 0 and grows only through setMain(true).
     */
    private int constantPosition=0;

    public CompetitionKindLookVerticalListAdapter(int layoutResId, @Nullable List<CompetitionLookRowBean> data) {
        super(layoutResId, data);
    }

    /**
     * Each call with true adds one to constantPosition, so calling setMain(true) twice makes the
     * offset 2; calls with false leave it unchanged.
     */
    public void setMain(boolean main) {
        isMain = main;
        if(isMain){
            constantPosition++;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CompetitionLookRowBean item) {

        // Both branches set the two views, so a recycled holder never keeps them shown from an
        // earlier row.
        if(isMain&&(helper.getLayoutPosition()==1)){
            helper.setVisible(R.id.competition_kind_look_list_img_next,true)
            .setVisible(R.id.competition_kind_look_list_tv_all,true);
        }else{
            helper.setVisible(R.id.competition_kind_look_list_img_next,false)
                    .setVisible(R.id.competition_kind_look_list_tv_all,false);
        }

        // 与上一条同一天时隐藏日期标题
        if(helper.getLayoutPosition()>constantPosition){
            // The previous row's data index is layoutPosition - (constantPosition + 1): with
            // offset 1 and layout position 3, the current item is data index 2 and this reads
            // index 1. Both start times are cut to yyyy-MM-dd, so two matches on the same calendar
            // day compare equal whatever their hours. setGone(id, false) makes the heading GONE;
            // true makes it VISIBLE.
            if(TextUtils.equals(TimeFormat.formatData("yyyy-MM-dd",new Date(getData().get(helper.getLayoutPosition()-(constantPosition+1)).getMatchStart())),TimeFormat.formatData("yyyy-MM-dd",new Date(item.getMatchStart())))){
                helper.setGone(R.id.adapter_competition_look_vertical_tv_time, false);
            }else{
                helper.setGone(R.id.adapter_competition_look_vertical_tv_time, true);
            }
        }else{
            // Rows at or before the offset have no earlier data row to compare with, so the
            // heading is shown.
            helper.setGone(R.id.adapter_competition_look_vertical_tv_time, true);
        }



        // The heading gets the long date with the weekday, while the row time gets the date plus
        // hour and minute. The three click ids are reported through the adapter's child-click
        // listener.
        helper.setText(R.id.adapter_competition_look_vertical_tv_time, TimeFormat.formatData("yyyy年MM月dd日 EE", new Date(item.getMatchStart())))
                .setText(R.id.adapter_competition_look_vertical_title, item.getMatchName())
                .setText(R.id.adapter_competition_look_vertical_tv_left_team_name, item.getFightLeftName())
                .setText(R.id.adapter_competition_look_vertical_tv_right_team_name, item.getFightRightName())
                .setText(R.id.adapter_mine_tv_time, TimeFormat.formatData("yyyy年MM月dd日 HH:mm", new Date(item.getMatchStart())))
                .addOnClickListener(R.id.adapter_competition_look_vertical_btn_forecast)
                .addOnClickListener(R.id.competition_kind_look_list_img_next)
                .addOnClickListener(R.id.competition_kind_look_list_tv_all);
        // Each image load is tagged with this adapter's hash code.
        GlideUtil.getInstance().displayRoundImage(this.hashCode(), item.getListPictureAddr(), (ImageView) helper.getView(R.id.adapter_competition_look_vertical_img_logo));
        GlideUtil.getInstance().displayRoundImage(this.hashCode(), item.getFightPictureLeftAddr(), (ImageView) helper.getView(R.id.adapter_competition_look_vertical_img_left_team_logo));
        GlideUtil.getInstance().displayRoundImage(this.hashCode(), item.getFightPictureRightAddr(), (ImageView) helper.getView(R.id.adapter_competition_look_vertical_img_right_team_logo));
        // Winner marks are cleared first and set again only for finished matches, so recycled rows
        // drop stale marks.
        helper.setVisible(R.id.adapter_competition_look_vertical_img_left_victoty, false)
                .setVisible(R.id.adapter_competition_look_vertical_img_right_victoty, false);
        // State 0 is not started and 1 is in progress; any other value is treated as finished.
        if (item.getState() == 0) {
            //未赛 ,显示预约按钮和VS
            helper.setVisible(R.id.adapter_competition_look_vertical_img_nostrart, false)
                    .setText(R.id.adapter_mine_tv_score, "VS");
            // An isMark other than 0 or 1 leaves the button text, color and background as the
            // recycled view had them.
            if (item.getIsMark() == 0) {
                helper.setText(R.id.adapter_competition_look_vertical_btn_forecast, "预约")
                        .setTextColor(R.id.adapter_competition_look_vertical_btn_forecast, BaseApplication.getResource().getColor(R.color.gray3))
                        .setBackgroundRes(R.id.adapter_competition_look_vertical_btn_forecast, R.drawable.bg_gray3_stroke_5dp);
            } else if (item.getIsMark() == 1) {
                helper.setText(R.id.adapter_competition_look_vertical_btn_forecast, "已预约")
                        .setTextColor(R.id.adapter_competition_look_vertical_btn_forecast, BaseApplication.getResource().getColor(R.color.gray9))
                        .setBackgroundRes(R.id.adapter_competition_look_vertical_btn_forecast, R.drawable.bg_gray9_stroke_5dp);
            }
        } else if (item.getState() == 1) {
            //正在比赛 ,显示进行中图标和比分
            helper.setVisible(R.id.adapter_competition_look_vertical_img_nostrart, true)
                    .setBackgroundRes(R.id.adapter_competition_look_vertical_img_nostrart, R.mipmap.icon_competition_look_doing)
                    .setText(R.id.adapter_mine_tv_score, item.getFightLeftScore() + " - " + item.getFightRightScore());
        } else {
            //已赛 ,显示结束图标和比分

            helper.setVisible(R.id.adapter_competition_look_vertical_img_nostrart, true)
                    .setBackgroundRes(R.id.adapter_competition_look_vertical_img_nostrart, R.mipmap.icon_competition_look_stop)
                    .setText(R.id.adapter_mine_tv_score, item.getFightLeftScore() + " - " + item.getFightRightScore());
            // Equal scores leave both winner marks hidden.
            if (item.getFightLeftScore() > item.getFightRightScore()) {
                helper.setVisible(R.id.adapter_competition_look_vertical_img_left_victoty, true)
                        .setVisible(R.id.adapter_competition_look_vertical_img_right_victoty, false);
            } else if (item.getFightLeftScore() < item.getFightRightScore()) {
                helper.setVisible(R.id.adapter_competition_look_vertical_img_left_victoty, false)
                        .setVisible(R.id.adapter_competition_look_vertical_img_right_victoty, true);
            } else {
                helper.setVisible(R.id.adapter_competition_look_vertical_img_left_victoty, false)
                        .setVisible(R.id.adapter_competition_look_vertical_img_right_victoty, false);
            }
        }
        // Only a guess value of 1 shows the forecast badge; any other value hides it.
        if (item.getGuess() == 1) {
            helper.setVisible(R.id.adapter_competition_look_vertical_img_forecast, true);
        } else {
            helper.setVisible(R.id.adapter_competition_look_vertical_img_forecast, false);
        }
    }
}
