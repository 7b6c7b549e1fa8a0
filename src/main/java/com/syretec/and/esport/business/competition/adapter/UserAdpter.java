/*
 * Binds user rows with an avatar, a nickname, an id line, and a follow button whose text and
 * background come from isMutuaFan. Values 0 and 1 both show the follow prompt on a red background;
 * 2 shows the followed label and 3 the mutual label, both on grey. Row taps go to listener.info
 * and button taps to listener.onFriendFoucusClick, each with the row's UserInfoBean.
 */
package com.syretec.and.esport.business.competition.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

public class UserAdpter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    /**
     * Must be non-null, because both click handlers call it without a check and a null listener
     * throws on the first tap.
     */
    private IOnItemClickListener listener;
    private Context context;


    public UserAdpter(int layoutResId, List<UserInfoBean> data, IOnItemClickListener listener,Context context) {
        super(layoutResId, data);
        this.listener = listener;
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final UserInfoBean item) {

        HeadImageView imageView = helper.getView(R.id.iv_friend_pic);
        GlideUtil.getInstance().displayCropImage(hashCode(),item.getHeadAddr(), imageView);

        helper.setText(R.id.tv_frindname, item.getNickname());
        // The label is concatenated with getRegid, so a null id shows as the text null.
        helper.setText(R.id.tv_id, "E族号：" + item.getRegid());
        RelativeLayout ll_item = helper.getView(R.id.ll_item);
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.info(view, item);
            }
        });
        AppCompatTextView focusTextView = helper.getView(R.id.atv_focus);
        if (item.getIsMutuaFan() == 0) {
            focusTextView.setText("+ 关注");
            focusTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_red_retangle));
        } else if (item.getIsMutuaFan() == 1) {
            focusTextView.setText("+ 关注");
            focusTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_red_retangle));
        } else if (item.getIsMutuaFan() == 2) {
            focusTextView.setText("已关注");
            focusTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_corers3c_5dp));
        } else if (item.getIsMutuaFan() == 3) {
            focusTextView.setText("互相关注");
            focusTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_corers3c_5dp));
        }
        // The handler only reports the tap; the button's text and background change only when the
        // row is bound again.
        focusTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFriendFoucusClick(view, item);
            }
        });
    }


    public interface IOnItemClickListener {
        void info(View view, UserInfoBean user);
        void onFriendFoucusClick(View view, UserInfoBean user);
    }
}
