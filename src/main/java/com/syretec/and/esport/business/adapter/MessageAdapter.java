/*
 * Binds push-message rows. Each row shows a formatted creation time and the message text.
 */
package com.syretec.and.esport.business.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.JpushListBean;
import com.syretec.and.esport.utils.TimeFormat;

import java.util.List;

public class MessageAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<JpushListBean.RowsBean, com.chad.library.adapter.base.BaseViewHolder> {
    private Context context;

    public MessageAdapter(int layoutResId, List<JpushListBean.RowsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, JpushListBean.RowsBean item) {
        // The creation stamp goes through stampToDate and then showTime. The holder's setText
        // returns the holder, so the second call can be chained onto the first.
        helper.setText(R.id.meesage_tv_time, TimeFormat.showTime(TimeFormat.stampToDate(item.getCreateTime())))
                .setText(R.id.meesage_tv_content, item.getContent());
    }

}
