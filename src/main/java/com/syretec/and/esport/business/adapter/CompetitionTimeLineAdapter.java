/*
 * Binds a timeline of status steps. A selected step gets a red point, a position marker, a blue
 * line, blue status text and white time text. Other steps get a gray point, a gray line and gray
 * texts. Each step's time prints as month and day above hour and minute.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.data.bean.CompetitionTimeLineBean;
import com.syretec.and.esport.utils.TimeFormat;

import java.util.Date;
import java.util.List;

public class CompetitionTimeLineAdapter extends BaseQuickAdapter<CompetitionTimeLineBean, BaseViewHolder> {

    /**
     * Point icon chosen in the selection branch and applied after it within the same bind.
     */
    private int pointColorRes;
    public CompetitionTimeLineAdapter(int layoutResId, @Nullable List<CompetitionTimeLineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompetitionTimeLineBean item) {
        if(item.isSelect()){
            pointColorRes=R.mipmap.icon_competition_timeline_redpoint;
            helper.setBackgroundColor(R.id.competition_timeline_view, BaseApplication.getResource().getColor(R.color.c_main_blue))
                  .setTextColor(R.id.competition_timeline_tv_status,BaseApplication.getResource().getColor(R.color.c_main_blue))
                    .setTextColor(R.id.competition_timeline_tv_time, BaseApplication.getResource().getColor(R.color.white));
        }else{
            pointColorRes=R.mipmap.icon_competition_timeline_graypoint;
            helper.setBackgroundColor(R.id.competition_timeline_view,BaseApplication.getResource().getColor(R.color.gray9))
                    .setTextColor(R.id.competition_timeline_tv_status,BaseApplication.getResource().getColor(R.color.gray9))
                    .setTextColor(R.id.competition_timeline_tv_time, BaseApplication.getResource().getColor(R.color.gray9));
        }

        // statusTime is read as epoch milliseconds and must be non-null, since longValue() is
        // called on it.
        Date date = new Date(item.getStatusTime().longValue());
        // setVisible hides the marker as INVISIBLE on unselected steps, keeping its space; the
        // newline puts the date and the clock time on two lines.
        helper.setVisible(R.id.competition_timeline_img_position, item.isSelect())
              .setImageResource(R.id.competition_timeline_img_point,pointColorRes)
              .setText(R.id.competition_timeline_tv_time, TimeFormat.formatData("M月d日", date) + "\n" + TimeFormat.formatData("HH:mm", date))
              .setText(R.id.competition_timeline_tv_status, item.getStatusContent());
    }
}
