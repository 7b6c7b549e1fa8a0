/*
 * Binds rows of UserFocusAndFansList.RowsBean with avatar and nickname, and passes taps on the row
 * and on the chat icon to IOnItemClickListener together with the bound item.
 */
package com.syretec.and.esport.business.friend.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.UserFocusAndFansList;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

public class FriendListAdapter extends BaseQuickAdapter<UserFocusAndFansList.RowsBean, BaseViewHolder> {
    private IOnItemClickListener listener;
    private Context context;

    public FriendListAdapter(int layoutResId, List<UserFocusAndFansList.RowsBean> data, IOnItemClickListener listener, Context context) {
        super(layoutResId, data);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserFocusAndFansList.RowsBean item) {
        HeadImageView imageView = helper.getView(R.id.iv_friend_pic);
        // Looked up through itemView.findViewById instead of the holder's getView; both return the
        // row's ll_item view.
        LinearLayout ll_item = helper.itemView.findViewById(R.id.ll_item);
        // A new listener is set on each bind, so a recycled row always reports the item it
        // currently shows.
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.info(v, item);
            }
        });
        GlideUtil.getInstance().displayCropImage(hashCode(), item.getHeadAddr(), imageView);
        helper.setText(R.id.tv_frindname, item.getNickname());
        //点击事件聊天
        ImageView iv_chat = helper.getView(R.id.iv_chat);
        iv_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFriendChatClick(v, item);
            }
        });
    }

    /**
     * Both callbacks receive the tapped view and the item bound at the time of the click.
     */
    public interface IOnItemClickListener {
        void info(View view, UserFocusAndFansList.RowsBean data);

        void onFriendChatClick(View view, UserFocusAndFansList.RowsBean data);
    }
}
