/*
 * Binds a user's received comments or replies into list rows; one adapter instance shows one kind,
 * fixed by commentType. Each kind reads its own side of CommentRowBean: the to-fields for comments
 * and the from-fields for replies. Tapping the avatar opens that user's page unless it is the
 * current user. Tapping the row opens the post or video that the comment belongs to.
 */
package com.syretec.and.esport.business.adapter;

import android.app.Activity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
import com.syretec.and.esport.data.bean.CommentRowBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.utils.UtilInvalid;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<CommentRowBean, BaseViewHolder> {

    private Activity context;
    /**
     * commentType:
     * 0  收到的评论
     * 1  收到的回复
     */
    private String commentType = "0";

    public CommentListAdapter(int layoutResId, List<CommentRowBean> data, Activity context, String commentType) {
        super(layoutResId, data);
        this.context = context;
        this.commentType = commentType;
    }

    private int compertitionTypeTvResID;

    @Override
    protected void convert(BaseViewHolder helper, CommentRowBean item) {
        AppCompatImageView imgLogo = helper.getView(R.id.comment_img_logo);
        AppCompatImageView img = helper.getView(R.id.comment_img);
        RelativeLayout rl = helper.getView(R.id.rl_comment);
        AppCompatTextView view = helper.getView(R.id.comment_nickname);
        String text2;
        String text;
        switch (commentType) {
            case "0":
                // Received comments show the commenter's to-side avatar, nickname and text.
                GlideUtil.getInstance().displayCropImage(hashCode(), item.getToHeadAddr(), imgLogo);
                compertitionTypeTvResID = R.string.comment_item;
                StringBuffer sb2 = new StringBuffer()
                        .append(item.getToNickname())
                        .append("<font color='#999999'>")
                        .append("评论了您的动态")
                        .append("</font>");
                text2 = sb2.toString();

                helper.setText(R.id.comment_nickname, item.getToNickname())
                        .setText(R.id.comment_time, TimeFormat.showTime(TimeFormat.stampToDate(item.getCreateTime())));
                TextView comment_text = helper.itemView.findViewById(R.id.comment_text);
                TextView comment_nickname2 = helper.itemView.findViewById(R.id.comment_nickname2);
                comment_nickname2.setText("评论了你");
                // Renders toContent into comment_text with ImageSpan.ALIGN_BOTTOM for inline
                // images; LinkMovementMethod lets any link spans in it respond to taps.
                MoonUtil.identifyFaceExpressionAndATags(context, comment_text, item.getToContent(), ImageSpan.ALIGN_BOTTOM);
                comment_text.setMovementMethod(LinkMovementMethod.getInstance());
                comment_text.setVisibility(View.VISIBLE);
                imgLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping your own avatar does nothing; any other uuid opens that user's
                        // MyDyActivity.
                        if (!item.getToUuid().equals(UserHelper.getInstance().getUser().getUuid())) {
                            MyDyActivity.callactivity(context, item.getToUuid());
                        }
                    }
                });
                break;
            case "1":
                GlideUtil.getInstance().displayCropImage(hashCode(), item.getFromHeadAddr(), imgLogo);
                compertitionTypeTvResID = R.string.reply_item;
                StringBuffer sb = new StringBuffer()
                        .append(item.getFromNickname())
                        .append("<font color='#999999'>")
                        .append("回复了您的评论")
                        .append("</font>");
                text = sb.toString();
                helper.setText(R.id.comment_nickname, item.getFromNickname())
                        .setText(R.id.comment_time, TimeFormat.showTime(TimeFormat.stampToDate(item.getCreateTime())));
                comment_text = helper.itemView.findViewById(R.id.comment_text);
                comment_nickname2 = helper.itemView.findViewById(R.id.comment_nickname2);
                // In reply mode the body view is hidden and the reply text goes into
                // comment_nickname2 instead of a fixed label.
                comment_text.setVisibility(View.GONE);
                MoonUtil.identifyFaceExpressionAndATags(context, comment_nickname2, item.getFromContent(), ImageSpan.ALIGN_BOTTOM);
                comment_nickname2.setMovementMethod(LinkMovementMethod.getInstance());
                imgLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same rule as for comments, using the from-side uuid.
                        if (!item.getFromUuid().equals(UserHelper.getInstance().getUser().getUuid())) {
                            MyDyActivity.callactivity(context, item.getFromUuid());
                        }
                    }
                });

                break;
        }
        // Any address containing gif anywhere is loaded through displayGif; both paths use
        // circle_info_video_bg as the placeholder.
        if (item.getPictureAddr().contains("gif")) {
            GlideUtil.getInstance().displayGif(hashCode(), item.getPictureAddr(), img, R.drawable.circle_info_video_bg, R.drawable.circle_info_video_bg);
        } else {
            GlideUtil.getInstance().displayImage(hashCode(), item.getPictureAddr(), img, R.drawable.circle_info_video_bg);
        }

        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click is skipped when UtilInvalid.isInvalidClick(view, 500) returns true.
                if (UtilInvalid.isInvalidClick(view, 500)) {
                    return;
                }
                // newsId must be a decimal integer string, or Integer.parseInt throws
                // NumberFormatException. Type 0 opens the post, and any other type opens the video
                // page with 100 as the third argument.
                if (item.getType() == 0) {
                    //动态
                    NewsInfoActivity.callactivity(context, Integer.parseInt(item.getNewsId()));
                } else {
                    //视频
                    EVideoDetailActivity.callactivity(context, Integer.parseInt(item.getNewsId()), 100);
                }

            }
        });

    }
}
