/*
 * Shows a list of match pictures. Each bind hides the camera placeholder, makes the image view
 * visible and loads the picture into it. The image is then registered for child clicks, so the
 * host's child-click listener receives taps on it.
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

public class ImageAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<CompetitionAgainstPic, BaseViewHolder> {

    public ImageAdapter(int layoutResId, List<CompetitionAgainstPic> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final CompetitionAgainstPic item) {
        // The holder's setGone with false hides the placeholder with GONE. The image is forced
        // visible on every bind because the layout contains both views.
        helper.setGone(R.id.llcamera, false);
        ImageView sdv = helper.itemView.findViewById(R.id.sdv);
        sdv.setVisibility(View.VISIBLE);
        // The context's hash code is passed here, not the adapter's own as in the other adapters
        // here.
        GlideUtil.getInstance().displayImage(mContext.hashCode(), item.getPictureAddr(), sdv);
        helper.addOnClickListener(R.id.sdv);


    }


}
