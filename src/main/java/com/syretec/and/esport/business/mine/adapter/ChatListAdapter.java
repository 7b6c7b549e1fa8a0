/*
 * Binds chat message rows, putting messages sent by the signed-in user on the right and everyone
 * else's on the left. Each row shows the sender's cropped avatar, the message text with emoji and
 * link tags parsed by MoonUtil, and a formatted time. The side is chosen by comparing the message
 * sender's uid with the current user's uuid, which is captured once when the adapter is created.
 */
package com.syretec.and.esport.business.mine.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.ChatRowsBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;

import java.util.List;

public class ChatListAdapter extends BaseQuickAdapter<ChatRowsBean, BaseViewHolder> {

    private Context context;
    /**
     * Read from UserHelper once, in the constructor. It is "" when no user is signed in, so a user
     * who signs in later is not picked up by this adapter.
     */
    private String uuid;

    public ChatListAdapter(int layoutResId, List<ChatRowsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        uuid = UserHelper.getInstance().getUser() == null ? "" : UserHelper.getInstance().getUser().getUuid();

    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRowsBean item) {
        LinearLayout ll_left = helper.itemView.findViewById(R.id.ll_left);
        LinearLayout ll_right = helper.itemView.findViewById(R.id.ll_right);
        // A match shows ll_right and hides ll_left, and any other sender does the opposite. Both
        // layouts are set on every bind because rows are recycled.
        if (item.getFromUid().equals(uuid)) {
            ll_left.setVisibility(View.GONE);
            ll_right.setVisibility(View.VISIBLE);
            HeadImageView ivHeand = helper.itemView.findViewById(R.id.sys_img_logo_right);
            // A null head address is replaced by "" before it is passed to GlideUtil.
            GlideUtil.getInstance().displayCropImage(hashCode(), "" + (item.getFromHeadAddr() == null ? "" : item.getFromHeadAddr()), ivHeand);
            TextView evideo_fromcontent = helper.itemView.findViewById(R.id.sys_tv_text_right);
            MoonUtil.identifyFaceExpressionAndATags(context, evideo_fromcontent, "" + item.getContent(), 0);
            // LinkMovementMethod makes the link spans added by MoonUtil respond to taps.
            evideo_fromcontent.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            ll_left.setVisibility(View.VISIBLE);
            ll_right.setVisibility(View.GONE);
            HeadImageView ivHeand = helper.itemView.findViewById(R.id.sys_img_logo_left);
            GlideUtil.getInstance().displayCropImage(hashCode(), "" + (item.getFromHeadAddr() == null ? "" : item.getFromHeadAddr()), ivHeand);
            TextView evideo_fromcontent = helper.itemView.findViewById(R.id.sys_tv_text_left);
            MoonUtil.identifyFaceExpressionAndATags(context, evideo_fromcontent, "" + item.getContent(), 0);
            evideo_fromcontent.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Converts the creation timestamp to a date with stampToDate, then formats it for display
        // with showTime.
        helper.setText(R.id.sys_tv_time, TimeFormat.showTime(TimeFormat.stampToDate(item.getCreateTime())));
        AppCompatTextView view = helper.itemView.findViewById(R.id.sys_tv_time);

    }


}
