/*
 * Binds news and video cards from one list, where the item type picks the presentation: type 0 is
 * a news card and any other value is a video card. The type sets the picture height (50dp or
 * 157dp), whether the play icon shows, and which listener callback a tap on the card reaches. The
 * int given at construction is passed to every image load. The listener may be null, in which case
 * taps do nothing.
 */
package com.syretec.and.esport.business.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

import javax.annotation.Nullable;

public class MineRecyclerAdapter extends BaseQuickAdapter<NewsInfoListBean.RowsBean, BaseViewHolder> {

    private IOnItemClickListener listener;
    private int hashcode;

    public MineRecyclerAdapter(int layoutResId, @Nullable List<NewsInfoListBean.RowsBean> data, IOnItemClickListener listener, int hashcode) {
        super(layoutResId, data);
        this.listener = listener;
        this.hashcode = hashcode;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsInfoListBean.RowsBean item) {
        ImageView viewById = (ImageView) helper.itemView.findViewById(R.id.video_img_pic);
        // New LayoutParams are set on every bind, so a recycled view changes height when a news
        // row follows a video row or the reverse.
        if (item.getType() == 0 ) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DisplayUtil.dip2px(50));

            viewById.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(157));
                viewById.setLayoutParams(params);
        }

        // Any address containing "gif" gets the default news picture instead of a load. The
        // address must be non-null, because contains is called on it directly.
        if(!item.getPictureAddr().contains("gif")){
            GlideUtil.getInstance().displayRoundImage5(hashcode, item.getPictureAddr(), viewById, R.mipmap.icon_default_news);
        } else {
            viewById.setImageResource(R.mipmap.icon_default_news);
        }


        TextView tvLikeCount = (TextView) helper.itemView.findViewById(R.id.video_tv_like_count);
        tvLikeCount.setText(item.getLikeCount() + "");

        ImageView imgLike = (ImageView) helper.itemView.findViewById(R.id.video_img_like);
        // Both branches set the like icon, so a recycled row always reflects this item's liked
        // flag.
        if (item.isLike()) {
            imgLike.setImageResource(R.mipmap.ic_like_selected);
        } else {
            imgLike.setImageResource(R.mipmap.ic_like_unselected1);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read at tap time from the captured item, matching the branch used
                // for the layout.
                if (item.getType() == 0) { // 新闻
                    if (listener != null) {
                        listener.onNewsItemClick(v, item);
                    }
                } else { // 视频
                    if(listener != null) {
                        listener.onVideoItemClick(v, item);
                    }
                }
            }
        });

        ImageView imgPlay = (ImageView) helper.itemView.findViewById(R.id.video_img_play);
        // INVISIBLE rather than GONE keeps the play icon's space in the layout for news rows.
        if (item.getType() == 0) {
            imgPlay.setVisibility(View.INVISIBLE);
        } else {
            imgPlay.setVisibility(View.VISIBLE);
        }
    }

    public interface IOnItemClickListener {
        void onNewsItemClick(View view, NewsInfoListBean.RowsBean item);
        void onVideoItemClick(View view, NewsInfoListBean.RowsBean item);
    }

}
