/*
 * Binds honor-wall rows with a match picture, a placement label with an optional medal icon, and
 * the match name. The two icon resource ids are fixed once in the constructor and reused on every
 * bind.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.data.bean.HonorBean;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

/**
 * 荣誉墙
 */

public class HonorAdapter extends BaseQuickAdapter<HonorBean.RowsBean, BaseViewHolder> {
    /**
     * Resource ids for the first- and second-place icons. They are 0 only until the constructor
     * assigns them.
     */
    private int icon_01 = 0;
    private int icon_02 = 0;

    public HonorAdapter(int layoutResId, @Nullable List<HonorBean.RowsBean> data) {
        super(layoutResId, data);
        this.icon_01 = R.mipmap.icon_first;
        this.icon_02 = R.mipmap.icon_second;

    }

    @Override
    protected void convert(BaseViewHolder helper, HonorBean.RowsBean item) {
        ImageView match_pic = helper.getView(R.id.match_pic);
        GlideUtil.getInstance().displayImage(item.getListPictureAddr(), match_pic);
        TextView adapter_top = helper.getView(R.id.adapter_top);
        // A top of 1 gives "冠军" with the first icon on the left, and a top of 2 gives "亚军" with
        // the second icon. Every branch sets both text and drawable, so a recycled row never keeps
        // a stale medal.
        if (item.getTop() == 1) {
            adapter_top.setText("冠军");
            // The drawable is fetched from the application resources on each bind, so each first-
            // or second-place row gets its own drawable instance.
            adapter_top.setCompoundDrawablesWithIntrinsicBounds(BaseApplication.getResource().getDrawable(icon_01), null, null, null);
        } else if (item.getTop() == 2) {
            adapter_top.setText("亚军");
            adapter_top.setCompoundDrawablesWithIntrinsicBounds(BaseApplication.getResource().getDrawable(icon_02), null, null, null);
        } else {
            // Every other top value shows the round name plus a reward suffix. The compound
            // drawable is cleared.
            adapter_top.setText(item.getRoundName() + " 奖励");
            adapter_top.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        TextView match_name = helper.getView(R.id.match_name);
        match_name.setText(item.getMatchName());
    }
}
