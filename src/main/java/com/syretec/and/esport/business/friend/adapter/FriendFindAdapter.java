/*
 * Binds recommended-user rows: avatar, nickname, video and fan counts, and a follow button whose
 * text and background depend on getIsMutuaFan. Taps on the row, the delete icon and the follow
 * button are passed to IOnItemClickListener together with the bound item. The adapter itself keeps
 * no follow state and never changes a label on click. The delete icon shows for values 0 and 1 and
 * is hidden for 2 and 3.
 */
package com.syretec.and.esport.business.friend.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.UserRecommendList;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

public class FriendFindAdapter extends BaseQuickAdapter<UserRecommendList.RowsBean, BaseViewHolder> {
    private IOnItemClickListener listener;
    private Context context;
    public FriendFindAdapter(int layoutResId, List<UserRecommendList.RowsBean> data, IOnItemClickListener listener,Context context) {
        super(layoutResId, data);
        this.listener=listener;
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserRecommendList.RowsBean item) {
        HeadImageView imageView= helper.getView(R.id.iv_friend_pic);
        GlideUtil.getInstance().displayCropImage(hashCode(), item.getHeadAddr(),imageView);
        helper.setText(R.id.tv_frindname,item.getNickname());
        helper.setText(R.id.tv_zp,"作品:"+item.getVideoCount());
        helper.setText(R.id.tv_fensi,"粉丝:"+item.getFansCount());
        //item点击事件
        final RelativeLayout ll_item= helper.getView(R.id.ll_item);
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // The listener is called with this row's item, captured as final for the click
             // handler; a null listener would throw here.
             listener.info(v,item);
            }
        });
        //点击事件删除
        final ImageView iv_del=helper.getView(R.id.iv_del);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            listener.onFriendDelClick(v,item);
            }
        });
        //点击事件关注
        final AppCompatTextView focusTextView=helper.getView(R.id.atv_focus);
        // Reset to visible on every bind, because a recycled view may still be GONE from a
        // followed user; without this, rows with 0 or 1 could lose the delete icon.
        iv_del.setVisibility(View.VISIBLE);
         // 0 and 1 both render as "+ 关注" on a red background; 2 is "已关注" and 3 is "互相关注", both
         // gray and without the delete icon. Any other value leaves the text and background as the
         // recycled view had them.
         if(item.getIsMutuaFan()==0){
             focusTextView.setText("+ 关注");
             focusTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_red_retangle));
         }else if(item.getIsMutuaFan()==1){
             //+ 关注
             focusTextView.setText("+ 关注");
             focusTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_red_retangle));
         }else if(item.getIsMutuaFan()==2){
             //已关注
             focusTextView.setText("已关注");
             iv_del.setVisibility(View.GONE);
             focusTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_corers3c_5dp));
         }else if(item.getIsMutuaFan()==3){
             //互相关注
             focusTextView.setText("互相关注");
             iv_del.setVisibility(View.GONE);
             focusTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_corers3c_5dp));
         }
        // Forwarded in every state; which action a tap triggers is left to the listener.
        focusTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFriendFoucusClick(v,item);
            }
        });
    }
    /**
     * Callbacks for the three clickable areas, each receiving the tapped view and the row's data.
     */
    public interface IOnItemClickListener {
        void info(View view, UserRecommendList.RowsBean data);
        void onFriendDelClick(View view, UserRecommendList.RowsBean data);
        void onFriendFoucusClick(View view, UserRecommendList.RowsBean data);
    }
}
