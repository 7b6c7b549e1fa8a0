/*
 * Binds news rows into feed cards with a cover, avatar, title, nickname and like count, plus a
 * location label picked at random from a fixed region list on each bind. The cover height and play
 * marker follow the row's type: type 0 gets a 180dp cover with the marker hidden, and all other
 * types get a 240dp cover with the marker shown. Taps are routed by the same type test to one of
 * two listener callbacks.
 */
package com.syretec.and.esport.business.competition.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.UtilInvalid;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

public class EVideoRecyclerAdapter2 extends BaseQuickAdapter<NewsInfoListBean.RowsBean, BaseViewHolder> {

    /**
     * Filled once in the constructor and read on every bind to pick the location label.
     */
    private List<String> address = new ArrayList<>();
    private IOnItemClickListener listener;

    public EVideoRecyclerAdapter2(int layoutResId, @Nullable List<NewsInfoListBean.RowsBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        address();
    }

    /**
     * Appends 34 fixed region names in order; a second call would duplicate them, since nothing
     * clears the list first.
     */
    private void address() {
        address.add("北京");
        address.add("天津市");
        address.add("上海市");
        address.add("重庆市");
        address.add("内蒙古");
        address.add("广西");
        address.add("西藏");
        address.add("宁夏");
        address.add("新疆");
        address.add("香港");
        address.add("澳门");
        address.add("河北");
        address.add("山西");
        address.add("辽宁");
        address.add("吉林");
        address.add("黑龙江");
        address.add("江苏");
        address.add("浙江");
        address.add("安徽");
        address.add("福建");
        address.add("江西");
        address.add("山东");
        address.add("河南");
        address.add("湖北");
        address.add("湖南");
        address.add("广东");
        address.add("海南");
        address.add("四川");
        address.add("贵州");
        address.add("云南");
        address.add("陕西");
        address.add("甘肃");
        address.add("青海");
        address.add("台湾");
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsInfoListBean.RowsBean item) {
        // A new Random is made for each bind and seeded by the runtime, so labels differ between
        // runs and between rebinds of one row.
        Random random = new Random();
        // One n per bind picks the label. With n = 2, the label is the third entry. A rebind draws
        // again.
        int n = random.nextInt(address.size());
        TextView adress = (TextView) helper.itemView.findViewById(R.id.tv_address);
        adress.setText(address.get(n));
        ImageView imgPic = helper.itemView.findViewById(R.id.video_img_pic);
        ImageView view = (ImageView) helper.itemView.findViewById(R.id.video_img_play);
        ImageView imgHead = helper.itemView.findViewById(R.id.video_img_head);
        AppCompatTextView tvTitle = (AppCompatTextView) helper.itemView.findViewById(R.id.video_tv_title);
        TextView tvLikeCount = (TextView) helper.itemView.findViewById(R.id.video_tv_like_count);
        TextView video_tv_name = (TextView) helper.itemView.findViewById(R.id.video_tv_name);
        video_tv_name.setText(item.getNickname());
        tvLikeCount.setText(StringUtil.showfans(item.getLikeCount()));
        // Fresh layout params on each bind keep a recycled card from keeping an earlier row's
        // height; dip2px converts 180 or 240 dp to pixels.
        if (item.getType() == 0) {
            FrameLayout.LayoutParams imgPiclay = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, DisplayUtil.dip2px(180));
            imgPic.setLayoutParams(imgPiclay);
        }else {
            FrameLayout.LayoutParams imgPiclay = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, DisplayUtil.dip2px(240));
            imgPic.setLayoutParams(imgPiclay);
        }
        // Both null and "" skip loading and show the placeholder at once; a blank address such as
        // " " is not empty and still goes to a loader.
        if (item.getPictureAddr() != null && !item.getPictureAddr().isEmpty()) {
            // This is a substring test, so any address containing "gif" takes the setIcon path.
            if (item.getPictureAddr().contains("gif")) {
                GlideUtil.getInstance().setIcon(imgPic.getContext().hashCode(),imgPic, item.getPictureAddr(), R.drawable.circle_info_video_bg);
            }else {
                GlideUtil.getInstance().displayRoundImage5(imgPic.getContext().hashCode(), item.getPictureAddr(), imgPic, R.drawable.circle_info_video_bg);
            }
        } else {
            imgPic.setImageResource(R.drawable.circle_info_video_bg);
        }
        // Outside the cover check, so the avatar loads on every bind whatever the cover address
        // is.
        GlideUtil.getInstance().displayCropImage(imgHead.getContext().hashCode(), item.getHeadAddr(), imgHead);
        String showTitle = item.getShowTitle();
        // Only null falls back to the fixed text; an empty title stays empty.
        tvTitle.setText(showTitle == null ? "展示你的最秀时刻" : showTitle);
        // Replaced on each bind and captures this row, so a recycled card reports the row it now
        // shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap rejected by UtilInvalid.isInvalidClick with 500 returns before any
                // callback.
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

        // INVISIBLE keeps the marker's space, so card layout stays the same for both types.
        if (item.getType() ==0){
            view.setVisibility(View.INVISIBLE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onNewsItemClick gets type 0 rows and onVideoItemClick gets every other type.
     */
    public interface IOnItemClickListener {
        void onNewsItemClick(View view, NewsInfoListBean.RowsBean item);

        void onVideoItemClick(View view, NewsInfoListBean.RowsBean item);
    }
}
