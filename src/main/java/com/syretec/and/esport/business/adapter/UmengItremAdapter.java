/*
 * Binds items that each carry a name and an icon resource id for BaseQuickAdapter, setting the row
 * label and the icon background. Taps anywhere on the row container go back to the caller through
 * IOnItemClickListener with the tapped view and the bound item.
 */
package com.syretec.and.esport.business.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.UmengItemBean;

import java.util.List;

public class UmengItremAdapter extends BaseQuickAdapter<UmengItemBean, BaseViewHolder> {
    private IOnItemClickListener listener;
    public UmengItremAdapter(int layoutResId, List<UmengItemBean> data,IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener=listener;
    }

    @Override
    protected void convert( BaseViewHolder helper, final UmengItemBean item) {
        final AppCompatImageView imageView =(AppCompatImageView) helper.getView(R.id.share_icon);
        final TextView tv_name=(TextView)helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        // getIconId is treated as a drawable resource id and applied as the view background, not
        // as its image source.
        imageView.setBackgroundResource(item.getIconId());
        LinearLayout ll=(LinearLayout)helper.getView(R.id.ll_item);
        // A new listener is set on each bind, capturing the item shown at that moment; the
        // listener field is used without a null check, so the constructor must receive one.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    listener.onUmengClick(view,item);
            }
        });

    }

    public interface IOnItemClickListener{
        void onUmengClick(View view, UmengItemBean item);
    }
}
