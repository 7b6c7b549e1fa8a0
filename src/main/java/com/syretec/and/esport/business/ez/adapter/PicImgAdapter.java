/*
 * Shows a list of image paths in which a trailing entry equal to "images" becomes an add-picture
 * cell. onBindViewHolder chooses per position between that cell, whose taps go to select, and a
 * rounded picture loaded from the path. Every bound cell's delete icon reports its position to
 * del. The list is held by reference, so setmDatas replaces it and redraws everything, and changes
 * the caller makes to the same list appear only after a notify.
 */
package com.syretec.and.esport.business.ez.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syretec.and.esport.R;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

public class PicImgAdapter extends RecyclerView.Adapter<PicImgAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<String> mDatas;

    /**
     * May be null. Both callbacks are null-checked before use.
     */
    private IOnItemClickListener onItemClickListener;

    public PicImgAdapter(Context context, List<String> datas, IOnItemClickListener listener) {
        mDatas = datas;
        mContext = context;
        this.onItemClickListener = listener;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public List<String> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces the whole list and rebinds every cell. No per-item change events are sent.
     */
    public void setmDatas(List<String> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * select fires from the add cell and del fires from a cell's delete icon, each with the
     * position captured at bind time.
     */
    public interface IOnItemClickListener {
        void del(View view, int position);

        void select(View view, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(mLayoutInflater.inflate(
                R.layout.item_pic_topic, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // 末尾的 "images" 占位项显示为添加图片按钮
        if (position == (mDatas.size() - 1) && mDatas.get(position).equals("images")) {
            // Only the last position can be the add cell, and only when its value equals "images".
            // An "images" entry anywhere else is loaded as an image path.
            holder.llcamera.setVisibility(View.VISIBLE);
            holder.rl_pic.setVisibility(View.GONE);
            holder.llcamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.select(v, position);
                    }

                }
            });
        } else {
            holder.llcamera.setVisibility(View.GONE);
            holder.rl_pic.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().displayRoundImage1(mContext.hashCode(), mDatas.get(position), holder.imageView);
        }

        // The delete listener is attached on every bind, including the add cell.
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.del(v, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list yields zero items, not an exception.
        return mDatas == null ? 0 : mDatas.size();

    }

    /**
     * Caches the four views of item_pic_topic once per holder, so binding does no lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_pic;
        ImageView imageView;
        ImageView iv_del;
        LinearLayout llcamera;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_del = (ImageView) itemView.findViewById(R.id.iv_del);
            rl_pic = (RelativeLayout) itemView.findViewById(R.id.rl_pic);
            llcamera = (LinearLayout) itemView.findViewById(R.id.llcamera);
            imageView = (ImageView) itemView.findViewById(R.id.sdv);
        }
    }

}
