/*
 * Binds circle entries into list rows showing icon, name, type name and intro, plus a button whose
 * label, background and text colour depend on whether the user has joined. Taps on the whole row
 * and on the button both reach the single IOnItemClickListener.info callback, with the tapped
 * view, the entry and its layout position. The listener tells the two taps apart only by the view
 * passed in. The context from the constructor supplies the button drawables, so it must not be
 * null when rows are bound.
 */
package com.syretec.and.esport.business.ez.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.ez.bean.EzCircleListBean;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

public class CircleFragmentListAdapter extends BaseQuickAdapter<EzCircleListBean.CircleBean, BaseViewHolder> {
    private IOnItemClickListener listener;
    private Context context;

    private List<EzCircleListBean.CircleBean> list;

    public void setList(List<EzCircleListBean.CircleBean> list) {
        this.list = list;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EzCircleListBean.CircleBean item) {

        ImageView icon = helper.itemView.findViewById(R.id.circle_list_item_img);
        TextView name_tv = helper.itemView.findViewById(R.id.circle_list_item_name_tv);
        TextView brief_tv = helper.itemView.findViewById(R.id.circle_list_item_brief_tv);
        TextView desc_tv = helper.itemView.findViewById(R.id.circle_list_item_desc_tv);
        final Button addCircle_btn=helper.itemView.findViewById(R.id.circle_list_item_addbtn);


        // getLayoutPosition is read when the tap happens, not at bind time, so the reported
        // position follows later inserts or removals.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.info(view,item,helper.getLayoutPosition());
                }
            }
        });

        name_tv.setText(item.getCircleName());
        brief_tv.setText(item.getCircleTypeName());
        desc_tv.setText(item.getIntro());

        // Only the value 1 counts as joined; 0 or any other value gets the join styling. Because
        // both branches set label, background and colour, a recycled button never keeps the
        // previous row's look.
        if (item.getIsJoin()==1){
            addCircle_btn.setText("去看看");
            addCircle_btn.setBackground(context.getDrawable(R.drawable.circle_item_cancelbtn));
            addCircle_btn.setTextColor(Color.parseColor("#999999"));
        }else{
            addCircle_btn.setText("加入");
            addCircle_btn.setBackground(context.getDrawable(R.drawable.circle_item_addbtn));
            addCircle_btn.setTextColor(Color.parseColor("#ffffff"));
        }
        // This uses the same callback and arguments as the row tap. A handler can check
        // view.getId() against circle_list_item_addbtn to see that the button was tapped.
        addCircle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.info(view, item,helper.getLayoutPosition());
                }

            }
        });


        // FIT_XY stretches the picture to the view's bounds, ignoring its aspect ratio.
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        // This passes the adapter's own hashCode(), not a value supplied by the caller, as the
        // banner adapters do.
        GlideUtil.getInstance().displayImageRadius(hashCode(), item.getPictureAddr(), icon, R.mipmap.icon_default_news);
    }

    public CircleFragmentListAdapter(int layoutResId, List<EzCircleListBean.CircleBean> data, IOnItemClickListener listener, Context context) {
        super(layoutResId, data);
        this.listener = listener;
        this.context = context;
    }


    public interface IOnItemClickListener {
        void info(View view, EzCircleListBean.CircleBean bean,int position);
    }

}
