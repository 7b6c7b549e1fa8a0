/*
 * Binds the rows of a user's own match list into a RecyclerView, picking one of two layouts from
 * each row's numeric match type. The constructor captures the current user's uuid once. convert
 * then, per row, sets up a nested four-column picture grid, resolves the left and right pvp
 * entries, and fills names, scores, group, status icon and start time. The uuid decides which
 * control a row shows: the picture area when the user's side has uploadState 1, the submit button
 * when it is 0 and the round has started, or neither. Clicks on those two controls are only
 * registered here and go to the adapter's child-click listener.
 */
package com.syretec.and.esport.business.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.personal.user.view.ShowPhotoActivity;
import com.syretec.and.esport.data.bean.CompetitionAgainstIntegrationBean;
import com.syretec.and.esport.data.bean.CompetitionAgainstPic;
import com.syretec.and.esport.data.bean.CompetitionAgainstSoloBean;
import com.syretec.and.esport.data.bean.CompetitionMineRowBean;
import com.syretec.and.esport.data.bean.CompetitionMineRowPvpBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的比赛列表
 */

public class CompetitionMineAdapter extends BaseQuickAdapter<CompetitionMineRowBean, BaseViewHolder> {

    /**
     * Uuid of the user held by UserHelper when the adapter was built, or empty when there was
     * none. It is not refreshed later, and every upload-state check below compares against it.
     */
    private String uuid;
    /**
     * Working reference to the current row's pvp pair. It is overwritten on every convert call, so
     * it only has meaning during one bind.
     */
    private CompetitionMineRowPvpBean soloBean;
    /**
     * Working reference to the single entry of a type 2 row, overwritten on each type 2 bind in
     * the same way.
     */
    private CompetitionAgainstIntegrationBean integrationBean;

    /**
     * The list goes to BaseQuickAdapter; the uuid and the item-type mapping are both set up here,
     * before any row binds.
     */
    public CompetitionMineAdapter(List<CompetitionMineRowBean> items) {
        super(items);
        //申明 用户的id
        if (UserHelper.getInstance().getUser() != null) {
            uuid = UserHelper.getInstance().getUser().getUuid();
        } else {
            uuid = "";
        }

        setMultiTypeDelegate(new MultiTypeDelegate<CompetitionMineRowBean>() {
            @Override
            protected int getItemType(CompetitionMineRowBean entity) {
                Log.e("", entity.getMatchType() + "");
                // The row type is the bean's matchType string parsed as an int; Integer.parseInt
                // throws NumberFormatException on null or non-numeric text, so every row must
                // carry a numeric match type.
                return Integer.parseInt(entity.getMatchType());
            }

        });

        // Types 1, 3, 4 and 5 share the pair layout and are bound by nearly identical cases below.
        // Type 2 alone uses the integration layout, whose view ids differ.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.adapter_competition_mine)//单败淘汰
                .registerItemType(4, R.layout.adapter_competition_mine)//小组赛单循环
                .registerItemType(5, R.layout.adapter_competition_mine)//小组赛双循环
                .registerItemType(2, R.layout.adapter_competition_mine_integration)//积分赛
                .registerItemType(3, R.layout.adapter_competition_mine);//双败淘汰

    }


