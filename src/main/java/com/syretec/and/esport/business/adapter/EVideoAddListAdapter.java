/*
 * ListView adapter for video categories not yet added. Each row shows a title and an add icon, and
 * tapping the icon reports the row position and the tapped view to the listener. setNewsList
 * replaces the list and refreshes the rows.
 */
package com.syretec.and.esport.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.NewsTypeListBean;

import java.util.List;

/**
 * 电竞视频筛选栏 未添加项 adapter
 */
public class EVideoAddListAdapter extends BaseAdapter {
    private Context context;
    private List<NewsTypeListBean.RowsBean> newsList;
    /**
     * Stays null until setListener is called, and taps made before that are ignored.
     */
    private IOnItemClickListener listener = null;


    public EVideoAddListAdapter(Context context, List<NewsTypeListBean.RowsBean> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    public void setListener(IOnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives. getItem
        // and getView still need a real list.
        return newsList == null ? 0 : newsList.size();
    }

    @Override
    public NewsTypeListBean.RowsBean getItem(int i) {
        return newsList.get(i);
    }

    public void setNewsList(List<NewsTypeListBean.RowsBean> newsList){
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // View recycling: a new row inflates its layout and caches its child views in the tag,
        // while a reused row takes its holder from the tag.
        if(view == null){
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.list_item_evideo_add_layout, null);
            holder.txtName = (TextView) view.findViewById(R.id.evideo_add_tv_name);
            holder.imgAdd = (ImageView) view.findViewById(R.id.evideo_add_img_add);

            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        holder.txtName.setText(newsList.get(position).getShowTitle());
        // The click listener is reassigned on every bind so that the captured position matches the
        // row the recycled view now shows.
        holder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                    listener.onAddClick(position, view);
            }
        });
        return view;
    }

    static class ViewHolder{
        private TextView txtName;
        private ImageView imgAdd;
    }

    public interface IOnItemClickListener{
        void onAddClick(int position, View view);
    }
}
