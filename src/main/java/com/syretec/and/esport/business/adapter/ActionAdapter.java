/*
 * Binds activity rows into list items: the picture, title, description and a date range made of
 * the start date, 至 and the end date. A view-type flag chooses whether two overlay views are
 * shown.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.ActionBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;

import java.util.Date;
import java.util.List;

public class ActionAdapter extends BaseQuickAdapter<ActionBean.RowsBean, BaseViewHolder> {

    /**
     * 1 hides action_item_alpha and action_over; any other value shows both.
     */
    private int viewType=1;

    public ActionAdapter(int layoutResId, @Nullable List<ActionBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionBean.RowsBean item) {
        if (viewType==1){
            helper.setVisible(R.id.action_item_alpha,false);
            helper.setVisible(R.id.action_over,false);
        }else {
            helper.setVisible(R.id.action_item_alpha,true);
            helper.setVisible(R.id.action_over,true);
        }
        ImageView imageView=helper.getView(R.id.action_adapter_iamge);
        GlideUtil.getInstance().displayImage(item.getPictureAddr(),imageView);
        helper.setText(R.id.action_adapter_title,item.getTitle());
        helper.setText(R.id.action_adapter_tv_description,item.getDescription());
        // Both timestamps are passed to new Date as epoch milliseconds and formatted yyyy-MM-dd.
        helper.setText(R.id.action_adapter_time, TimeFormat.formatData("yyyy-MM-dd",new Date(item.getCreateTime()))+"至"+TimeFormat.formatData("yyyy-MM-dd",new Date(item.getEndTime())));
    }

    /**
     * Affects only rows bound after the call; the method does not refresh rows already on screen.
     */
    public void setViewType(int type){
        this.viewType=type;
    }

}
