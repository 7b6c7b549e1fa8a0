/*
 * Binds match rounds into labels that show the round name. A selected bean gets the red rectangle
 * background and the others get the white one, while the text colour is white in both cases.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.data.bean.CompetitionAgainstGroupBean;

import java.util.List;

public class CompetitionAgainstGroupAdapter extends BaseQuickAdapter<CompetitionAgainstGroupBean, BaseViewHolder> {

    public CompetitionAgainstGroupAdapter(int layoutResId, @Nullable List<CompetitionAgainstGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompetitionAgainstGroupBean item) {
        // Selection is stored on the bean; the caller must flip isSelect and refresh the adapter
        // for the background to change.
        if (item.isSelect()) {
            helper.setTextColor(R.id.adapter_against_group_tv_name, BaseApplication.getResource().getColor(R.color.white))
                    .setBackgroundRes(R.id.adapter_against_group_tv_name, R.drawable.bg_red_retangle);
        } else {
            helper.setTextColor(R.id.adapter_against_group_tv_name, BaseApplication.getResource().getColor(R.color.white))
                    .setBackgroundRes(R.id.adapter_against_group_tv_name, R.drawable.bg_white_retangle_2dp);
        }
        helper.setText(R.id.adapter_against_group_tv_name, item.getRoundName());
    }
}
