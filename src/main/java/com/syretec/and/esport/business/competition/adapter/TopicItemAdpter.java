/*
 * Binds each picture address of a topic into one rounded cell of the row's picture strip.
 */
package com.syretec.and.esport.business.competition.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

/**
 * Picture strip of a topic row: one cell per picture address.
 */
public class TopicItemAdpter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public TopicItemAdpter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // Loads the address into iv_pic through GlideUtil, passing the hash of the adapter's
        // context and the default news icon.
        GlideUtil.getInstance().displayRoundImage5(context.hashCode(), item, iv_pic, R.mipmap.icon_default_news);
    }
}
