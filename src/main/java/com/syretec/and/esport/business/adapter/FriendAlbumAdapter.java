/*
 * Shows a friend's album photos in a RecyclerView. The size of each thumbnail depends on how many
 * photos there are: one to three photos each get a fixed dp_82 square, and four or more share the
 * screen width four to a row.
 */
package com.syretec.and.esport.business.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.FriendInfoBean;
import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

public class FriendAlbumAdapter extends RecyclerView.Adapter<FriendAlbumAdapter.FriendAlbumHolder> {
    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<FriendInfoBean.UserAlbumBean> listBeans;

    public FriendAlbumAdapter(Context context, List<FriendInfoBean.UserAlbumBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and rebinds every item. A null list is allowed, because
     * getItemCount treats it as empty.
     */
    public void setListBeans(List<FriendInfoBean.UserAlbumBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public FriendAlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FriendAlbumHolder(mLayoutInflater.inflate(R.layout.recycler_item_user_album_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(FriendAlbumHolder holder, int position) {
        // The casts to LinearLayout.LayoutParams need the item layout's image to sit inside a
        // LinearLayout. The size depends on the whole list's length, not on the position.
        if (listBeans.size() > 0 && listBeans.size() < 4) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.imgPic.getLayoutParams();
            lp.width = (int) context.getResources().getDimension(R.dimen.dp_82);
            lp.height = (int) context.getResources().getDimension(R.dimen.dp_82);
            holder.imgPic.setLayoutParams(lp);
            GlideUtil.getInstance().displayImage(context.hashCode(), listBeans.get(position).getPhotoAddr(), holder.imgPic);
        } else if (listBeans.size() >= 4) {
            // Subtracts 42dp from the screen width and divides by four with integer maths. For
            // example, a 360dp-wide screen gives (360 - 42) / 4 = 79dp, which is then converted to
            // pixels.
            int maxWidth = DisplayUtil.getWidthDp() - 42;
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.imgPic.getLayoutParams();
            lp.width = DisplayUtil.dip2px(maxWidth / 4);
            lp.height = DisplayUtil.dip2px(maxWidth / 4);
            holder.imgPic.setLayoutParams(lp);
            GlideUtil.getInstance().displayImage(context.hashCode(), listBeans.get(position).getPhotoAddr(), holder.imgPic);
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both report zero items, so onBindViewHolder only runs when the list
        // has at least one entry.
        if (listBeans != null && listBeans.size() > 0)
            return listBeans.size();
        return 0;
    }

    public class FriendAlbumHolder extends RecyclerView.ViewHolder {
        ImageView imgPic;

        FriendAlbumHolder(View view) {
            super(view);
            imgPic = (ImageView) view.findViewById(R.id.user_album_img_pic);
        }
    }
}
