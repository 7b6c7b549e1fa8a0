/*
 * Shows incoming friend requests in a RecyclerView, each row with a nickname, message and avatar.
 * Each row also shows either an "added" label or an agree button, chosen by the request state. A
 * tap on agree is passed to the caller through IOnItemClickListener with the row position. The
 * adapter never changes a request's state itself.
 */
package com.syretec.and.esport.business.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.FriendApplyListBean;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

/**
 * 申请交友
 */

public class ApplyFriendAdapter extends RecyclerView.Adapter<ApplyFriendAdapter.ApplyFriendHolder>{

    private LayoutInflater mLayoutInflater;
    private Context context;
    private List<FriendApplyListBean.FriendApplyDOListBean> listBeans;
    private IOnItemClickListener listener;       //提供给外部使用，method(who,where,how)

    public ApplyFriendAdapter(Context context,List<FriendApplyListBean.FriendApplyDOListBean> list,IOnItemClickListener iOnItemClickListener){
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        listBeans = list;
        listener = iOnItemClickListener;
    }

    /**
     * Swaps in the new list reference as given and redraws every row.
     */
    public void setListBeans(List<FriendApplyListBean.FriendApplyDOListBean> beans){
        listBeans = beans;
        notifyDataSetChanged();
    }

    @Override
    public ApplyFriendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ApplyFriendHolder(mLayoutInflater.inflate(R.layout.list_item_friend_apply_layout, parent,false));
    }

    @Override
    public void onBindViewHolder(final ApplyFriendHolder holder, final int position) {

        // State 1 shows the added label and hides the button; state 0 does the reverse. Any other
        // state leaves both views as the recycled holder had them.
        if(listBeans.get(position).getState() ==1){         //已添加，不再操作
            holder.tvAdded.setVisibility(View.VISIBLE);
            holder.btnAgree.setVisibility(View.GONE);
        }else if(listBeans.get(position).getState() == 0){  //未处理，可以操作
            holder.btnAgree.setVisibility(View.VISIBLE);
            holder.tvAdded.setVisibility(View.GONE);
            // The listener is set again on each bind, and position is fixed at bind time, so it
            // indexes listBeans as it stood then.
            holder.btnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.onAgree(view,position);        //调用接口传递view将自身传出
                    }
                }
            });
        }

        holder.tvName.setText(listBeans.get(position).getNickname());
        holder.tvAbout.setText(listBeans.get(position).getMessage());
        GlideUtil.getInstance().displayCropImage(context.hashCode(),listBeans.get(position).getHeadAddr(),holder.imgPic);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return listBeans == null ? 0 : listBeans.size();
    }

    public class ApplyFriendHolder extends RecyclerView.ViewHolder{

        TextView tvName;
        HeadImageView imgPic;
        TextView tvAbout;
        TextView tvAdded;
        Button btnAgree;

        ApplyFriendHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.friend_tv_name);
            imgPic = (HeadImageView) view.findViewById(R.id.friend_img_pic);
            tvAbout = (TextView) view.findViewById(R.id.friend_tv_about);
            tvAdded = (TextView) view.findViewById(R.id.friend_tv_added);
            btnAgree = (Button) view.findViewById(R.id.friend_btn_agree);
        }
    }

    /**
     * onAgree receives the tapped button and its row position. To make the added label appear, the
     * caller must update the bean's state and refresh the adapter.
     */
    public interface IOnItemClickListener{
        void onAgree(View view, int position);
    }

}
