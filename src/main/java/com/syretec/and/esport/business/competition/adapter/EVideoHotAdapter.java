/*
 * Binds news rows into tiles showing a cover picture, a like icon and a formatted like count, and
 * sends a tap to one of two listener callbacks chosen by the row's type. Each bind installs a
 * fresh click handler that captures that bind's row, so a recycled tile reports the row it now
 * shows. Covers whose address contains "gif" load through setIcon and all others through
 * displayRoundImage5, both with the same placeholder.
 */
package com.syretec.and.esport.business.competition.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.UtilInvalid;

import java.util.List;

import javax.annotation.Nullable;

public class EVideoHotAdapter extends BaseQuickAdapter<NewsInfoListBean.RowsBean, BaseViewHolder> {

    private IOnItemClickListener listener;

    public EVideoHotAdapter(int layoutResId, @Nullable List<NewsInfoListBean.RowsBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }





    @Override
    protected void convert(BaseViewHolder helper, final NewsInfoListBean.RowsBean item) {
        ImageView imgPic = helper.itemView.findViewById(R.id.video_img_pic);
        ImageView view = (ImageView) helper.itemView.findViewById(R.id.video_img_play);
        ImageView imgLike = (ImageView) helper.itemView.findViewById(R.id.video_img_like);
        TextView tvlike = (TextView) helper.itemView.findViewById(R.id.video_tv_like_count);
        // A null address skips loading, and the image view shows the placeholder.
        if (item.getPictureAddr() != null) {
            // This is a substring test, so "a.gif" and "gifts/a.png" both take the setIcon path.
            if (item.getPictureAddr().contains("gif")) {
                GlideUtil.getInstance().setIcon(imgPic.getContext().hashCode(),imgPic, item.getPictureAddr(), R.mipmap.iocn_nowifi_bc_sssp1);
            }else {
                GlideUtil.getInstance().displayRoundImage5(imgPic.getContext().hashCode(), item.getPictureAddr(), imgPic, R.mipmap.iocn_nowifi_bc_sssp1);
            }
        } else {
            imgPic.setImageResource(R.mipmap.iocn_nowifi_bc_sssp1);
        }
        // Both branches set an icon, so a recycled tile never keeps the like state of the row it
        // showed before.
        if (item.isLike()){
            imgLike.setImageResource(R.mipmap.ic_like_selected);
        }else {
            imgLike.setImageResource(R.mipmap.icon_ez_evzan);
        }
        // The raw like count is formatted by StringUtil.showfans before display.
        tvlike.setText(StringUtil.showfans(item.getLikeCount()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that UtilInvalid.isInvalidClick rejects with a 500 argument returns before
                // either callback runs.
                if (UtilInvalid.isInvalidClick(v, 500)) return;
                if (item.getType() == 0) { //  类型 0 图文 1 视频
                    if (listener != null) {
                        listener.onNewsItemClick(v, item);
                    }
                } else {
                    if (listener != null) {
                        listener.onVideoItemClick(v, item);
                    }

                }
            }
        });
    }

    /**
     * Callers pick the screen to open: onNewsItemClick for type 0 rows and onVideoItemClick for
     * all other types.
     */
    public interface IOnItemClickListener {
        void onNewsItemClick(View view, NewsInfoListBean.RowsBean item);

        void onVideoItemClick(View view, NewsInfoListBean.RowsBean item);
    }
}
