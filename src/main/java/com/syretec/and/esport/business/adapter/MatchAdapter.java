/*
 * Binds match result rows in the same way as the honor wall, with two differences. The picture is
 * loaded rounded, with the default news image passed for both of two extra image arguments.
 * Placement has a fourth case, where a top of -1 blanks the label.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.data.bean.MatchResultDOListBean;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

/**
 * 赛事Adapter
 */

public class MatchAdapter extends BaseQuickAdapter<MatchResultDOListBean, BaseViewHolder> {
    private int icon_01 = 0;
    private int icon_02 = 0;

    public MatchAdapter(int layoutResId, @Nullable List<MatchResultDOListBean> data) {
        super(layoutResId, data);
        this.icon_01 = R.mipmap.icon_first;
        this.icon_02 = R.mipmap.icon_second;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchResultDOListBean item) {
        ImageView match_pic = helper.getView(R.id.match_pic);
        TextView adapter_top = helper.getView(R.id.adapter_top);
        GlideUtil.getInstance().displayRoundImage(hashCode(),item.getListPictureAddr(), match_pic,R.mipmap.icon_default_news,R.mipmap.icon_default_news);
        // The order of checks matters. Top 1 gives "冠军", top 2 gives "亚军", and any value other
        // than -1 shows the round name plus "奖励". For example, top 3 with round R shows "R 奖励".
        // Only -1 shows empty text. Every branch also sets or clears the drawable, so recycled
        // rows stay consistent.
        if (item.getTop() == 1) {
            adapter_top.setText("冠军");
            adapter_top.setCompoundDrawablesWithIntrinsicBounds(BaseApplication.getResource().getDrawable(icon_01), null, null, null);
        } else if (item.getTop() == 2) {
            adapter_top.setText("亚军");
            adapter_top.setCompoundDrawablesWithIntrinsicBounds(BaseApplication.getResource().getDrawable(icon_02), null, null, null);
        } else if (item.getTop()!=-1) {
            adapter_top.setText(item.getRoundName() + " 奖励");
            adapter_top.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            adapter_top.setText("");
            adapter_top.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        TextView match_name = helper.getView(R.id.match_name);
        match_name.setText(item.getMatchName());
    }
}
