/*
 * Shows one poster image per row by loading the bean's picture address into the row's image view
 * through GlideUtil's displayRoundImage. No text or click handling is bound.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.CompetitionLookPosterRowBean;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

public class CompetitionKindLookListAdapter extends BaseQuickAdapter<CompetitionLookPosterRowBean,BaseViewHolder> {

    public CompetitionKindLookListAdapter(int layoutResId, @Nullable List<CompetitionLookPosterRowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompetitionLookPosterRowBean item) {

        // The adapter's hashCode is passed along with the address; nothing else in the row is set.
        GlideUtil.getInstance().displayRoundImage(hashCode(),item.getPictureAddr(), (ImageView) helper.getView(R.id.competition_kind_look_img));
    }
}
