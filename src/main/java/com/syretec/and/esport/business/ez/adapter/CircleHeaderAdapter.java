/*
 * Binds circle entries into header items showing only an icon and a name. Taps on the icon, not on
 * the whole item, go to IOnItemClickListener.info with the view and the entry but no position. The
 * icon is stretched to its bounds and loaded through GlideUtil with the adapter's own hashCode()
 * and a photo placeholder drawable. The listener and context are fixed at construction.
 */
package com.syretec.and.esport.business.ez.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.ez.bean.EzCircleListBean;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

public class CircleHeaderAdapter extends BaseQuickAdapter<EzCircleListBean.CircleBean, BaseViewHolder> {
    private IOnItemClickListener listener;
    private Context context;

    private List<EzCircleListBean.CircleBean> list;

    public void setList(List<EzCircleListBean.CircleBean> list) {
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, final EzCircleListBean.CircleBean item) {

        ImageView icon=helper.itemView.findViewById(R.id.circle_icon);
        TextView name_tv= helper.itemView.findViewById(R.id.circle_name);

        name_tv.setText(item.getCircleName());

        // Only the icon is clickable; a tap on the name text does not reach the listener, and a
        // null listener makes the icon inert.
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!= null){
                    listener.info(view,item);
                }
            }
        });

        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        // The adapter's identity hash is passed as the first GlideUtil argument, so all header
        // icons from one adapter share that value.
        GlideUtil.getInstance().displayImageRadius(hashCode(), item.getPictureAddr(), icon, R.mipmap.imageselector_photo);
    }

    public CircleHeaderAdapter(int layoutResId, List<EzCircleListBean.CircleBean> data, IOnItemClickListener listener, Context context) {
        super(layoutResId, data);
        this.listener = listener;
        this.context = context;
    }


    public interface IOnItemClickListener {
        void info(View view, EzCircleListBean.CircleBean bean);
    }
}
