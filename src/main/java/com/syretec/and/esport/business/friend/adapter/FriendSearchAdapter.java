/*
 * Binds user search results: avatar, nickname, the user's regid shown as an ID, fan count, and a
 * follow button styled by getIsMutuaFan. Taps on the row and on the follow button go to
 * IOnItemClickListener together with the bound item. It has no delete icon, so the follow state
 * changes only the button's text and background. The adapter never updates the state itself after
 * a tap.
 */
package com.syretec.and.esport.business.friend.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.FindUserList;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

public class FriendSearchAdapter extends BaseQuickAdapter<FindUserList.RowsBean, BaseViewHolder> {
    private IOnItemClickListener listener;
    private Context context;

    public FriendSearchAdapter(int layoutResId, List<FindUserList.RowsBean> data, IOnItemClickListener listener, Context context) {
        super(layoutResId, data);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FindUserList.RowsBean item) {
        HeadImageView imageView = helper.getView(R.id.iv_friend_pic);
        //item点击事件
        final RelativeLayout ll_item = helper.getView(R.id.ll_item);
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.info(v, item);
            }
        });
        GlideUtil.getInstance().displayCropImage(hashCode(), item.getHeadAddr(), imageView);
        helper.setText(R.id.tv_frindname, item.getNickname());
        // Displayed as "ID:" followed by getRegid, for example "ID:1024".
        helper.setText(R.id.tv_zp, "ID:" + item.getRegid());
        helper.setText(R.id.tv_fensi, "粉丝:" + item.getFansCount());
        //点击事件关注
        final AppCompatTextView focusTextView = helper.getView(R.id.atv_focus);
        // 0 and 1 are both "+ 关注" on red; 2 and 3 are gray, showing "已关注" and "互相关注". Other values
        // set nothing, so a recycled view keeps its previous label.
        if (item.getIsMutuaFan() == 0) {
            focusTextView.setText("+ 关注");
            focusTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_red_retangle));
        } else if (item.getIsMutuaFan() == 1) {
            //+ 关注
            focusTextView.setText("+ 关注");
            focusTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_red_retangle));
        } else if (item.getIsMutuaFan() == 2) {
            //已关注
            focusTextView.setText("已关注");
            focusTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_corers3c_5dp));
        } else if (item.getIsMutuaFan() == 3) {
            //互相关注
            focusTextView.setText("互相关注");
            focusTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_corers3c_5dp));
        }
        // Forwarded in every state, including the states that are already followed.
        focusTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFriendFoucusClick(v, item);
            }
        });
    }

    /**
     * Row and follow-button callbacks, each receiving the tapped view and the row's data.
     */
    public interface IOnItemClickListener {
        void info(View view, FindUserList.RowsBean data);

        void onFriendFoucusClick(View view, FindUserList.RowsBean data);
    }
}
