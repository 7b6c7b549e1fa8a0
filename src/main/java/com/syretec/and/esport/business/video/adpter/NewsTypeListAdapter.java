/*
 * Lists news types by title and marks the selected one: a row shows iv_show only when its typeId
 * equals constantPosition. setConstantPosition changes the selection and rebinds every row, and
 * row clicks go to the listener with that row's item.
 */
package com.syretec.and.esport.business.video.adpter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.NewsTypeListBean;

import java.util.List;

/**
 * <p>新闻列表</p>
 */

public class NewsTypeListAdapter extends BaseQuickAdapter<NewsTypeListBean.RowsBean, BaseViewHolder> {


    /**
     * Holds a type id compared with getTypeId, not a list index; starting at 0, a row whose typeId
     * is 0 is marked before any selection.
     */
    private int constantPosition = 0;
    IOnItemClickListener listener;

    public NewsTypeListAdapter(int layoutResId, @Nullable List<NewsTypeListBean.RowsBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;

    }

    public void setConstantPosition(int constantPosition) {
        this.constantPosition = constantPosition;
        // Rebinding every row is needed so the row that was marked before loses its marker.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsTypeListBean.RowsBean item) {
        helper.setText(R.id.tv_name, item.getShowTitle());
        helper.setVisible(R.id.iv_show, constantPosition == item.getTypeId());
        helper.setOnClickListener(R.id.rl_item_news, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used without a null check.
                listener.onNewsItemClick(v, item);
            }
        });
    }

    public interface IOnItemClickListener {
        void onNewsItemClick(View view, NewsTypeListBean.RowsBean data);
    }
}