    /**
     * Runs each time a row is bound or rebound. Because views are recycled, most toggled views are
     * set explicitly both ways rather than only away from the layout default.
     */
    @Override
    protected void convert(BaseViewHolder helper, final CompetitionMineRowBean item) {

        // The nested picture grid inside this row, looked up on the item view.
        final MaxHeightRecyclerView rl_list = (MaxHeightRecyclerView) helper.itemView.findViewById(R.id.rl_list);
        //显示九宫格的信息
        ArrayList<CompetitionAgainstPic> match_fight_pic_dos = item.getMatchFightPicDOList();
        // A missing picture list is replaced by an empty one and stored back on the bean. The grid
        // and its click handler then always get a non-null list, and later binds of the same row
        // reuse that instance.
        if (match_fight_pic_dos == null) {
            match_fight_pic_dos = new ArrayList<>();
            item.setMatchFightPicDOList(match_fight_pic_dos);
        }


        // A fresh grid adapter is built on every bind, wrapping the row's picture list.
        final MineImgAdapter postArticleImgAdapter = new MineImgAdapter(R.layout.item_post_activity, match_fight_pic_dos);
        // Four pictures per line, filled vertically.
        rl_list.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rl_list.setAdapter(postArticleImgAdapter);

        // Tapping a picture opens the viewer over all of this row's pictures. Addresses are copied
        // in list order, so the clicked position is also the index in picList. For example, with
        // three pictures, tapping the second passes three addresses and position 1.
        postArticleImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                List<CompetitionAgainstPic> list = adapter.getData();
                ArrayList<String> picList = new ArrayList<>();

                for (int k = 0, q = list.size(); k < q; k++) {
                    picList.add(list.get(k).getPictureAddr());
                }

                ShowPhotoActivity.callActivity(mContext, picList, position);
            }
        });


        // Whether the picture grid is expanded; it is only read in branches where the user's side
        // has already uploaded.
        boolean start = false;

        //回合是否开始 1-开始
        int isStart = item.getMatchFightRoundDO().getIsStart();
        // The pair is read once here for the shared upload checks; types 3, 4 and 5 read it again
        // into the same field.
        soloBean = item.getMatchFightPvpsDO();

        // When the row has no pvps object, empty beans stand in for both sides, and a missing right
        // entry is replaced the same way, so the upload-state checks can still query them. Type 2
        // checks its single entry instead.
        CompetitionAgainstSoloBean match_fight_pvp_left = soloBean == null ? new CompetitionAgainstSoloBean() :
                soloBean.getMatch_fight_pvp_left();
        // Unlike the right side, the left local stays null when soloBean exists without a left
        // entry. The pair cases read it only inside their left-entry guard, so that null is never
        // dereferenced.
        CompetitionAgainstSoloBean match_fight_pvp_right = soloBean == null || soloBean.getMatch_fight_pvp_right() == null ? new CompetitionAgainstSoloBean() :
                soloBean.getMatch_fight_pvp_right();
        // Switches on the type the delegate assigned in the constructor; any value without a case
        // reaches default and binds nothing.
        switch (helper.getItemViewType()) {

            ///******************************单败淘汰循环BEGIN*****************************************

            case 1:
                // Builds "left  ： right". Scores 3 and 1 give "3  ： 1", and a row without a right
                // entry yields "3  ： " next to the bye label.
                StringBuilder score_builder = new StringBuilder();
                // The left name, group, score, logo, upload controls and status icon are all set
                // only when a left entry exists; otherwise this block is skipped and those views
                // are not touched.
                if (soloBean != null && soloBean.getMatch_fight_pvp_left() != null) {

                    // A name longer than six characters is cut in place on the bean to six plus
                    // "...". "ABCDEFGHIJ" becomes "ABCDEF...", and that nine-character result
                    // truncates to the same text on the next bind, so repeated binds give the same
                    // result.
                    if (soloBean.getMatch_fight_pvp_left().getMatchName().length() > 6) {
                        soloBean.getMatch_fight_pvp_left().setMatchName(soloBean.getMatch_fight_pvp_left().getMatchName().substring(0, 6) + "...");
                    }
                    // The first title is fixed per match type; the second comes from the round
                    // bean.
                    helper.setText(R.id.adapter_competition_mine_title, "单败赛")
                          .setText(R.id.adapter_competition_mine_title2, item.getMatchFightRoundDO().getRoundName())
                          .setText(R.id.adapter_competition_mine_tv_left_team_name, soloBean.getMatch_fight_pvp_left().getNickname());

                    // The group label is built from the left entry's group id, so id 2 gives
                    // "第2组".
                    helper.setText(R.id.adapter_mine_tv_time_note, "第" + soloBean.getMatch_fight_pvp_left().getGroupId() + "组");

                    score_builder.append(soloBean.getMatch_fight_pvp_left().getScore());
                    score_builder.append("  ： ");
                    // The left logo is loaded through GlideUtil, with the adapter's hashCode as
                    // the first argument.
                    AppCompatImageView view = helper.getView(R.id.adapter_competition_mine_img_left_team_logo);
                    GlideUtil.getInstance().displayRoundImage1(hashCode(), soloBean.getMatch_fight_pvp_left().getHeadAddr(), view);

                    //是否有上传回复
                    if ((uuid.equals(match_fight_pvp_left.getUuid()) && 1 == match_fight_pvp_left.getUploadState()) ||
                            (uuid.equals(match_fight_pvp_right.getUuid()) && 1 == match_fight_pvp_right.getUploadState())) {
                        // The user's side has uploaded, so the picture area replaces the submit
                        // button. The arrow icon and grid visibility follow the row's showimage
                        // flag: an expanded row shows the up arrow and the grid, a collapsed one
                        // the down arrow and no grid.
                        helper.setGone(R.id.ll_pic_all, true);
                        helper.setGone(R.id.adapter_competition_mine_btn_submit, false);
                        start = item.isShowimage();
                        helper.setImageResource(R.id.iv_down, start ? R.mipmap.icon_sanjiaoup : R.mipmap.icon_sanjiaodown);
                        rl_list.setVisibility(start ? View.VISIBLE : View.GONE);
                    } else if (((uuid.equals(match_fight_pvp_left.getUuid()) && match_fight_pvp_left.getUploadState() == 0)
                            || (uuid.equals(match_fight_pvp_right.getUuid()) && match_fight_pvp_right.getUploadState() == 0)) && isStart == 1) {
                        // The user's side has uploadState 0 and the round's isStart is 1, so the
                        // submit button is offered. If the user is the right player with
                        // uploadState 0, the button shows at isStart 1. At isStart 0 the same row
                        // falls through to the last branch.
                        helper.setGone(R.id.adapter_competition_mine_btn_submit, true);
                        helper.setGone(R.id.ll_pic_all, false);
                    } else {
                        // Every other case, including a row where the user plays neither side,
                        // hides both controls.
                        helper.setGone(R.id.adapter_competition_mine_btn_submit, false);
                        helper.setGone(R.id.ll_pic_all, false);
                    }
                    // The status icon comes from the left entry's state. Values 1, 2 and 3 each
                    // pick a background; any other value leaves whatever background the view
                    // already had.
                    AppCompatImageView img = helper.getView(R.id.adapter_competition_mine_img_nostrart);

                    if (1 == soloBean.getMatch_fight_pvp_left().getState()) {
                        img.setBackgroundResource(R.mipmap.icon_competition_mine_nostrart);
                    } else if (2 == soloBean.getMatch_fight_pvp_left().getState()) {
                        img.setBackgroundResource(R.mipmap.icon_competition_look_doing);
                    } else if (3 == soloBean.getMatch_fight_pvp_left().getState()) {
                        img.setBackgroundResource(R.mipmap.icon_competition_look_stop);
                    }
                }
                // If a right entry exists, its name, score and logo are shown and the bye label is
                // hidden. If not, only the bye label is switched on; the right name and logo views
                // are not reset.
                if (soloBean != null && soloBean.getMatch_fight_pvp_right() != null) {
                    helper.setText(R.id.adapter_competition_mine_tv_right_team_name, soloBean.getMatch_fight_pvp_right().getNickname())
                          .setGone(R.id.adapter_competition_mine_tv_right_bye, false);

                    score_builder.append(soloBean.getMatch_fight_pvp_right().getScore());
                    AppCompatImageView view = helper.getView(R.id.adapter_competition_mine_img_right_team_logo);
                    GlideUtil.getInstance().displayRoundImage1(hashCode(), soloBean.getMatch_fight_pvp_right().getHeadAddr(), view);

                } else {
                    helper.setGone(R.id.adapter_competition_mine_tv_right_bye, true);
                }

                // The start time is taken as epoch milliseconds and formatted as year, month, day,
                // hour and minute. The submit and picture-area clicks are registered for the
                // adapter's child-click listener.
                helper.setText(R.id.adapter_mine_tv_time, TimeFormat.formatData("yyyy年MM月dd日 HH:mm", new Date(item.getMatchFightRoundDO().getStartTime())))
                      .setText(R.id.adapter_mine_tv_score, score_builder.toString())
                      .addOnClickListener(R.id.adapter_competition_mine_btn_submit)
                      .addOnClickListener(R.id.ll_pic_all);

                // The time is first made visible, because a recycled view may have been hidden by
                // an earlier row. It is then hidden when startTime is 0, which would otherwise
                // format as the epoch; setVisible uses INVISIBLE, so the view keeps its space.
                helper.setVisible(R.id.adapter_mine_tv_time, true);
                if (item.getMatchFightRoundDO().getStartTime() == 0) {
                    helper.setVisible(R.id.adapter_mine_tv_time,false);
                }

                break;

            ///******************************单败淘汰循环END*****************************************


            ///******************************双败淘汰循环BEGIN*****************************************
            case 3:

                // Double elimination binds exactly as type 1; only the "双败赛" title differs.
                soloBean = item.getMatchFightPvpsDO();
                if (soloBean != null && soloBean.getMatch_fight_pvp_left() != null && soloBean.getMatch_fight_pvp_left().getMatchName().length() > 6) {
                    soloBean.getMatch_fight_pvp_left().setMatchName(soloBean.getMatch_fight_pvp_left().getMatchName().substring(0, 6) + "...");
                }

                score_builder = new StringBuilder();
                if (soloBean != null && soloBean.getMatch_fight_pvp_left() != null) {
                    helper.setText(R.id.adapter_competition_mine_title, "双败赛")
                          .setText(R.id.adapter_competition_mine_title2, item.getMatchFightRoundDO().getRoundName())
                          .setText(R.id.adapter_competition_mine_tv_left_team_name, soloBean.getMatch_fight_pvp_left().getNickname());
                    helper.setText(R.id.adapter_mine_tv_time_note, "第" + soloBean.getMatch_fight_pvp_left().getGroupId() + "组");
                    score_builder.append(soloBean.getMatch_fight_pvp_left().getScore());
                    score_builder.append("  ： ");
                    AppCompatImageView view = helper.getView(R.id.adapter_competition_mine_img_left_team_logo);
                    GlideUtil.getInstance().displayRoundImage1(hashCode(), soloBean.getMatch_fight_pvp_left().getHeadAddr(), view);

                    //是否有上传回复
                    if ((uuid.equals(match_fight_pvp_left.getUuid()) && 1 == match_fight_pvp_left.getUploadState()) ||
                            (uuid.equals(match_fight_pvp_right.getUuid()) && 1 == match_fight_pvp_right.getUploadState())) {
                        // This is the same three-way choice as in type 1, keyed on the user's
                        // uuid, the side's uploadState and the round's isStart.
                        helper.setGone(R.id.ll_pic_all, true);
                        helper.setGone(R.id.adapter_competition_mine_btn_submit, false);
                        start = item.isShowimage();
                        helper.setImageResource(R.id.iv_down, start ? R.mipmap.icon_sanjiaoup : R.mipmap.icon_sanjiaodown);
                        rl_list.setVisibility(start ? View.VISIBLE : View.GONE);
                    } else if (((uuid.equals(match_fight_pvp_left.getUuid()) && match_fight_pvp_left.getUploadState() == 0)
                            || (uuid.equals(match_fight_pvp_right.getUuid()) && match_fight_pvp_right.getUploadState() == 0)) && isStart == 1) {
                        helper.setGone(R.id.adapter_competition_mine_btn_submit, true);
                        helper.setGone(R.id.ll_pic_all, false);
                    } else {
                        helper.setGone(R.id.adapter_competition_mine_btn_submit, false);
                        helper.setGone(R.id.ll_pic_all, false);
                    }
                    AppCompatImageView img = helper.getView(R.id.adapter_competition_mine_img_nostrart);
                    if (1 == soloBean.getMatch_fight_pvp_left().getState()) {
                        img.setBackgroundResource(R.mipmap.icon_competition_mine_nostrart);
                    } else if (2 == soloBean.getMatch_fight_pvp_left().getState()) {
                        img.setBackgroundResource(R.mipmap.icon_competition_look_doing);
                    } else if (3 == soloBean.getMatch_fight_pvp_left().getState()) {
                        img.setBackgroundResource(R.mipmap.icon_competition_look_stop);
                    }
                }
                if (soloBean != null && soloBean.getMatch_fight_pvp_right() != null) {
                    helper.setText(R.id.adapter_competition_mine_tv_right_team_name, soloBean.getMatch_fight_pvp_right().getNickname())
                          .setGone(R.id.adapter_competition_mine_tv_right_bye, false);

                    score_builder.append(soloBean.getMatch_fight_pvp_right().getScore());
                    AppCompatImageView view = helper.getView(R.id.adapter_competition_mine_img_right_team_logo);
                    GlideUtil.getInstance().displayRoundImage1(hashCode(), soloBean.getMatch_fight_pvp_right().getHeadAddr(), view);

                } else {
                    helper.setGone(R.id.adapter_competition_mine_tv_right_bye, true);
                }

                helper.setText(R.id.adapter_mine_tv_time, TimeFormat.formatData("yyyy年MM月dd日 HH:mm", new Date(item.getMatchFightRoundDO().getStartTime())))
                      .setText(R.id.adapter_mine_tv_score, score_builder.toString())
                      .addOnClickListener(R.id.adapter_competition_mine_btn_submit)
                      .addOnClickListener(R.id.ll_pic_all);
                // The time view uses the same reset-then-hide order as type 1, for the same
                // recycling reason.
                helper.setVisible(R.id.adapter_mine_tv_time, true);
                if (item.getMatchFightRoundDO().getStartTime() == 0) {
                    helper.setVisible(R.id.adapter_mine_tv_time,false);
                }
                break;

            ///******************************双败淘汰循环END*****************************************

            ///******************************小组循环BEGIN*****************************************

            case 4:
                // Single round-robin group stage; it binds exactly as type 1 under its own title.
                soloBean = item.getMatchFightPvpsDO();
                if (soloBean != null && soloBean.getMatch_fight_pvp_left() != null && soloBean.getMatch_fight_pvp_left().getMatchName().length() > 6) {
                    soloBean.getMatch_fight_pvp_left().setMatchName(soloBean.getMatch_fight_pvp_left().getMatchName().substring(0, 6) + "...");
                }

                score_builder = new StringBuilder();
                if (soloBean != null && soloBean.getMatch_fight_pvp_left() != null) {

                    helper.setText(R.id.adapter_competition_mine_title, "小组赛单循环")
                          .setText(R.id.adapter_competition_mine_title2, item.getMatchFightRoundDO().getRoundName())
                          .setText(R.id.adapter_competition_mine_tv_left_team_name, soloBean.getMatch_fight_pvp_left().getNickname());
                    helper.setText(R.id.adapter_mine_tv_time_note, "第" + soloBean.getMatch_fight_pvp_left().getGroupId() + "组");
                    score_builder.append(soloBean.getMatch_fight_pvp_left().getScore());
                    score_builder.append("  ： ");
                    AppCompatImageView view = helper.getView(R.id.adapter_competition_mine_img_left_team_logo);
                    GlideUtil.getInstance().displayRoundImage1(hashCode(), soloBean.getMatch_fight_pvp_left().getHeadAddr(), view);

                    //是否有上传回复
                    if ((uuid.equals(match_fight_pvp_left.getUuid()) && 1 == match_fight_pvp_left.getUploadState()) ||
                            (uuid.equals(match_fight_pvp_right.getUuid()) && 1 == match_fight_pvp_right.getUploadState())) {
                        helper.setGone(R.id.ll_pic_all, true);
                        helper.setGone(R.id.adapter_competition_mine_btn_submit, false);
                        start = item.isShowimage();
                        helper.setImageResource(R.id.iv_down, start ? R.mipmap.icon_sanjiaoup : R.mipmap.icon_sanjiaodown);
                        rl_list.setVisibility(start ? View.VISIBLE : View.GONE);
                    } else if (((uuid.equals(match_fight_pvp_left.getUuid()) && match_fight_pvp_left.getUploadState() == 0)
                            || (uuid.equals(match_fight_pvp_right.getUuid()) && match_fight_pvp_right.getUploadState() == 0)) && isStart == 1) {
                        helper.setGone(R.id.adapter_competition_mine_btn_submit, true);
                        helper.setGone(R.id.ll_pic_all, false);
                    } else {
                        helper.setGone(R.id.adapter_competition_mine_btn_submit, false);
                        helper.setGone(R.id.ll_pic_all, false);
                    }

                    AppCompatImageView img = helper.getView(R.id.adapter_competition_mine_img_nostrart);
                    if (1 == soloBean.getMatch_fight_pvp_left().getState()) {
                        img.setBackgroundResource(R.mipmap.icon_competition_mine_nostrart);
                    } else if (2 == soloBean.getMatch_fight_pvp_left().getState()) {
                        img.setBackgroundResource(R.mipmap.icon_competition_look_doing);
                    } else if (3 == soloBean.getMatch_fight_pvp_left().getState()) {
                        img.setBackgroundResource(R.mipmap.icon_competition_look_stop);
                    }
                }
                if (soloBean != null && soloBean.getMatch_fight_pvp_right() != null) {
                    helper.setText(R.id.adapter_competition_mine_tv_right_team_name, soloBean.getMatch_fight_pvp_right().getNickname())
                          .setGone(R.id.adapter_competition_mine_tv_right_bye, false);

                    score_builder.append(soloBean.getMatch_fight_pvp_right().getScore());
                    AppCompatImageView view = helper.getView(R.id.adapter_competition_mine_img_right_team_logo);
                    GlideUtil.getInstance().displayRoundImage1(hashCode(), soloBean.getMatch_fight_pvp_right().getHeadAddr(), view);

                } else {
                    helper.setGone(R.id.adapter_competition_mine_tv_right_bye, true);
                }

                helper.setText(R.id.adapter_mine_tv_time, TimeFormat.formatData("yyyy年MM月dd日 HH:mm", new Date(item.getMatchFightRoundDO().getStartTime())))
                      .setText(R.id.adapter_mine_tv_score, score_builder.toString())
                      .addOnClickListener(R.id.adapter_competition_mine_btn_submit)
                      .addOnClickListener(R.id.ll_pic_all);
                helper.setVisible(R.id.adapter_mine_tv_time, true);
                if (item.getMatchFightRoundDO().getStartTime() == 0) {
                    helper.setVisible(R.id.adapter_mine_tv_time,false);
                }
                break;
            case 5://小组赛双循环
                // Double round-robin group stage; it binds exactly as types 1, 3 and 4 apart from
                // the title.
                soloBean = item.getMatchFightPvpsDO();
                if (soloBean != null && soloBean.getMatch_fight_pvp_left() != null && soloBean.getMatch_fight_pvp_left().getMatchName().length() > 6) {
                    soloBean.getMatch_fight_pvp_left().setMatchName(soloBean.getMatch_fight_pvp_left().getMatchName().substring(0, 6) + "...");
                }

                score_builder = new StringBuilder();
                if (soloBean != null && soloBean.getMatch_fight_pvp_left() != null) {
                    helper.setText(R.id.adapter_competition_mine_title, "小组赛双循环")
                          .setText(R.id.adapter_competition_mine_title2, item.getMatchFightRoundDO().getRoundName())
                          .setText(R.id.adapter_competition_mine_tv_left_team_name, soloBean.getMatch_fight_pvp_left().getNickname());
                    helper.setText(R.id.adapter_mine_tv_time_note, "第" + soloBean.getMatch_fight_pvp_left().getGroupId() + "组");
                    score_builder.append(soloBean.getMatch_fight_pvp_left().getScore());
                    score_builder.append("  ： ");
                    AppCompatImageView view = helper.getView(R.id.adapter_competition_mine_img_left_team_logo);
                    GlideUtil.getInstance().displayRoundImage1(hashCode(), soloBean.getMatch_fight_pvp_left().getHeadAddr(), view);

                    //是否有上传回复
                    if ((uuid.equals(match_fight_pvp_left.getUuid()) && 1 == match_fight_pvp_left.getUploadState()) ||
                            (uuid.equals(match_fight_pvp_right.getUuid()) && 1 == match_fight_pvp_right.getUploadState())) {
                        helper.setGone(R.id.ll_pic_all, true);
                        helper.setGone(R.id.adapter_competition_mine_btn_submit, false);
                        start = item.isShowimage();
                        helper.setImageResource(R.id.iv_down, start ? R.mipmap.icon_sanjiaoup : R.mipmap.icon_sanjiaodown);
                        rl_list.setVisibility(start ? View.VISIBLE : View.GONE);
                    } else if (((uuid.equals(match_fight_pvp_left.getUuid()) && match_fight_pvp_left.getUploadState() == 0)
                            || (uuid.equals(match_fight_pvp_right.getUuid()) && match_fight_pvp_right.getUploadState() == 0)) && isStart == 1) {
                        helper.setGone(R.id.adapter_competition_mine_btn_submit, true);
                        helper.setGone(R.id.ll_pic_all, false);
                    } else {
                        helper.setGone(R.id.adapter_competition_mine_btn_submit, false);
                        helper.setGone(R.id.ll_pic_all, false);
                    }

                    AppCompatImageView img = helper.getView(R.id.adapter_competition_mine_img_nostrart);
                    if (1 == soloBean.getMatch_fight_pvp_left().getState()) {
                        img.setBackgroundResource(R.mipmap.icon_competition_mine_nostrart);
                    } else if (2 == soloBean.getMatch_fight_pvp_left().getState()) {
                        img.setBackgroundResource(R.mipmap.icon_competition_look_doing);
                    } else if (3 == soloBean.getMatch_fight_pvp_left().getState()) {
                        img.setBackgroundResource(R.mipmap.icon_competition_look_stop);
                    }
                }
                if (soloBean != null && soloBean.getMatch_fight_pvp_right() != null) {
                    helper.setText(R.id.adapter_competition_mine_tv_right_team_name, soloBean.getMatch_fight_pvp_right().getNickname())
                          .setGone(R.id.adapter_competition_mine_tv_right_bye, false);

                    score_builder.append(soloBean.getMatch_fight_pvp_right().getScore());
                    AppCompatImageView view = helper.getView(R.id.adapter_competition_mine_img_right_team_logo);
                    GlideUtil.getInstance().displayRoundImage1(hashCode(), soloBean.getMatch_fight_pvp_right().getHeadAddr(), view);

                } else {
                    helper.setGone(R.id.adapter_competition_mine_tv_right_bye, true);
                }

                helper.setText(R.id.adapter_mine_tv_time, TimeFormat.formatData("yyyy年MM月dd日 HH:mm", new Date(item.getMatchFightRoundDO().getStartTime())))
                      .setText(R.id.adapter_mine_tv_score, score_builder.toString())
                      .addOnClickListener(R.id.adapter_competition_mine_btn_submit)
                      .addOnClickListener(R.id.ll_pic_all);
                helper.setVisible(R.id.adapter_mine_tv_time, true);
                if (item.getMatchFightRoundDO().getStartTime() == 0) {
                    helper.setVisible(R.id.adapter_mine_tv_time,false);
                }
                break;

            ///******************************小组循环END*****************************************


            ///******************************积分赛BEGIN*****************************************
            case 2:

                // An integration row carries one entry instead of a pair. It is read without a
                // null check, so every type 2 row must include it.
                integrationBean = item.getMatchFightPvpDO();

                // The title joins the match name and round name with a space. The right-hand name
                // view is reused to show the entry's score followed by "积分", so a score of 12
                // gives "12积分".
                helper.setText(R.id.adapter_competition_mine_integration_title, integrationBean.getMatchName() + " " + item.getMatchFightRoundDO().getRoundName())
                      .setText(R.id.adapter_competition_mine_integration_tv_left_team_name, integrationBean.getNickname())
                      .setText(R.id.adapter_competition_mine_integration_tv_right_team_name, integrationBean.getScore() + "积分");

                //是否有上传回复
                if (uuid.equals(integrationBean.getUuid()) && 1 == integrationBean.getUploadState()) {
                    // This is the same upload logic as the pair types, checked against the single
                    // entry. It uses this layout's own submit button id.
                    helper.setGone(R.id.ll_pic_all, true);
                    helper.setGone(R.id.adapter_competition_mine_integration_btn_submit, false);
                    start = item.isShowimage();
                    helper.setImageResource(R.id.iv_down, start ? R.mipmap.icon_sanjiaoup : R.mipmap.icon_sanjiaodown);
                    rl_list.setVisibility(start ? View.VISIBLE : View.GONE);
                } else if (uuid.equals(integrationBean.getUuid()) && integrationBean.getUploadState() == 0 && isStart == 1) {
                    // Offered only when the entry is the user's, it has not uploaded, and the
                    // round's isStart is 1.
                    helper.setGone(R.id.adapter_competition_mine_integration_btn_submit, true);
                    helper.setGone(R.id.ll_pic_all, false);
                } else {
                    // Any other combination hides both the submit button and the picture area.
                    helper.setGone(R.id.adapter_competition_mine_integration_btn_submit, false);
                    helper.setGone(R.id.ll_pic_all, false);
                }

                // The not-started image is shown when the entry's state is anything but 1 and gone
                // when it is 1. It is the only status view in this layout.
                helper.setGone(R.id.adapter_competition_mine_integration_img_nostrart, 1 != integrationBean.getState());

                // The start time is formatted the same way as in the pair types, on this layout's
                // time view, and the same two child clicks are registered.
                helper.setText(R.id.adapter_mine_integration_tv_time, TimeFormat.formatData("yyyy年MM月dd日 HH:mm", new Date(item.getMatchFightRoundDO().getStartTime())))
                      .addOnClickListener(R.id.adapter_competition_mine_integration_btn_submit)
                      .addOnClickListener(R.id.ll_pic_all);
                // The time view is reset to visible, then hidden for a zero start time, as in the
                // pair cases.
                helper.setVisible(R.id.adapter_mine_integration_tv_time, true);
                if (item.getMatchFightRoundDO().getStartTime() == 0) {
                    helper.setVisible(R.id.adapter_mine_integration_tv_time,false);
                }
                break;
            ///******************************积分赛END*********************************************
            default:
                // Types with no case above leave the row's views unbound.
                break;
        }
    }
}
