/*
 * Binds each recommended circle post into a list row. A row gets a title with a tappable topic
 * tag, the author header, follow state, time and counts, and then either a three-column image grid
 * or one of two player/picture areas. Every tap in the row, including taps in the nested image
 * grid, goes to the one IOnItemClickListener with the tapped view, the item and its position.
 * While binding, videolist is updated so each news id points to the player view its row now holds.
 * startCurVideoView later finds a player by row position, stops all mapped players through
 * releaseVideo and starts the chosen one, while stopVideo stops all but one.
 */
package com.syretec.and.esport.business.ez.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.evideo.utils.Utils;
import com.syretec.and.esport.business.ez.bean.CircleHotRecommListBean;
import com.syretec.and.esport.business.ez.view.RoundedLayout;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CircleInfoListAdapter extends BaseQuickAdapter<CircleHotRecommListBean.CircleHotRecommBean, BaseViewHolder> {

    /**
     * Only the title span checks this for null; the other click handlers call it directly, so it
     * must be set for those taps to do anything.
     */
    private IOnItemClickListener listener;
    /**
     * Kept only for its context, which is cast to Activity to read screen metrics, so the list
     * must be hosted in an Activity.
     */
    private RecyclerView recyclerView;
    /**
     * Player views keyed by news id. Each view is kept only for the item it is bound to now, and
     * startCurVideoView and stopVideo look players up here.
     */
    private Map<Integer, PLVideoTextureView> videolist;
    private List<View> coverlist;
    private List<View> loadinglist;//loading
    private View loadingView;
    private View hLoadingView;
    private View coverView;
    private View hCoverView;
    /**
     * Player last picked by startCurVideoView; the prepared callback set there reads this field
     * when it fires, not the value it had when registered.
     */
    PLVideoTextureView mVideoView;
    /**
     * Both player widths are fixed here from the screen width, each less a dp margin truncated to
     * whole pixels. On a 1080 px screen at density 3, hVideowidth is 1080 - 225 = 855 and
     * sVideowidth is 1080 - 555 = 525.
     */
    public CircleInfoListAdapter(int layoutResId, List<CircleHotRecommListBean.CircleHotRecommBean> data, IOnItemClickListener listener, RecyclerView context) {
        super(layoutResId, data);
        this.listener = listener;
        recyclerView = context;
        videolist = new HashMap<>();
        loadinglist = new ArrayList<>();
        coverlist=new ArrayList<>();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)recyclerView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        float scale =recyclerView.getContext().getResources().getDisplayMetrics().density;
        hVideowidth = dm.widthPixels- (int)(75* scale);
        sVideowidth = dm.widthPixels- (int)(185* scale);
        Log.d(getClass().getName(),"video width == "+hVideowidth+ "sVideowidth == "+sVideowidth);
    }

    @Override
    public void
    onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    /**
     * Landscape and portrait player widths in pixels, set once in the constructor.
     */
    int hVideowidth ;
    int sVideowidth;
    @Override
    protected void convert(final BaseViewHolder helper, final CircleHotRecommListBean.CircleHotRecommBean item) {
        final TextView tv_title = (TextView) helper.itemView.findViewById(R.id.tv_title);
        // The text is '#' plus the topic name, then two spaces and the post title.
        String str = "#" + item.getTopicalName() + "  " + item.getShowTitle();
        tv_title.setText(Html.fromHtml(str));
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(str);
        ClickableSpan clickableSpan = new NoLineClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.info(tv_title, item, helper.getLayoutPosition());
                }
            }

        };
        // The span covers only '#' and the topic name. For a topic 'LOL' it runs from 0 to 4, so
        // '#LOL' reacts to taps and the title after it does not. getTopicalName must not be null,
        // since its length is read.
        style.setSpan(clickableSpan, 0, item.getTopicalName().length() + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(style);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0,
                item.getTopicalName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // the topic tag would not react.
        tv_title.setMovementMethod(LinkMovementMethod.getInstance());
        // Set once both the click span and the colour span are on style.
        tv_title.setText(style);
        HeadImageView iv_header_pic = (HeadImageView) helper.itemView.findViewById(R.id.iv_header_pic);
        GlideUtil.getInstance().displayCropImage(hashCode(), item.getHeadAddr(), iv_header_pic);
        TextView tv_name = (TextView) helper.itemView.findViewById(R.id.tv_name);
        tv_name.setText(item.getNickname());
        final TextView tv_time = (TextView) helper.itemView.findViewById(R.id.tv_time);
        final TextView tv_focus = (TextView) helper.itemView.findViewById(R.id.tv_focus);
        final TextView tv_focus1 = (TextView) helper.itemView.findViewById(R.id.tv_focus1);
        final ImageView img_like = (ImageView) helper.itemView.findViewById(R.id.img_like);

       // The like icon follows the item's like flag: filled when liked, plain otherwise.
       if (item.isLike()){
           GlideUtil.getInstance().setIcon(img_like.hashCode(), img_like, null,R.drawable.circle_info_isliketrue);
       }else{
           GlideUtil.getInstance().setIcon(img_like.hashCode(), img_like, null,R.drawable.circle_info_zan);
       }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.info(v, item, helper.getLayoutPosition());
            }
        });

        // The current user's own posts get no follow button. For other posts, getIsMyfocus 0 shows
        // tv_focus, and any other value hides it and shows tv_focus1.
        if (item.getUuid().equals(UserHelper.getInstance().getUser().getUuid())) {
            tv_focus.setVisibility(View.GONE);
        } else if (item.getIsMyfocus() == 0) {
            tv_focus.setVisibility(View.VISIBLE);
            tv_focus1.setVisibility(View.GONE);
        } else {
            tv_focus.setText("已关注");
            tv_focus.setVisibility(View.GONE);
            tv_focus1.setVisibility(View.VISIBLE);
        }
        // createTime must be a decimal long, or parseLong throws.
        tv_time.setText(TimeUtil.getTimeShowString(Long.parseLong(item.getCreateTime()), true));

        final TextView cricle_info_item_tv_like = (TextView) helper.itemView.findViewById(R.id.cricle_info_item_tv_like);
        final TextView cricle_info_item_comment_tv = (TextView) helper.itemView.findViewById(R.id.cricle_info_item_comment_tv);
        final TextView tv_read = (TextView) helper.itemView.findViewById(R.id.tv_read);

        // Counts are made strings first, because setText with an int is taken as a string resource
        // id.
        cricle_info_item_tv_like.setText(""+item.getLikeCount());
        cricle_info_item_comment_tv.setText(""+item.getCommentCount());
        tv_read.setText(""+item.getReadCount());



        tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.info(v, item, helper.getLayoutPosition());
            }
        });

        tv_name.setText(item.getNickname());
        final RelativeLayout fl_pic = (RelativeLayout) helper.itemView.findViewById(R.id.fl_pic);
        final RecyclerView rcv_pic = (RecyclerView) helper.itemView.findViewById(R.id.rcv_pic);
        //videoplayer
        final RelativeLayout rl_pic = (RelativeLayout) helper.itemView.findViewById(R.id.rl_pic);
        final ImageView img_pic = (ImageView) helper.itemView.findViewById(R.id.img_pic);
        final ImageView iv_show_play= (ImageView) helper.itemView.findViewById(R.id.iv_show_play);
          final RelativeLayout rl_pic2 = (RelativeLayout) helper.itemView.findViewById(R.id.rl_pic2);
        final ImageView img_pic2 = (ImageView) helper.itemView.findViewById(R.id.img_pic2);
        final ImageView iv_show_play2= (ImageView) helper.itemView.findViewById(R.id.iv_show_play2);
        final RoundedLayout rl_pic3 = (RoundedLayout) helper.itemView.findViewById(R.id.rl_pic3);
        // Portrait area and its player share one size: width sVideowidth and height 4/3 of it in
        // integer math. For example, 525 wide gives 525 * 4 / 3 = 700 high.
        final LinearLayout.LayoutParams la3 = (LinearLayout.LayoutParams) rl_pic3.getLayoutParams();
        la3.width = sVideowidth;
        la3.height = sVideowidth * 4/3;
        rl_pic3.setLayoutParams(la3);
        PLVideoTextureView videoView= (PLVideoTextureView) helper.itemView.findViewById(R.id.circle_info_video_view);
        final RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams)videoView.getLayoutParams();
        layoutParams3.width = sVideowidth;

        layoutParams3.height =  sVideowidth * 4/3;
        Log.d(getClass().getName(),"width =="+layoutParams3.width+"height == "+layoutParams3.height);
        videoView.setLayoutParams(layoutParams3);

        // Landscape area and its player use height 3/4 of hVideowidth, multiplying before
        // dividing. So 855 gives 2565 / 4 = 641 after truncation.
        final RoundedLayout  rl_pic4 = (RoundedLayout) helper.itemView.findViewById(R.id.rl_pic4);
        final LinearLayout.LayoutParams la = (LinearLayout.LayoutParams) rl_pic4.getLayoutParams();
        la.width = hVideowidth;
        la.height = hVideowidth * 3/4;
        rl_pic4.setLayoutParams(la);
        PLVideoTextureView hVideoView= (PLVideoTextureView) helper.itemView.findViewById(R.id.circle_info_video_view_h);
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)hVideoView.getLayoutParams();
        layoutParams.width = hVideowidth;
        layoutParams.height = hVideowidth * 3/4;
        Log.d(getClass().getName(),"width =="+layoutParams.width+"height == "+layoutParams.height);
        hVideoView.setLayoutParams(layoutParams);

        // The play buttons do not start playback themselves; they only report the tap with this
        // item and position.
        iv_show_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.info(v, item, helper.getLayoutPosition());
            }
        });

        iv_show_play2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.info(v, item, helper.getLayoutPosition());
            }
        });

        fl_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.info(v, item, helper.getLayoutPosition());
            }
        });
        rcv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.info(v, item, helper.getLayoutPosition());
            }
        });

        // Collects the six picture slots in order, skipping null or empty ones, so the list holds
        // 0 to 6 addresses.
        List<String> list = new ArrayList<>();

        if (item.getPictureAddr1() != null && !item.getPictureAddr1().isEmpty()) {
            list.add(item.getPictureAddr1());
        }
        if (item.getPictureAddr2() != null && !item.getPictureAddr2().isEmpty()) {
            list.add(item.getPictureAddr2());
        }
        if (item.getPictureAddr3() != null && !item.getPictureAddr3().isEmpty()) {
            list.add(item.getPictureAddr3());
        }
        if (item.getPictureAddr4() != null && !item.getPictureAddr4().isEmpty()) {
            list.add(item.getPictureAddr4());
        }
        if (item.getPictureAddr5() != null && !item.getPictureAddr5().isEmpty()) {
            list.add(item.getPictureAddr5());
        }
        if (item.getPictureAddr6() != null &&  !item.getPictureAddr6().isEmpty()) {
            list.add(item.getPictureAddr6());
        }
        // This holder may have been bound to another news id before. Removing the one map entry
        // whose value is this holder's player unlinks it, so the old id no longer points at a view
        // that now shows this item.
        videolist.values().remove(videoView);
        videolist.values().remove(hVideoView);
        // Start from the picture-grid layout with every media area and play button hidden, then
        // show what this item needs.
        fl_pic.setVisibility(View.VISIBLE);
        rl_pic.setVisibility(View.GONE);
        rl_pic2.setVisibility(View.GONE);
        rl_pic3.setVisibility(View.GONE);
        rl_pic4.setVisibility(View.GONE);
        iv_show_play.setVisibility(View.GONE);
        iv_show_play2.setVisibility(View.GONE);
        // With pictures, the portrait player is still mapped to this news id when none is mapped
        // yet.
        if (list.size() > 0) {
            if (videolist.get(item.getNewsId()) == null){
                videolist.put(item.getNewsId(),videoView);
            }
            //多张图
            MImageAdapter mImageAdapter = new MImageAdapter(R.layout.circleinfo_list_recyleview_item,
                    list.size() > 3 ? list.subList(0, 3) : list, item, helper.getLayoutPosition(), list.size() - 3);
            // The grid gets the first three addresses and dy = size - 3. With five pictures it
            // shows three and marks the third cell '+ 2'; with one or two, dy is negative and no
            // mark shows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 3);
            rcv_pic.setLayoutManager(gridLayoutManager);
            rcv_pic.setAdapter(mImageAdapter);
        } else {
            fl_pic.setVisibility(View.GONE);
            // getIsUp 0 picks the landscape player and picture (rl_pic4, rl_pic); any other value
            // picks the portrait ones (rl_pic3, rl_pic2). In both cases a non-empty video address
            // shows the player area, and otherwise the post's single picture is loaded into the
            // matching image view.
            if(item.getIsUp() == 0){
                PLVideoTextureView   view = videolist.get(item.getNewsId());
            if (view == null){
                    videolist.put(item.getNewsId(),hVideoView);
                }
            loadinglist.add(hLoadingView);
            coverlist.add(hCoverView);
                // The tag records the address this player was bound for, and startCurVideoView
                // compares it with the item's address.
                hVideoView.setTag(item.getVideoAddr());
                if (item.getVideoAddr() != null && !item.getVideoAddr().isEmpty()) {
                    rl_pic.setVisibility(View.GONE);
                        rl_pic2.setVisibility(View.GONE);
                        rl_pic3.setVisibility(View.GONE);
                        rl_pic4.setVisibility(View.VISIBLE);
                        Log.d(getClass().getName(), "videoAddr == " + item.getVideoAddr());
                } else {
                    rl_pic.setVisibility(View.VISIBLE);
                    rl_pic2.setVisibility(View.GONE);
                    rl_pic3.setVisibility(View.GONE);
                    rl_pic4.setVisibility(View.GONE);
                    GlideUtil.getInstance().setIcon(hashCode(), img_pic, item.getPictureAddr());
                }
            }else {
                if (videolist.get(item.getNewsId()) == null){
                    videolist.put(item.getNewsId(),videoView);
                }
                loadinglist.add(loadingView);
                coverlist.add(coverView);
                // Same tagging as the landscape branch, on the portrait player.
                videoView.setTag(item.getVideoAddr());
                if (item.getVideoAddr() != null && !item.getVideoAddr().isEmpty()) {
                    rl_pic.setVisibility(View.GONE);
                    rl_pic2.setVisibility(View.GONE);
                    rl_pic3.setVisibility(View.VISIBLE);
                    rl_pic4.setVisibility(View.GONE);
                    Log.d(getClass().getName(), "videoAddr == " + item.getVideoAddr());
                } else {
                    rl_pic.setVisibility(View.GONE);
                    rl_pic2.setVisibility(View.VISIBLE);
                    rl_pic3.setVisibility(View.GONE);
                    rl_pic4.setVisibility(View.GONE);
                    GlideUtil.getInstance().setIcon(hashCode(), img_pic2, item.getPictureAddr());
                }
            }
        }
        //item监听
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.info(v, item, helper.getLayoutPosition());
            }
        });
    }

    /**
     * Plays the video of the row at a 1-based position: data item index - 1 is used, so index 3
     * plays item 2. A negative index, or an empty map, falls back to 1, the first item, and an
     * index past the end returns at once. All mapped players are stopped first. Then the item's
     * mapped player, if there is one and the item has a video address, gets options, its address,
     * looping and a start.
     */
    public void startCurVideoView(int index){
        int i =index;
        if (videolist.size()<=0||i<0){
            i=1;
        }
        if (i-1>=getData().size())return;
        int s = videolist.size();
        Log.d(getClass().getName(),"video size ==  "+s);
        CircleHotRecommListBean.CircleHotRecommBean bean= getData().get(i-1);
          mVideoView = videolist.get(bean.getNewsId());
        releaseVideo();
        if (mVideoView != null && bean.getVideoAddr() != null && !bean.getVideoAddr().isEmpty()) {
            mVideoView.setVisibility(View.VISIBLE);
            mVideoView.setAVOptions(Utils.createAVOptions());
            mVideoView.setDisplayAspectRatio(2);
            Log.d(getClass().getName(), "videoAddr ==  1" + bean.getVideoAddr());
        // A reused player whose tag names another address is stopped and retagged with this item's
        // address.
        if (!mVideoView.getTag().toString().equals(bean.getVideoAddr())){
            if (mVideoView.isPlaying()){
                mVideoView.stopPlayback();
            }
            videolist.get(bean.getNewsId()).setTag(bean.getVideoAddr());
            mVideoView = videolist.get(bean.getNewsId());
        }
            // Once prepared, the player's background is cleared: colour 0 is fully transparent,
            // and if it is already playing the background is removed.
            mVideoView.setOnPreparedListener(new PLOnPreparedListener() {
                @Override
                public void onPrepared(int i) {
                    if (!mVideoView.isPlaying()){
                        mVideoView.setBackgroundColor(0);
                    }else {
                        mVideoView.setBackground(null);
                    }

                }
            });
        // The path is set and playback started only when this player is not already playing;
        // looping keeps it running until something stops it.
        if (!mVideoView.isPlaying()) {
            mVideoView.setVideoPath(bean.getVideoAddr());
        Log.d(getClass().getName(), "videoAddr ==  2" + bean.getVideoAddr());
        mVideoView.setLooping(true);
            mVideoView.start();
        }
        }
    }

    /**
     * Map keys are news ids, so the argument is matched against news ids. The player mapped to
     * that id is left as it is, every other mapped player is stopped, and no entry is removed.
     */
    public void stopVideo(int hashCode){
        Iterator<Map.Entry<Integer, PLVideoTextureView>> entries = videolist.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Integer, PLVideoTextureView> entry = entries.next();
            int key = entry.getKey();
            if (key != hashCode){
                // stop video
                Log.d(getClass().getName(),"key ="+key+"   code == "+hashCode);
                videolist.get(entry.getKey()).stopPlayback();
            }
        }
    }

    /**
     * Stops every mapped player without removing entries, so startCurVideoView can still look them
     * up afterwards.
     */
    public void releaseVideo(){
        Iterator<Map.Entry<Integer, PLVideoTextureView>> entries = videolist.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Integer, PLVideoTextureView> entry = entries.next();
            videolist.get(entry.getKey()).stopPlayback();
        }
    }

    /**
     * Grid adapter for one post's pictures. Every picture tap reports the outer post and the row
     * position captured when the grid was built, not the picture's own position.
     */
    class MImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int index;
        /**
         * Number of pictures beyond the three shown; zero or negative means none were left out.
         */
        private int dy;
        private int imgWith;
        private CircleHotRecommListBean.CircleHotRecommBean bean;
        public MImageAdapter(int layoutResId, @Nullable List<String> data,CircleHotRecommListBean.CircleHotRecommBean bean,int index,int dy) {
            super(layoutResId, data);
            this.bean = bean;
            this.index = index;
            this.dy = dy;
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity)recyclerView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
            float scale =recyclerView.getContext().getResources().getDisplayMetrics().density;
            // Cell side is a third of the screen width less 70 dp, with the dp value rounded to
            // the nearest pixel. At 1080 px and density 3, dd = 210 and each cell is (1080 - 210)
            // / 3 = 290 px square.
            int dd = 70;
            dd = (int)(dd* scale + 0.5f);
            imgWith = (dm.widthPixels-dd)/3;
        }
        @Override
        public void convert(BaseViewHolder helper, final String item) {
            ImageView item_img = (ImageView) helper.itemView.findViewById(R.id.item_img);
            item_img.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideUtil.getInstance().displayImageRadius(hashCode(), item, item_img,R.drawable.circle_icon_default_news);
            // Image and grey overlay get the same square size so the overlay covers the picture
            // exactly.
            item_img.setLayoutParams(new RelativeLayout.LayoutParams(
                    imgWith,
                    imgWith));
            item_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.info(v, bean, index);
                }
            });
            ImageView grayImg = (ImageView) helper.itemView.findViewById(R.id.item_img_gray);
            grayImg.setLayoutParams(new RelativeLayout.LayoutParams(
                    imgWith,
                    imgWith));
            TextView graytv = (TextView) helper.itemView.findViewById(R.id.item_img_graytv);
            // Only the third cell, position 2, gets the grey overlay and the '+ dy' label, and
            // only when pictures were left out. Other cells hide both, which also resets reused
            // cells.
            if (dy > 0&&helper.getLayoutPosition() == 2){
                grayImg.setVisibility(View.VISIBLE);
                graytv.setVisibility(View.VISIBLE);
                graytv.setText("+ "+dy);
            }else {
                grayImg.setVisibility(View.GONE);
                graytv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The one callback for every tap in a row; the view passed is what tells the caller which
     * widget was tapped.
     */
    public interface IOnItemClickListener {
        public void info(View v, CircleHotRecommListBean.CircleHotRecommBean bean, int position);
    }

    /**
     * Clickable span drawn in the paint's link colour with no underline; its empty onClick is
     * overridden where it is used.
     */
    class NoLineClickableSpan extends ClickableSpan {
        // 去掉超链接的下划线
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {

        }
    }
}
