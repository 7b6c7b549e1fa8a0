/*
 * Binds activity banners into list items. For each banner, its picture address, the image view, a
 * default banner drawable and the hashcode given to the constructor go to GlideUtil. A tap on the
 * item layout is passed with its banner to the listener, if there is one. It differs from the
 * row-based banner adapter in its item type, in using the image view with id image, and in leaving
 * any title untouched.
 */
package com.syretec.and.esport.business.ez.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.HdActivityBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.view.RoundedImagView13;

import java.util.List;

import javax.annotation.Nullable;

public class BinnerEzAdapter2 extends BaseQuickAdapter<HdActivityBean.BannersBean, BaseViewHolder> {
    private IOnItemClickListener listener;
    private int hashcode;

    public BinnerEzAdapter2(int layoutResId, @Nullable List<HdActivityBean.BannersBean> data, IOnItemClickListener listener, int hashcode) {
        super(layoutResId, data);
        this.listener = listener;
        this.hashcode = hashcode;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HdActivityBean.BannersBean item) {

        RoundedImagView13 iv_pic = helper.itemView.findViewById(R.id.image);
        GlideUtil.getInstance().displayRoundImage5(hashcode, item.getPictureAddr(), iv_pic, R.mipmap.icon_default_banner_new);
        RelativeLayout ll_item = (RelativeLayout) helper.itemView.findViewById(R.id.ll_item);
        // The handler is replaced on every bind, so a recycled view always reports the banner it
        // currently shows; a null listener turns taps into no-ops.
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, item );
                }
            }
        });
    }


    public interface IOnItemClickListener{

        void onItemClick(View v, HdActivityBean.BannersBean bean);
    }

}
