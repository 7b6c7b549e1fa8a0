/*
 * Binds one post row per RowsBean: avatar, a topic-tagged title, author, time, read, comment and
 * like counts, follow state, like icon, an optional delete icon, a picture area and an optional
 * hot comment. convert runs on every bind and attaches fresh click listeners each time. Each
 * listener first drops repeat taps through UtilInvalid with a 500 ms window, then forwards to the
 * one IOnItemClickListener given at construction. The picture area uses one of three layouts: a
 * single GIF in one of two slots chosen by isUp, a nested three-column grid of up to three stills
 * with a "+ n" overflow label, or one rounded cover image.
 */
package com.syretec.and.esport.business.ez.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.competition.adapter.TopicItemAdpter;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.utils.UtilInvalid;

import java.util.ArrayList;
import java.util.List;

public class EzAdapter extends BaseQuickAdapter<NewsInfoListBean.RowsBean, BaseViewHolder> {
    /**
     * Fixed at construction, with no setter, so every row either shows or hides iv_del.
     */
    private boolean isdelete;
    /**
     * May be null. Only the topic-tag and delete clicks check it before use.
     */
    private IOnItemClickListener iOnItemClickListener;

    public EzAdapter(int layoutResId, @Nullable List<NewsInfoListBean.RowsBean> data, IOnItemClickListener listener, boolean isdelete) {
        super(layoutResId, data);
        this.isdelete = isdelete;
        this.iOnItemClickListener = listener;
    }

    /**
     * One callback per tap target. info is the whole row, onTopicInfo is the topic-tag strip,
     * ontherInfo is the avatar and nickname, fouce is the follow button and del is the delete
     * icon.
     */
    public interface IOnItemClickListener {
        void info(View view, NewsInfoListBean.RowsBean info);

        void onTopicInfo(View view, NewsInfoListBean.RowsBean info);

        void ontherInfo(View view, NewsInfoListBean.RowsBean info);

        /**
         * The first argument is the "followed" label and the second is the follow button that was
         * tapped, so the callee gets both views of the pair.
         */
        void fouce(TextView tv_src, TextView tv_focus, NewsInfoListBean.RowsBean info);

