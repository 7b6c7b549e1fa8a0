/*
 * Shows filter groups in a drawer, where each row has a title and a nested two-column grid of
 * options backed by DrawerLayoutRightItemAdapter. Clicking an option makes it the only selected
 * one in its group, or clears it when it was already selected. The chosen index is stored on the
 * group bean, and the bean is posted over RxBus under an event tag picked by filterType.
 * setNewData swaps the whole group list.
 */
package com.syretec.and.esport.business.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.DrawerLayoutRightBean;
import com.syretec.and.esport.data.bean.DrawerLayoutRightItemBean;
import com.syretec.and.esport.utils.rxhelper.RxBus;

import java.util.List;

/**
 * 右侧 顶层 适配器
 */
public class DrawerLayoutRightAdapter extends RecyclerView.Adapter<DrawerLayoutRightAdapter.ViewHolder> {

    private Context context;

    private List<DrawerLayoutRightBean> list;

    /**
     * Picks the event tag: 1, 2 and 3 map to three different tags, while any other value,
     * including the default 0, posts nothing. setFilterType must be called before clicks for any
     * event to be sent.
     */
    private int filterType;

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public DrawerLayoutRightAdapter(Context context, List<DrawerLayoutRightBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The grid layout manager is created once per created holder, so a rebind reuses it and only
     * replaces the nested adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView adapter_drawer_right_tv_title;
        RecyclerView adapter_drawer_right_recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            adapter_drawer_right_tv_title = (AppCompatTextView) itemView.findViewById(R.id.adapter_drawer_right_tv_title);
            adapter_drawer_right_recyclerView = (RecyclerView) itemView.findViewById(R.id.adapter_drawer_right_recyclerView);
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 2);
            // Auto-measure lets the nested grid take its content height inside the outer row.
            layoutManager.setAutoMeasureEnabled(true);
            adapter_drawer_right_recyclerView.setLayoutManager(layoutManager);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_drawer_right, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DrawerLayoutRightBean rightBean = list.get(position);
        holder.adapter_drawer_right_tv_title.setText(rightBean.getTitle());
        // A new item adapter is made on every bind over the group's own item list, so the flags
        // changed in the callback are the ones the nested grid draws.
        final DrawerLayoutRightItemAdapter itemAdapter = new DrawerLayoutRightItemAdapter(context, rightBean.getItemBeans());
        holder.adapter_drawer_right_recyclerView.setAdapter(itemAdapter);

        itemAdapter.setOnItemClickCallBack(new DrawerLayoutRightItemAdapter.OnItemClickCallBack() {
            @Override
            public void onItemClick(int position) {
                // Walks every item: the clicked one toggles and all others are cleared, which
                // keeps at most one selected. Example: items 0..2 with 1 selected, click 2, then 1
                // is cleared, 2 becomes selected and selectPosition is 2. Clicking 2 again sets
                // selectPosition to -1.
                int size = rightBean.getItemBeans().size();
                for (int i = 0; i < size; i++) {
                    DrawerLayoutRightItemBean itemBean = rightBean.getItemBeans().get(i);
                    if (position == i) {
                        if (itemBean.isSelect()) {
                            rightBean.setSelectPosition(-1);
                            // The event is posted before the loop updates the item flags. At post
                            // time selectPosition already holds the new choice, while the isSelect
                            // flags may still hold the old ones.
                            sendSelectStatus(rightBean);
                        } else {
                            //select
                            rightBean.setSelectPosition(position);
                            sendSelectStatus(rightBean);
                        }
                        itemBean.setSelect(!itemBean.isSelect());
                    } else {
                        itemBean.setSelect(false);
                    }
                }
                // Only the nested grid is redrawn, because the outer row's title does not change.
                itemAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 选中条件发生变化后，发送通知
     */
    private void sendSelectStatus(DrawerLayoutRightBean value) {
        switch (filterType) {
            case 1:
                RxBus.getDefault().post(new CustomRxEventT<DrawerLayoutRightBean>("MARKET_MAIN_RIGHT_SELECT", value));
                break;
            case 2:
                RxBus.getDefault().post(new CustomRxEventT<DrawerLayoutRightBean>("MAIN_RIGHT_SELECT_PLAY", value));
                break;
            case 3:
                RxBus.getDefault().post(new CustomRxEventT<DrawerLayoutRightBean>("MAIN_RIGHT_SELECT_LOOK", value));
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the passed list itself rather than a copy, so later changes to that list show up after
     * the next refresh.
     */
    public void setNewData(List<DrawerLayoutRightBean> mRightBeans) {
        list = mRightBeans;
        notifyDataSetChanged();
    }
}
