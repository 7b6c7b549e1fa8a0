/*
 * Binds news rows into list items with a rounded picture, title, subtitle and read count. It also
 * shows the item's age in whole hours, counted from its modify time to the current clock.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

public class HomeNewsAdapter extends BaseQuickAdapter<NewsInfoListBean.RowsBean, BaseViewHolder> {
    public HomeNewsAdapter(int layoutResId, @Nullable List<NewsInfoListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsInfoListBean.RowsBean item) {
        // The elapsed time is in milliseconds, and integer division truncates. So 5,400,000 ms (90
        // minutes) gives 1 hour, and anything under an hour gives 0, shown as "0小时前".
        long time = System.currentTimeMillis() - item.getModifyTime();
        long hour = time / 1000 / 3600;
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideUtil.getInstance().displayRoundImage(hashCode(),item.getPictureAddr(), iv_icon);
        // Appending an empty string turns a null title or subtitle into the text "null" instead of
        // passing null to setText.
        helper.setText(R.id.tv_title, item.getTitle() + "");
        helper.setText(R.id.tv_content, item.getShowTitle() + "");
        helper.setText(R.id.tv_time, hour + "小时前");
        helper.setText(R.id.tv_see, item.getReadCount() + "");
    }
}
