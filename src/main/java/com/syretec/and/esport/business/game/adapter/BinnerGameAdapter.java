/*
 * Binds carousel ad entries to list rows. Each row loads the entry's picture into iv_pic through
 * GlideUtil's rounded loader and shows its name in tv_title. Taps on ll_item are forwarded,
 * together with the entry, to the listener given at construction.
 */
package com.syretec.and.esport.business.game.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.GameHome;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

import javax.annotation.Nullable;

public class BinnerGameAdapter extends BaseQuickAdapter<GameHome.AdCarouselBean, BaseViewHolder> {
    /**
     * Passed unchanged as the first argument of every displayRoundImage5 call.
     */
    private int hashcode;
    private IOnItemClickListener listener;

    public BinnerGameAdapter(int layoutResId, @Nullable List<GameHome.AdCarouselBean> data, IOnItemClickListener listener,
                             int hashcode) {
        super(layoutResId, data);
        this.listener = listener;
        this.hashcode = hashcode;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GameHome.AdCarouselBean item) {
        ImageView iv_pic = helper.itemView.findViewById(R.id.iv_pic);
        GlideUtil.getInstance().displayRoundImage5(hashcode, item.getPictureAddr(), iv_pic, R.mipmap.icon_default_banner_new);
        helper.setText(R.id.tv_title, item.getShowName());

        RelativeLayout ll_item = helper.itemView.findViewById(R.id.ll_item);
        // A fresh listener is set on every bind, replacing the one a recycled row had for its
        // previous item, so a tap always reports the item shown now.
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and taps are then ignored.
                if (listener != null) {
                    listener.onItemClick(v, item);
                }
            }
        });

    }


    public interface IOnItemClickListener {
        void onItemClick(View view, GameHome.AdCarouselBean item);
    }
}
