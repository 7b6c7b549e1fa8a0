/*
 * Shows a grid of picture paths for a post. Row 0 always shows the add tile, whatever its list
 * entry holds, and every later row loads the path at its position as a rounded image. The list is
 * held by reference, so the caller changes it and then asks for a refresh through setmDatas or a
 * notify call.
 */
package com.syretec.and.esport.business.competition.pic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

/**
 * Picture grid of picked paths. Item 0 is the placeholder "images", drawn as the add tile.
 */
public class PostArticleImgAdapter extends RecyclerView.Adapter<PostArticleImgAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<String> mDatas;

    public PostArticleImgAdapter(Context context, List<String> datas) {
        mContext = context;
        mDatas = datas;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Returns the list the adapter reads, not a copy. A change made through it shows only after a
     * notify call.
     */
    public List<String> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces the list reference without copying it, then rebinds every row.
     */
    public void setmDatas(List<String> mDatas) {
        // From here on the caller's list is the one the adapter reads.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_post_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Both views are set on each bind because holders are reused. A holder last used for the
        // add tile must have its image shown again, and the reverse.
        if (position == 0) {
            holder.llcamera.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.llcamera.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            // Index 1 of the list fills row 1, so list entries and rows match one to one and entry
            // 0 is never drawn as a picture.
            GlideUtil.getInstance().displayRoundImage1(mContext.hashCode(), mDatas.get(position), holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing, not even the add tile.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Holds the image view and the add-tile view of one cell, found once when the holder is
     * created.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View llcamera;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.sdv);
            llcamera = itemView.findViewById(R.id.llcamera);
        }
    }
}
