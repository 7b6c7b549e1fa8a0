/*
 * Binds each conversation summary row of a chat list: a preview text with emoji and link handling,
 * an unread badge, a time, and the other party's name and avatar. The signed-in user's id is read
 * once in the constructor. Each bind compares it with the row's sender id to decide whose name and
 * avatar to show. Taps on the avatar, the row body and the delete button each go to the listener
 * with the row's item. No null check is made on the listener, so it must be non-null.
 */
package com.syretec.and.esport.business.mine.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.ChatRowsBean;
import com.syretec.and.esport.data.bean.RowsBeanChat;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.widget.TextViewFixTouchConsume;

import java.util.ArrayList;
import java.util.List;

public class MessageChatAdapter extends BaseQuickAdapter<ChatRowsBean, BaseViewHolder> {
    private IOnItemClickListener listener;
    private Context context;
    /**
     * Captured once at construction, with a missing user stored as the empty string; a user who
     * signs in later is not seen by this adapter.
     */
    private String uuid = "";

    public MessageChatAdapter(int layoutResId, List<ChatRowsBean> data, IOnItemClickListener listener, Context context) {
        super(layoutResId, data);
        this.listener = listener;
        this.context = context;
        this.uuid = UserHelper.getInstance().getUser() == null ? "" : UserHelper.getInstance().getUser().getUuid();
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChatRowsBean item) {
        // The first detail entry counts as the latest message and supplies both the preview text
        // and the timestamp. A null list is replaced by an empty one, so both fall back to the
        // fixed greeting and to the conversation's own creation time.
        List<RowsBeanChat> userImDetailDOList = item.getUserImDetailDOList();
        if (userImDetailDOList == null) {
            userImDetailDOList = new ArrayList<>();
        }

        int size = userImDetailDOList.size();
        TextViewFixTouchConsume evideo_fromcontent = (TextViewFixTouchConsume) helper.itemView.findViewById(R.id.sys_tv_text);
        MoonUtil.identifyFaceExpressionAndATags(context, evideo_fromcontent, size == 0 ? "在吗？有空下班一起开黑呀！" : userImDetailDOList.get(0).getContent() + "", ImageSpan.ALIGN_BOTTOM);
        evideo_fromcontent.setMovementMethod(LinkMovementMethod.getInstance());
        evideo_fromcontent.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance());
        int moduleSize = item.getUnread();
        helper.setText(R.id.sys_tv_num, moduleSize + "");
        long createTime = size == 0 ? item.getCreateTime() : userImDetailDOList.get(0).getCreateTime();
        String date = TimeFormat.stampToDate(createTime);
        helper.setText(R.id.sys_tv_time, TimeFormat.showTime(date));
        // Null sender and user ids both become the empty string. With no signed-in user, a row
        // whose sender id is null or empty therefore matches and counts as sent by the current
        // user.
        String fromUid = item.getFromUid() == null ? "" : item.getFromUid();
        String uuid = this.uuid == null ? "" : this.uuid;

        String name = "";
        // If the current user sent the conversation, the recipient's nickname and avatar are
        // shown; otherwise the sender's are. For example, uuid "a1" with fromUid "a1" shows
        // toNickname and toHeadAddr.
        if (uuid.equals(fromUid)) {
            name = item.getToNickname() != null ? item.getToNickname() : "";
        } else {
            name = item.getFromNickname() != null ? item.getFromNickname() : "";
        }
        helper.setText(R.id.sys_tv, name);
        HeadImageView ivHeand = (HeadImageView) helper.itemView.findViewById(R.id.sys_img_logo);
        GlideUtil.getInstance().displayCropImage(hashCode(),
                uuid.equals(fromUid) ? (item.getToHeadAddr() != null ? item.getToHeadAddr() : "") : (item.getFromHeadAddr() != null ? item.getFromHeadAddr() : ""), ivHeand);
        ivHeand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onInfoClick(v, item);
            }
        });
        // The badge appears only for a non-zero unread count. Visibility is set on every bind, so
        // a recycled row does not keep another row's badge.
        helper.setVisible(R.id.sys_tv_num, moduleSize != 0 ? true : false);
        LinearLayout ll_show_click = (LinearLayout) helper.itemView.findViewById(R.id.ll_show_click);
        ll_show_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onChatClick(view, item);
            }
        });

        TextView tv_delete = (TextView) helper.itemView.findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDelClick(view, item);
            }
        });
    }

    /**
     * Callbacks for the three tap targets of a row; each receives the tapped view and the bound
     * conversation.
     */
    public interface IOnItemClickListener {
        void onChatClick(View view, ChatRowsBean item);

        void onInfoClick(View view, ChatRowsBean item);

        void onDelClick(View view, ChatRowsBean item);
    }

}
