/*
 * Renders one group's filter options as text chips. A selected chip gets a red background with
 * white text, and an unselected chip gets a gray background with gray text. A click is forwarded
 * by position to a single callback, which owns the selection changes; this adapter only reads
 * isSelect.
 */
package com.syretec.and.esport.business.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.data.bean.DrawerLayoutRightItemBean;

import java.util.List;

public class DrawerLayoutRightItemAdapter extends RecyclerView.Adapter<DrawerLayoutRightItemAdapter.ViewHolder> {
    private Context context;
    private List<DrawerLayoutRightItemBean> list;
    /**
     * Must be set before any chip can be clicked, because onClick calls it directly.
     */
    private OnItemClickCallBack onItemClickCallBack;
    public DrawerLayoutRightItemAdapter(Context context, List<DrawerLayoutRightItemBean> list) {
        this.context = context;
        this.list = list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView adapter_drawer_right_tv_content;
        public ViewHolder(View itemView) {
            super(itemView);
            adapter_drawer_right_tv_content = (TextView) itemView.findViewById(R.id.adapter_drawer_right_tv_content);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, LayoutInflater does not apply the layout params declared on the item
        // layout's root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_drawer_right_item, null);
        return new ViewHolder(view);
    }

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.onItemClickCallBack = onItemClickCallBack;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DrawerLayoutRightItemBean item = list.get(position);
        holder.adapter_drawer_right_tv_content.setText(item.getValue());

        // Both branches set the background and the text color, because a recycled holder would
        // otherwise keep the styling of the previous item.
        if (item.isSelect()) {
            holder.adapter_drawer_right_tv_content.setBackgroundResource(R.drawable.shap_bac_red_raius);
            holder.adapter_drawer_right_tv_content.setTextColor(BaseApplication.getResource().getColor(R.color.white));
        } else {
            holder.adapter_drawer_right_tv_content.setBackgroundResource(R.drawable.shap_bac_gray_raius);
            holder.adapter_drawer_right_tv_content.setTextColor(BaseApplication.getResource().getColor(R.color.gray6));
        }

        holder.adapter_drawer_right_tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, which the callback uses as an index
                // into the same item list.
                onItemClickCallBack.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickCallBack{
        void onItemClick(int position);
    }
}
