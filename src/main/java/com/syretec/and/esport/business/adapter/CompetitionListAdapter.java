/*
 * Binds tournament rows: logo, title, place, month label, bonus total, and a state label whose
 * background image is picked from the state string. type 1 switches some states to another set of
 * images. The month label is built from the apply start in the same format that
 * getPositionForSection matches. That lets a month section be turned into the first row of that
 * month. Rows in state "3" show the full start and end with times; other rows show only the day
 * range.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.utils.BonusTypeUtils;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

/*
 *   赛事列表适配器
 * */
public class CompetitionListAdapter extends BaseQuickAdapter<CompetitionRowBean, BaseViewHolder> {
    /**
     * Unit text for the bonus, recomputed on every bind from the row's bonus type.
     */
    private String bonusType;
    /**
     * Background image for the state label, written by the state switch and read at the end of the
     * same convert call.
     */
    private int compertitionTypeTvColorResID;
    /**
     * 1 selects the alternative label images for states "0", "3" and "6"; any other value uses the
     * default set.
     */
    private int type = 0;

    public CompetitionListAdapter(int layoutResId, @Nullable List<CompetitionRowBean> data) {
        super(layoutResId, data);
    }

    public CompetitionListAdapter(int layoutResId, @Nullable List<CompetitionRowBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompetitionRowBean item) {
        String state = item.getState();
        // State must be non-null, because a switch on a null String throws NullPointerException. A
        // state not listed here, such as "4", gets no background.
        switch (state) {
            case "0":
                if (type == 1){
                    compertitionTypeTvColorResID=R.mipmap.icon_ez_cbz;
                }else{
                    compertitionTypeTvColorResID=R.mipmap.icon_match_cbz;
                }
                break;
            // States "1" and "2" get the same image whatever type is.
            case "1":
                if (type == 1){
                    compertitionTypeTvColorResID=R.mipmap.tapup_ssbmz_bg;
                }else{
                    compertitionTypeTvColorResID=R.mipmap.tapup_ssbmz_bg;
                }
                break;
            case "2":
                if (type == 1){
                    compertitionTypeTvColorResID=R.mipmap.tapup_ssscan_bg;
                }else{
                    compertitionTypeTvColorResID=R.mipmap.tapup_ssscan_bg;
                }
                break;
            case "3":
                if (type == 1){
                    compertitionTypeTvColorResID=R.mipmap.icon_ez_jxz;
                }else{
                    compertitionTypeTvColorResID=R.mipmap.icon_match_jxz;
                }
                break;
            // State "5" gets tapup_ssscan_bg for any type.
            case "5":
                compertitionTypeTvColorResID=R.mipmap.tapup_ssscan_bg;
                if (type == 1){
                    compertitionTypeTvColorResID=R.mipmap.tapup_ssscan_bg;
                }
                break;
            // State "6" gets icon_ez_cbz when type is 1 and tapup_ssscan_bg otherwise.
            case "6":
                compertitionTypeTvColorResID=R.mipmap.tapup_ssscan_bg;
                if (type == 1){
                    compertitionTypeTvColorResID=R.mipmap.icon_ez_cbz;
                }
                break;
            default:
                // 0 removes the label background, so a recycled row does not keep the previous
                // state's image.
                compertitionTypeTvColorResID=0;
                break;

        }

        bonusType = BonusTypeUtils.getBonusType(item.getBonusType());
        AppCompatImageView imgLogo = (AppCompatImageView) helper.getView(R.id.competition_adapter_img_logo);
        // FIT_XY stretches the logo to the view's bounds without keeping its aspect ratio.
        imgLogo.setScaleType(ImageView.ScaleType.FIT_XY);
        AppCompatTextView tv = (AppCompatTextView) helper.getView(R.id.competition_adapter_tv_type);
        GlideUtil.getInstance().displayImageRadius(hashCode(), item.getListPictureAddr(), imgLogo, R.mipmap.icon_default_news);
        final AppCompatTextView tv_time = (AppCompatTextView) helper.getView(R.id.competition_adapter_tv_time);
        final AppCompatTextView tv_timedoning = (AppCompatTextView) helper.getView(R.id.competition_adapter_tv_timedoning);
        // Both time views are toggled on every bind so exactly one of them is visible.
        if (state.equals("3")){
            tv_timedoning.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.GONE);
        }else {
            tv_timedoning.setVisibility(View.GONE);
            tv_time.setVisibility(View.VISIBLE);
        }

        // The yyyy年MM月 format gives every row in the same calendar month the same label string.
        String valuetime=TimeFormat.formatData("yyyy年MM月", new Date(item.getApplyStart()));
        helper.setText(R.id.competition_adapter_tv_title, item.getMatchName())
                .setText(R.id.competition_adapter_tv_location, "" + item.getMatchAddr())
                .setText(R.id.competition_adapter_date,valuetime)
                .setText(R.id.competition_adapter_tv_timedoning, TimeFormat.formatData("yy/MM/dd HH:mm", new Date(item.getMatchStart())) + "-" + TimeFormat.formatData("yy/MM/dd HH:mm", new Date(item.getMatchEnd())))
                .setText(R.id.competition_adapter_tv_time, TimeFormat.formatData("M月d日", new Date(item.getMatchStart())) + "-" + TimeFormat.formatData("M月d日", new Date(item.getMatchEnd())));
        // Bonus type "7" puts a ￥ sign before the amount; getBonusType() must be non-null here,
        // since equals is called on it.
        if(item.getBonusType().equals("7")){
            helper.setText(R.id.competition_adapter_tv_bonus, "总奖金：￥" + formatString(item.getTotalBonus()) + bonusType);
        }else{
            helper.setText(R.id.competition_adapter_tv_bonus, "总奖金：" + formatString(item.getTotalBonus()) + bonusType);
        }

        tv.setBackgroundResource(compertitionTypeTvColorResID);
    }

    /**
     * Linear scan returning the index of the first row whose matchId equals the argument, or -1
     * when none does; matchId must be non-null.
     */
    private int getPos(String matchId) {
        for (int i = 0, len = getData().size(); i < len; i++) {
            List<CompetitionRowBean> T = getData();
            if (matchId.equals(T.get(i).getMatchId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the data index of the first row whose apply-start month label equals valuetime, or
     * -1 when none does. Labels use the same format as convert, so a label taken from a row finds
     * the first row of that month.
     */
    public int getPositionForSection(String valuetime) {
        for (int i = 0, len = getData().size(); i < len; i++) {
            List<CompetitionRowBean> T = getData();
            String stime=TimeFormat.formatData("yyyy年MM月", new Date(T.get(i).getApplyStart()));
            if (T == null || T.get(i) == null || stime == null || stime.length() == 0) continue;
            if (stime.equals(valuetime)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Groups thousands with commas and shows no decimals: 1234567 becomes "1,234,567".
     */
    public static String formatString (int data){
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(data);
    }
}
