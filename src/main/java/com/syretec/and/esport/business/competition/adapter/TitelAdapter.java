/*
 * Renders a list of title strings and marks one of them as selected. convert compares each item
 * with typeId: a match gets dark 15sp text and a visible indicator drawable, and every other row
 * gets grey 14sp text with the indicator hidden. Tapping a row passes its string to the listener.
 * setTypeId only stores the new value, so the highlight moves only when rows are bound again.
 */
package com.syretec.and.esport.business.competition.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;

import java.util.List;

import javax.annotation.Nullable;

public class TitelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private IOnItemClickListener listener;
    private Context context;
    /**
     * Starts as a fixed literal. A row is highlighted only when its string equals this value
     * exactly, so a null value highlights no row.
     */
    private String typeId = "本地视频";

    public TitelAdapter(Context context, int layoutResId, @Nullable List<String> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        this.context = context;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        // RecyclerView will not return this holder to its pool for reuse.
        helper.setIsRecyclable(false);
        TextView tv_title = helper.itemView.findViewById(R.id.tv_title);
        View v_show = helper.itemView.findViewById(R.id.v_show);
        tv_title.setText(item);
        // item is dereferenced here, so a null entry in the data list throws.
        if(item.equals(typeId)){
            tv_title.setTextColor(Color.parseColor("#333333"));
            tv_title.setTextSize(15);
            v_show.setBackground(context.getResources().getDrawable(R.drawable.home_top_bbg));
            v_show.setVisibility(View.VISIBLE);
        }else{
            tv_title.setTextColor(Color.parseColor("#999999"));
            tv_title.setTextSize(14);
            // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected
            // rows lay out the same.
            v_show.setVisibility(View.INVISIBLE);

        }
        RelativeLayout ll_item = helper.itemView.findViewById(R.id.ll_item);
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is dropped silently when no listener was given.
                if(listener != null){
                    listener.onItemClick(v,item);
                }
            }
        });
    }

    public interface IOnItemClickListener {
        void onItemClick(View view, String name);
    }

}
