/*
 * Shows search results in a RecyclerView as rows of avatar, nickname and signature, all built from
 * one shared row layout. The rows come from either a friend list or a user list. The type passed
 * to the constructor decides which list onBindViewHolder reads. getItemCount checks listFriends
 * first and falls back to listUsers. The setters swap a list and redraw every row, and taps go
 * back to the caller through IOnItemClickListener with the row's position.
 */
package com.syretec.and.esport.business.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.SearchFriendsBean;
import com.syretec.and.esport.data.bean.SearchUserBean;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

public class SearchFriendAdapter extends RecyclerView.Adapter<SearchFriendAdapter.SearchFriendHolder> {
    /**
     * Compared against type in onBindViewHolder; type is set once in the constructor, and a value
     * other than these two leaves a row's views unfilled but still clickable.
     */
    public static final int FRIEND_TYPE = 1;
    public static final int USER_TYPE = 0;
    private List<SearchFriendsBean.FriendDOListBean> listFriends;
    private List<SearchUserBean.UserInfoDOListBean> listUsers;
    private int type;
    private Context context;
    private LayoutInflater mLayoutInflater;
    private IOnItemClickListener listener;

    public interface IOnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Keeps the given list reference rather than copying it, then redraws every row; passing null
     * makes getItemCount fall back to listUsers, or to 0 when that is null too.
     */
    public void setListFriends(List<SearchFriendsBean.FriendDOListBean> listFriends) {
        this.listFriends = listFriends;
        notifyDataSetChanged();
    }

    /**
     * Same as setListFriends, but getItemCount only reads this list while listFriends is null.
     */
    public void setListUsers(List<SearchUserBean.UserInfoDOListBean> listUsers) {
        this.listUsers = listUsers;
        notifyDataSetChanged();
    }

    public SearchFriendAdapter(Context context, List<SearchFriendsBean.FriendDOListBean> listFriends, List<SearchUserBean.UserInfoDOListBean> listUsers, int type, IOnItemClickListener listener) {
        this.context = context;
        this.listFriends = listFriends;
        this.listUsers = listUsers;
        this.type = type;
        this.listener = listener;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public SearchFriendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchFriendHolder(mLayoutInflater.inflate(R.layout.list_item_friend_search_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchFriendHolder holder, final int position) {
        if (type == FRIEND_TYPE) {
            // Friend rows read listFriends at the position counted by getItemCount; the context's
            // hash code is handed to GlideUtil along with the avatar address and the target view.
            GlideUtil.getInstance().displayCropImage(context.hashCode(), listFriends.get(position).getHeadAddr(), holder.imgPic);
            holder.tvAbout.setText(listFriends.get(position).getSignature());
            holder.tvName.setText(listFriends.get(position).getNickname());
        } else if (type == USER_TYPE) {
            GlideUtil.getInstance().displayCropImage(context.hashCode(), listUsers.get(position).getHeadAddr(), holder.imgPic);
            holder.tvAbout.setText(listUsers.get(position).getSignature());
            holder.tvName.setText(listUsers.get(position).getNickname());
        }
        // A fresh listener is set on every bind, so a recycled row never reports its old position;
        // the position is the one captured when the row was bound, and taps are ignored when no
        // listener was supplied.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // listFriends wins whenever it is non-null, even if empty: with listFriends empty and
        // listUsers holding 3 entries, the count is 0.
        if (listFriends != null) {
            return listFriends.size();
        }
        if (listUsers != null) {
            return listUsers.size();
        }
        return 0;
    }

    public class SearchFriendHolder extends RecyclerView.ViewHolder {
        HeadImageView imgPic;
        TextView tvName;
        TextView tvAbout;

        SearchFriendHolder(View view) {
            super(view);
            // Views are looked up once per holder, so each later bind only sets their contents.
            tvName = (TextView) view.findViewById(R.id.friend_tv_name);
            tvAbout = (TextView) view.findViewById(R.id.friend_tv_about);
            imgPic = (HeadImageView) view.findViewById(R.id.friend_img_pic);
        }
    }
}
