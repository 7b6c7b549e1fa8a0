/*
 * Binds banner rows into list items. For each row, the picture address, the image view, a default
 * banner drawable and the hashcode given to the constructor are handed to GlideUtil. The title is
 * cleared, and a tap on the item layout is passed with its row to the listener, if there is one.
 * The listener and hashcode are set once at construction and shared by every bound row.
 */
package com.syretec.and.esport.business.ez.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.BannerBean;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

import javax.annotation.Nullable;

public class BinnerEzAdapter extends BaseQuickAdapter<BannerBean.RowsBean, BaseViewHolder> {
    private IOnItemClickListener listener;
    private int hashcode;

    public BinnerEzAdapter(int layoutResId, @Nullable List<BannerBean.RowsBean> data,IOnItemClickListener listener, int hashcode) {
        super(layoutResId, data);
        this.listener = listener;
        this.hashcode = hashcode;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BannerBean.RowsBean item) {

        ImageView iv_pic = helper.itemView.findViewById(R.id.iv_pic);
        GlideUtil.getInstance().displayRoundImage5(hashcode, item.getPictureAddr(), iv_pic, R.mipmap.icon_default_banner_new);
        // The title view is set to an empty string for every row, so no banner shows title text.
        helper.setText(R.id.tv_title, "");
        RelativeLayout ll_item = (RelativeLayout) helper.itemView.findViewById(R.id.ll_item);
        // Each bind installs a new handler capturing this row's item, so a recycled view reports
        // the row it now shows; with a null listener a tap does nothing.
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

        void onItemClick(View v, BannerBean.RowsBean bean);
    }

}
