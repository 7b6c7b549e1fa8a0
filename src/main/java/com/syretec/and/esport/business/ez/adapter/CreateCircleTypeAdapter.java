/*
 * Shows circle type names as selectable chips. A selected type gets white text on the selected
 * background and the others grey text on the plain one, and a tap hands the item and its position
 * to the listener.
 */
package com.syretec.and.esport.business.ez.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.ez.bean.CircleTypeListBean;

import java.util.List;

public class CreateCircleTypeAdapter extends BaseQuickAdapter<CircleTypeListBean.CircleTypeBean, BaseViewHolder> {

    IOnItemClickListener linstener;
    public CreateCircleTypeAdapter(int layoutResId, @Nullable List<CircleTypeListBean.CircleTypeBean> data, IOnItemClickListener linstener) {
        super(layoutResId, data);
        this.linstener = linstener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CircleTypeListBean.CircleTypeBean item) {
        TextView tv = (TextView) helper.itemView.findViewById(R.id.create_circle_list_item_typetv);
        tv.setText(item.getCircleTypeName());
        if (item.isSelect()){
            tv.setTextColor(Color.parseColor("#ffffff"));
            tv.setBackgroundResource(R.drawable.create_circle_type_item_tvbg);
        }else {
            tv.setTextColor(Color.parseColor("#999999"));
            tv.setBackgroundResource(R.drawable.create_circle_type_item_noselect_tvbg);
        }
        // The tap only reports. isSelect is not changed here, so the caller must update it and
        // rebind the row for the look to change.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linstener.info(v,item,helper.getLayoutPosition());
            }
        });
    }

    /**
     * Receives the tapped text view, the type and its layout position.
     */
    public interface  IOnItemClickListener{
        public void info(View v, CircleTypeListBean.CircleTypeBean bean, int position);
    }
}
