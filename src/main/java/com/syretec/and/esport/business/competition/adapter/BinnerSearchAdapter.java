/*
 * Binds activity rows into cards that each show one rounded picture and pass taps on the card area
 * to a listener given at construction. The hash code given at construction goes unchanged into
 * every image load this adapter makes, so all its loads share that one key.
 */
package com.syretec.and.esport.business.competition.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.ActivityBean;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

import javax.annotation.Nullable;

public class BinnerSearchAdapter extends BaseQuickAdapter<ActivityBean.RowsBean, BaseViewHolder> {

    private IOnItemClickListener listener;
    /**
     * Key forwarded as-is to each GlideUtil call; nothing here derives or changes it.
     */
    private int hashcode;

    public BinnerSearchAdapter(int layoutResId, @Nullable List<ActivityBean.RowsBean> data, IOnItemClickListener listener, int hashcode) {
        super(layoutResId, data);
        this.listener = listener;
        this.hashcode = hashcode;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ActivityBean.RowsBean item) {
        ImageView iv_pic = (ImageView)helper.itemView.findViewById(R.id.iv_pic);
        GlideUtil.getInstance().displayImageRadius(hashcode, item.getPictureAddr(), iv_pic,R.mipmap.icon_default_banner_new);
        LinearLayout ll_item = (LinearLayout)helper.itemView.findViewById(R.id.ll_item);
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener a tap is ignored rather than throwing.
                if(listener!=null){
                    listener.onItemClick(v, item);
                }
            }
        });
    }

    /**
     * Receives the tapped view and the row bound to the card when the tap happened.
     */
    public interface IOnItemClickListener{
        void onItemClick(View view, ActivityBean.RowsBean item);
    }
}
