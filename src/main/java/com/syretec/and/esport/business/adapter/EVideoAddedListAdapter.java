/*
 * ListView adapter for categories already added, with a swipe-style delete. Each row has a
 * full-width left part and a right delete panel rightWidth pixels wide. The delete icon scrolls
 * the row view by rightWidth to reveal the panel, and tapping the row scrolls it back. Tapping the
 * delete text either shows a dialog that refuses to remove the last entry, or reports the position
 * to the listener and closes the row.
 */
package com.syretec.and.esport.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.NewsTypeListBean;
import com.syretec.and.esport.widget.CustomDialog;

import java.util.List;

/**
 * 电竞视频已添加 | 侧滑删除 adapter
 */
public class EVideoAddedListAdapter extends BaseAdapter {
    private Context context;
    private List<NewsTypeListBean.RowsBean> newsList;
    private IOnItemRightClickListener listener = null;


    /**
     * Width of the delete panel in pixels, and also the scroll distance used to reveal it. The
     * one-argument constructor leaves it at 0, so the panel has no width and the icon scroll moves
     * nothing.
     */
    private int rightWidth = 0;

    /**
     * Leaves the list unset, so getCount reports 0 until setNewsList is called.
     */
    public EVideoAddedListAdapter(Context context) {
        this.context = context;
    }

    public EVideoAddedListAdapter(Context context, List<NewsTypeListBean.RowsBean> newsList, int rightWidth) {
        this.rightWidth = rightWidth;
        this.context = context;
        this.newsList = newsList;
    }

    public void setListener(IOnItemRightClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return newsList == null ? 0 : newsList.size();
    }

    @Override
    public NewsTypeListBean.RowsBean getItem(int i) {
        return newsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setNewsList(List<NewsTypeListBean.RowsBean> newsList) {
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.list_item_evideo_edit_layout, null);
            holder.view = view;
            holder.layoutLeft = (LinearLayout) view.findViewById(R.id.evideo_edit_layout_left);
            holder.txtName = (TextView) view.findViewById(R.id.evideo_edit_tv_name);
            holder.layoutRight = (LinearLayout) view.findViewById(R.id.evideo_edit_layout_right);
            holder.imgDelete = (ImageView) view.findViewById(R.id.evideo_edit_img_delete);
            holder.imgEdit = (ImageView) view.findViewById(R.id.evideo_edit_img_edit);
            holder.tvDelete = (TextView) view.findViewById(R.id.evideo_edit_tv_delete);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        //设置组件宽度
        holder.layoutLeft.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        holder.layoutRight.setLayoutParams(new LinearLayout.LayoutParams(rightWidth, -1));

        // Final copy so the click listeners can scroll this row's view.
        final View finalView = view;
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With one entry or none, deletion is refused: a dialog shows the at_last_one
                // string and the row is scrolled closed. Example: size 1 shows the dialog and
                // never reaches the listener.
                if (newsList.size() <= 1) {
                    CustomDialog customDialog = new CustomDialog(context, context.getString(R.string.at_last_one));
                    customDialog.showContent();
                    finalView.scrollTo(0, 0);
                    return;
                }
                // Without a listener, tapping delete does nothing and the row stays open.
                if (listener != null) {
                    // Here view is the onClick parameter, the tapped delete TextView, because it
                    // shadows the row view of getView.
                    listener.onDeleteClick(view, position);
                    finalView.scrollTo(0, 0);
                }
            }
        });
        // holder.view is the row root, so tapping anywhere on the row closes an open panel.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalView.scrollTo(0, 0);
            }
        });

        holder.txtName.setText(newsList.get(position).getShowTitle());
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A positive x offset moves the row's content left, which brings the right panel
                // into view.
                finalView.scrollTo(rightWidth, 0);
            }
        });

        return view;
    }

    static class ViewHolder {
        private LinearLayout layoutLeft;
        private TextView txtName;
        private LinearLayout layoutRight;
        private ImageView imgDelete;
        private ImageView imgEdit;
        private TextView tvDelete;
        private View view;
    }

    public interface IOnItemRightClickListener {
        void onDeleteClick(View v, int index);
    }
}
