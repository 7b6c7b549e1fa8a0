/*
 * Binds activity rows into list items. Two views in each row open the detail screen for that row's
 * party id. The party type name picks a badge icon and a matching background image. The cover
 * image, title and a month-day time are then filled in.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.evideo.view.HdDetailActivity;
import com.syretec.and.esport.data.bean.HdActivityBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;

import java.util.List;

/**
 * 活动Adapter
 */

public class HdActionAdapter extends BaseQuickAdapter<com.syretec.and.esport.data.bean.HdActivityBean.PartysBean.RowsBean, BaseViewHolder> {
    private int viewType = 1;

    public HdActionAdapter(int layoutResId, @Nullable List<HdActivityBean.PartysBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HdActivityBean.PartysBean.RowsBean item) {
        // The free button and the whole clickable area both launch the same detail screen, passing
        // the party id as a string. Listeners are set again on every bind, so a recycled holder
        // always points at the item it currently shows.
        helper.getView(R.id.tv_free_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HdDetailActivity.callactivity(helper.itemView.getContext(), String.valueOf(item.getPartyId()));
            }
        });
        helper.getView(R.id.cl_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HdDetailActivity.callactivity(helper.itemView.getContext(), String.valueOf(item.getPartyId()));
            }
        });


        ImageView iv_icon = helper.getView(R.id.niceImageView);
        // The type name is matched by exact string equality and must not be null, since equals is
        // called on it. A name that matches none of the four cases leaves both images untouched.
        // On a recycled holder, that means the previous row's badge and background stay in place.
        if (item.getPartyTypeName().equals("赛事")) {
            ImageView view = (ImageView) helper.getView(R.id.tv_bs);
            view.setImageResource(R.mipmap.icon_type_ss);
            ImageView viewbg = (ImageView) helper.getView(R.id.constraintLayout3);
            viewbg.setImageResource(R.mipmap.icon_type_ss_bg);
        } else if (item.getPartyTypeName().equals("越野")) {
            ImageView view = (ImageView) helper.getView(R.id.tv_bs);
            view.setImageResource(R.mipmap.icon_type_yy);
            ImageView viewbg = (ImageView) helper.getView(R.id.constraintLayout3);
            viewbg.setImageResource(R.mipmap.icon_type_yy_bg);
        } else if (item.getPartyTypeName().equals("改装")) {
            ImageView view = (ImageView) helper.getView(R.id.tv_bs);
            view.setImageResource(R.mipmap.icon_type_gz);
            ImageView viewbg = (ImageView) helper.getView(R.id.constraintLayout3);
            viewbg.setImageResource(R.mipmap.icon_type_gz_bg);
        } else if (item.getPartyTypeName().equals("摩托")) {
            ImageView view = (ImageView) helper.getView(R.id.tv_bs);
            view.setImageResource(R.mipmap.icon_type_tq);
            ImageView viewbg = (ImageView) helper.getView(R.id.constraintLayout3);
            viewbg.setImageResource(R.mipmap.icon_type_tq_bg);
        }
        // The cover is loaded into the rounded image view by URL. Title and time are set after the
        // images, in any order, since they touch separate views.
        GlideUtil.getInstance().displayImageNew(item.getIconAddr(), iv_icon);
        helper.setText(R.id.tv_name, item.getTitle());
        // The modify-time stamp is first turned into a date by stampToDate, then shown as month
        // and day by showTimeMMDD.
        helper.setText(R.id.tv_time, TimeFormat.showTimeMMDD(TimeFormat.stampToDate(item.getModifyTime())));
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
