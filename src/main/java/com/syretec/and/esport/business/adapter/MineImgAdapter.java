/*
 * Shows a list of pictures. It works like the match-picture adapter, but loads each image through
 * the displayRoundImage1 variant.
 */
package com.syretec.and.esport.business.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.CompetitionAgainstPic;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

public class MineImgAdapter extends BaseQuickAdapter<CompetitionAgainstPic, BaseViewHolder> {
    public MineImgAdapter(int layoutResId, List<CompetitionAgainstPic> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final CompetitionAgainstPic item) {
        // Passing false hides the camera placeholder with GONE. The image view is then forced
        // visible, because the layout contains both views.
        helper.setGone(R.id.llcamera, false);
        ImageView sdv = helper.itemView.findViewById(R.id.sdv);
        sdv.setVisibility(View.VISIBLE);
        GlideUtil.getInstance().displayRoundImage1(mContext.hashCode(), item.getPictureAddr(), sdv);
        // The image is registered for child clicks, so taps reach the host's child-click listener
        // rather than the row's item-click listener.
        helper.addOnClickListener(R.id.sdv);
    }
}