        void del(ImageView iv_del, NewsInfoListBean.RowsBean info);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsInfoListBean.RowsBean item) {
        HeadImageView iv_header_pic = (HeadImageView) helper.getView(R.id.iv_header_pic);

        /**
         * 用户头像
         */
        GlideUtil.getInstance().displayCropImage(this.hashCode(), item.getHeadAddr(), iv_header_pic);

        /**
         * 标题
         */
        String title = "<font color='#3a9efb'>#" + item.getTopicalName() +" </font>" + item.getShowTitle();
        // The title is HTML: the topic name appears as a blue "#name " font span ahead of
        // showTitle, and Html.fromHtml turns that markup into styled text.
        TextView tv_title = (TextView) helper.itemView.findViewById(R.id.tv_title);
        tv_title.setText(Html.fromHtml(title));
        // v_title is a tap strip laid over the tag part of the title and sized from the tag text.
        View v_title = helper.itemView.findViewById(R.id.v_title);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v_title.getLayoutParams();
        String s = "#" + item.getTopicalName();
        // Width is 15 dp per character of "#" plus the topic name, converted to pixels. For
        // example, topic "LOL" gives "#LOL", which is 4 characters, so 60 dp.
        layoutParams.width = DisplayUtil.dip2px(s.length() * 15);

        v_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the same view within 500 ms is ignored. The same guard opens
                // every listener in this method.
                if (UtilInvalid.isInvalidClick(v, 500)){
                    return;
                }
                if (iOnItemClickListener!=null){
                    iOnItemClickListener.onTopicInfo(v,item);
                }
            }
        });

        /**
         * 昵称
         */
        helper.setText(R.id.tv_name, "" + item.getNickname());

        /**
         * 时间
         */
        helper.setText(R.id.tv_time, TimeFormat.showTime(TimeFormat.stampToDate(item.getCreateTime())));

        /**
         * 阅读
         */
        helper.setText(R.id.tv_read, StringUtil.showfans(item.getReadCount()));

        /**
         * 评论
         */
        helper.setText(R.id.tv_comment, StringUtil.showfans(item.getCommentCount()));

        /**
         * 点赞
         */
        helper.setText(R.id.tv_like, StringUtil.showfans(item.getLikeCount()));

        /**
         * 关注
         */
        int isMyfocus = item.getIsMyfocus();
        TextView tv_foucShow = (TextView) helper.itemView.findViewById(R.id.tv_fouc);
        TextView tv_focus = (TextView) helper.itemView.findViewById(R.id.tv_focus);
        // isMyfocus 0 means not followed: the follow button shows and the followed label hides.
        // Any other value swaps them and attaches no listener in this bind.
        if (isMyfocus == 0) {//没有关注
            tv_focus.setVisibility(View.VISIBLE);
            tv_foucShow.setVisibility(View.GONE);
            // The label is stored as the button's tag, so the click handler recovers both views
            // from the clicked view itself rather than from captured locals.
            tv_focus.setTag(tv_foucShow);
            tv_focus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UtilInvalid.isInvalidClick(v, 500)){
                        return;
                    }
                    TextView tv_focus = (TextView) v;
                    TextView tv_foucShow = (TextView) v.getTag();
                    iOnItemClickListener.fouce(tv_foucShow, tv_focus,item);
                }
            });
        } else {
            tv_focus.setVisibility(View.GONE);
            tv_foucShow.setVisibility(View.VISIBLE);
        }

        // The avatar and the nickname both open the author through ontherInfo.
        iv_header_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilInvalid.isInvalidClick(v, 500)){
                    return;
                }
                iOnItemClickListener.ontherInfo(v,item);
            }
        });

        helper.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UtilInvalid.isInvalidClick(view, 500)) {
                    return;
                }
                iOnItemClickListener.ontherInfo(view,item);
            }
        });


        ImageView imgLike = (ImageView) helper.getView(R.id.img_like);
        // The row's like icon reflects only isLike. The count is set above.
        if (item.isLike()) {
            imgLike.setImageResource(R.mipmap.ic_like_selected);
        } else {
            imgLike.setImageResource(R.mipmap.icon_ez_zan);
        }

        ImageView iv_del = (ImageView) helper.itemView.findViewById(R.id.iv_del);
        // Visibility follows isdelete, but the click listener below is attached in both cases.
        if (isdelete) {
            iv_del.setVisibility(View.VISIBLE);
        } else {
            iv_del.setVisibility(View.GONE);
        }
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilInvalid.isInvalidClick(v, 500)){
                    return;
                }
                if (iOnItemClickListener!=null){
                    iOnItemClickListener.del((ImageView) v,item);
                }
            }
        });

        /**
         * 中图
         */
        ImageView img_pic = (ImageView) helper.getView(R.id.img_pic);

        /**
         * 中图2
         */
        ImageView img_pic2 = (ImageView) helper.getView(R.id.img_pic2);

        /**
         * 播放按钮
         */
        ImageView iv_show_play = (ImageView) helper.getView(R.id.iv_show_play);

        /**
         * 是否是Gif
         */
        boolean gif = item.getPictureAddr().contains("gif");
        /**
         * 多图容器
         */
        RelativeLayout fl_pic = (RelativeLayout) helper.getView(R.id.fl_pic);
        /**
         * 第一张图片
         */
        RelativeLayout rl_pic = (RelativeLayout) helper.getView(R.id.rl_pic);
        /**
         * 第二张图片
         */
        RelativeLayout rl_pic2 = (RelativeLayout) helper.getView(R.id.rl_pic2);
        // A post counts as a GIF when getPictureAddr() contains "gif" anywhere in the string. That
        // test runs unguarded above, so a null pictureAddr makes convert throw.
        if (gif) {//gif图
            // The multi-picture grid is never used for a GIF.
            fl_pic.setVisibility(View.GONE);
            int isup = item.getIsUp();
            // isUp 0 puts the GIF in the first slot with the play overlay. Any other value puts it
            // in the second slot without the overlay.
            if (isup == 0) {
                iv_show_play.setVisibility(View.VISIBLE);//视频播放按钮
                rl_pic.setVisibility(View.VISIBLE);
                rl_pic2.setVisibility(View.GONE);
                GlideUtil.getInstance().setIcon(this.hashCode(), img_pic, item.getPictureAddr());
            } else {
                iv_show_play.setVisibility(View.GONE);//视频播放按钮
                rl_pic.setVisibility(View.GONE);
                rl_pic2.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().setIcon(this.hashCode(), img_pic2, item.getPictureAddr());
            }

        } else {
            // Outside the GIF case the second slot and the play overlay are always hidden. The
            // remaining choice is between the grid and the single cover.
            TextView tv_num = (TextView) helper.getView(R.id.tv_num);
            rl_pic2.setVisibility(View.GONE);
            iv_show_play.setVisibility(View.GONE);

            String pictureAddr1 = item.getPictureAddr1();
            String pictureAddr2 = item.getPictureAddr2();
            String pictureAddr3 = item.getPictureAddr3();
            String pictureAddr4 = item.getPictureAddr4();
            String pictureAddr5 = item.getPictureAddr5();
            String pictureAddr6 = item.getPictureAddr6();

            // A non-blank pictureAddr1 selects the grid. Blank means null or only whitespace, the
            // same test used for every slot below.
            if (pictureAddr1 != null && !pictureAddr1.trim().equals("")) {
                rl_pic.setVisibility(View.GONE);
                fl_pic.setVisibility(View.VISIBLE);
                /**
                 * 显示图片
                 */
                RecyclerView rclEs = (RecyclerView) helper.itemView.findViewById(R.id.rcv_pic);

                // 最多显示前三张，其余数量用 tv_num 提示
                ArrayList<String> stringlist = new ArrayList<>();
                // numberColumns ends as the number of the last non-blank slot, not the count of
                // filled slots. For example, slots 1, 2 and 5 filled gives list [1, 2] and
                // numberColumns 5.
                int numberColumns = 1;

                stringlist.add(pictureAddr1);

                // Only slots 1 to 3 are added to stringlist. Slots 4 to 6 only raise
                // numberColumns.
                if (pictureAddr2 != null && !pictureAddr2.trim().equals("")) {
                    numberColumns = 2;
                    stringlist.add(pictureAddr2);
                }

                if (pictureAddr3 != null) {
                    String trim = pictureAddr3.trim();
                    if (!trim.equals("")) {
                        numberColumns = 3;
                        stringlist.add(pictureAddr3);
                    }
                }
                // A filled slot 4, 5 or 6 overrides any lower value regardless of which earlier
                // slots were blank.
                if (pictureAddr4 != null) {
                    String trim = pictureAddr4.trim();
                    if (!trim.equals("")) {
                        numberColumns = 4;
                    }
                }
                if (pictureAddr5 != null) {
                    String trim = pictureAddr5.trim();
                    if (!trim.equals("")) {
                        numberColumns = 5;
                    }
                }
                if (pictureAddr6 != null) {
                    String trim = pictureAddr6.trim();
                    if (!trim.equals("")) {
                        numberColumns = 6;
                    }
                }
                // The overflow label shows only when numberColumns is above 3.
                if (numberColumns > 3) {
                    tv_num.setVisibility(View.VISIBLE);
                } else {
                    tv_num.setVisibility(View.GONE);
                }
                // The text is always set as numberColumns minus 3. For example, 6 gives "+ 3", and
                // 5 gives "+ 2". Values of 3 or less produce "+ 0" or a negative number, but the
                // label is hidden then.
                tv_num.setText("+ " + (numberColumns - 3));
                // 三列网格布局
                GridLayoutManager linearLayoutManager = new GridLayoutManager(rclEs.getContext(), 3);
                // A new layout manager and a new inner adapter are created on every bind of the
                // row.
                rclEs.setLayoutManager(linearLayoutManager);

                // The inner grid receives at most three picture addresses from stringlist.
                TopicItemAdpter topicItemAdpter = new TopicItemAdpter(rclEs.getContext(), R.layout.item_search_topic_pic2, stringlist);

                rclEs.setHasFixedSize(true);
                // Turning off nested scrolling keeps the inner grid from scrolling on its own
                // inside the outer list.
                rclEs.setNestedScrollingEnabled(false);
                rclEs.setAdapter(topicItemAdpter);
            } else {
                // Without pictureAddr1 the row shows one rounded image from getPictureAddr(), with
                // icon_default_news passed as the fallback resource, and hides the grid and
                // overflow label.
                GlideUtil.getInstance().displayRoundImage5(this.hashCode(), item.getPictureAddr(), img_pic, R.mipmap.icon_default_news);
                rl_pic.setVisibility(View.VISIBLE);
                fl_pic.setVisibility(View.GONE);
                tv_num.setVisibility(View.GONE);
            }

        }
        // The hot-comment block shows only when isHotComment is 1 and commentDO is non-null.
        // Otherwise it is hidden.
        RelativeLayout rl_hot = (RelativeLayout) helper.getView(R.id.rl_hot);
        int isHotComment = item.getIsHotComment();
        NewsInfoListBean.RowsBean.CommentDOBean commentDO = item.getCommentDO();
        if (isHotComment == 1 && commentDO != null) {
            rl_hot.setVisibility(View.VISIBLE);

            // commentType 1 takes the avatar, nickname and content from the from* fields. Any
            // other value takes all three from the to* fields.
            final int commentType = commentDO.getCommentType();

            HeadImageView iv_header_pic_hot = (HeadImageView) helper.getView(R.id.iv_header_pic_hot);
            if (commentType == 1) {
                GlideUtil.getInstance().displayCropImage(this.hashCode(), commentDO.getFromHeadAddr(), iv_header_pic_hot);
            } else {
                GlideUtil.getInstance().displayCropImage(this.hashCode(), commentDO.getToHeadAddr(), iv_header_pic_hot);
            }
            ImageView img_like_hot = (ImageView) helper.getView(R.id.img_like_hot);
            // The like state is the string "1", compared by equals, so getIsLike() must not return
            // null here.
            if (commentDO.getIsLike().equals("1")) {
                img_like_hot.setImageResource(R.mipmap.ic_like_selected);
            } else {
                img_like_hot.setImageResource(R.mipmap.icon_ez_zan);
            }

            /**
             * 点赞数
             * */
            helper.setText(R.id.tv_like_hot, StringUtil.showfans(commentDO.getLikeCount()));
            /**
             * nickname
             * */
            if (commentType == 1) {
                // The name field id is tv_nanme_hot, spelled as declared in the layout resources.
                helper.setText(R.id.tv_nanme_hot, commentDO.getFromNickname());
            } else {
                helper.setText(R.id.tv_nanme_hot, commentDO.getToNickname());
            }
            /**
             * 内容
             * */
            if (commentType == 1) {
                helper.setText(R.id.tv_content_hot, commentDO.getFromContent());
            } else {
                helper.setText(R.id.tv_content_hot, commentDO.getToContent());
            }

        } else {
            rl_hot.setVisibility(View.GONE);
        }

        // A tap anywhere on ll_item_show opens the post through info.
        helper.setOnClickListener(R.id.ll_item_show, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UtilInvalid.isInvalidClick(view, 500)) {
                    return;
                }
                iOnItemClickListener.info(view,item);
            }
        });
    }

}
