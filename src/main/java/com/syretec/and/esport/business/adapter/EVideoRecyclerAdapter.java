/*
 * Binds a two-column grid of news and video tiles from a list of RowsBean. The constructor reads
 * the screen width and density once, and each NewsViewHolder uses them to give its content
 * container a fixed pixel size. onBindViewHolder picks one of three layouts: a fixed placeholder
 * tile when showType is 2, a 220dp image with the bottom bar hidden when type is 0, and a 240dp
 * image with the bottom bar shown otherwise. A click goes to the matching IOnItemClickListener
 * method by the same rules, and setRowsBeanList and addRowsBeanList replace or extend the list and
 * then rebind every row.
 */
package com.syretec.and.esport.business.adapter;

import android.app.Activity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.UtilInvalid;

import java.text.DecimalFormat;
import java.util.List;

public class EVideoRecyclerAdapter extends RecyclerView.Adapter<EVideoRecyclerAdapter.NewsViewHolder> {

    /**
     * Callbacks for row taps: the no-argument onVideoItemClick is for the showType 2 placeholder
     * tile, and the other two methods receive the tapped view and its adapter position.
     */
    public interface IOnItemClickListener {
        void onNewsItemClick(View itemView, int position);

        void onVideoItemClick(View itemView, int position);

        void onVideoItemClick();
    }

    /**
     * Passed as the first argument to every GlideUtil call made by this adapter.
     */
    private int hashcode;
    private List<NewsInfoListBean.RowsBean> rowsBeanList;
    private IOnItemClickListener listener;
    private int imgWidth;
    /**
     * Screen density (pixels per dp). It is set in the constructor and read by NewsViewHolder, so
     * holders depend on the constructor having run first.
     */
    float scale;

    public EVideoRecyclerAdapter(int hashcode, List<NewsInfoListBean.RowsBean> rowsBeanList, IOnItemClickListener listener, Activity context) {
        this.rowsBeanList = rowsBeanList;
        this.listener = listener;
        this.hashcode = hashcode;

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        scale = context
                .getResources().getDisplayMetrics().density;
        // Converts 30dp to pixels, rounding to nearest. For example, with a 1080px-wide screen at
        // density 3.0, dip30 = (int) 90.5 = 90 and imgWidth = (1080 - 90) / 2 = 495.
        int dip30 = (int) (30 * scale + 0.5f);
        imgWidth = (dm.widthPixels - dip30) / 2;
    }


    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_news_layout, parent, false);
        NewsViewHolder viewHolder = new NewsViewHolder(holder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, final int position) {
        //随机显示的距离
        float km = (float) (Math.random()*50);
        // The pattern has no integer digit, so 3.456 formats as "3.5" while 0.42 formats as ".4".
        // A new random value is drawn on every bind, so a row's distance changes whenever it is
        // rebound.
        DecimalFormat decimalFormat=new DecimalFormat(".0");//构造方法的字符格式这里如果小数不足0会补0
        String p=decimalFormat.format(km);//format 返回的是字符串
        holder.tvWord.setText(p+"km");
        // showType 2 takes priority over type. Such a row always shows the same local image, and
        // its name and bottom bar are hidden.
        if (rowsBeanList.get(position).getShowType()==2){
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(240));
            holder.imgPic.setLayoutParams(lp);

            holder.ll_bootom.setVisibility(View.GONE);
            holder.tvName.setVisibility(View.GONE);
            holder.tvWord.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().displayRoundImage5Defult(hashcode, R.mipmap.icon_add_video, holder.imgPic,R.drawable.circle_info_video_bg);
        }else {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvWord.setVisibility(View.VISIBLE);
            String name = rowsBeanList.get(position).getNickname();
            holder.tvName.setText(name);
            if (rowsBeanList.get(position).getType() == 0) {//图文;
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(220));
                holder.imgPic.setLayoutParams(lp);
                holder.ll_bootom.setVisibility(View.GONE);
            } else {//视频;
                holder.ll_bootom.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(240));
                holder.imgPic.setLayoutParams(lp);
            }

            // A GIF goes through setIcon and any other address through the rounded loader. The
            // check is a substring match on "gif" anywhere in the address.
            if (rowsBeanList.get(position).getPictureAddr() != null) {
                if (rowsBeanList.get(position).getPictureAddr().contains("gif")) {
                    GlideUtil.getInstance().setIcon(hashcode, holder.imgPic, rowsBeanList.get(position).getPictureAddr());
                } else {
                    GlideUtil.getInstance().displayRoundImage5(hashcode, rowsBeanList.get(position).getPictureAddr(), holder.imgPic,R.drawable.circle_info_video_bg);
                }
            }

        }

        String title = rowsBeanList.get(position).getShowTitle();
        // A null title falls back to the fixed Chinese placeholder text.
        holder.tvTitle.setText(title == null ? "展示你的最秀时刻" : title);
        GlideUtil.getInstance().displayCropImage(hashcode, rowsBeanList.get(position).getHeadAddr(), holder.imgHead);

        holder.tvLikeCount.setText(StringUtil.showfans(rowsBeanList.get(position).getLikeCount()));

        int vipGrade = rowsBeanList.get(position).getVipGrade();//vip情况
        // Only grades 1 and 2 set a badge. Any other grade clears the background.
        if(rowsBeanList.size() != 0){
            if (vipGrade == 1) {
                holder.head_v.setBackgroundResource(R.mipmap.icon_mine_yellow_down_v);
            } else if (vipGrade == 2) {
                holder.head_v.setBackgroundResource(R.mipmap.icon_mine_blue_down_v);
            } else {
                holder.head_v.setBackgroundResource(0);
            }
        }

        if (rowsBeanList.get(position).isLike()) {
            holder.imgLike.setImageResource(R.mipmap.ic_like_selected);
        } else {
            holder.imgLike.setImageResource(R.mipmap.ic_like_unselected1);
        }


        // The listener captures the position at bind time. A row that moves without being rebound
        // still reports its old index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                // Returns early when UtilInvalid.isInvalidClick (called with the view and 500)
                // rejects the click, so no listener method runs.
                if (UtilInvalid.isInvalidClick(itemView, 500)) {
                    return;
                }
                if (rowsBeanList.get(position).getShowType() == 2) {
                    if (listener != null) {
                        listener.onVideoItemClick();
                    }
                } else {
                    if (rowsBeanList.get(position).getType() == 0) {
                        if (listener != null) {
                            listener.onNewsItemClick(itemView, position);
                        }
                    } else {
                        if (listener != null) {
                            listener.onVideoItemClick(itemView, position);
                        }
                    }
                }
            }
        });

        // INVISIBLE rather than GONE keeps the play icon's space in the layout. This check reads
        // only type, so a showType 2 row with a non-zero type still shows the icon.
        if (rowsBeanList.get(position).getType() == 0) {
            //图文
            holder.imgPlay.setVisibility(View.INVISIBLE);
        } else {
            holder.imgPlay.setVisibility(View.VISIBLE);
        }
    }

    public List<NewsInfoListBean.RowsBean> getRowsBeanList() {
        return rowsBeanList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return rowsBeanList == null ? 0 : rowsBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Empties the previously held list object in place before switching the reference to the new
     * list, then rebinds all rows.
     */
    public void setRowsBeanList(List<NewsInfoListBean.RowsBean> rowsBeanList) {
        if (this.rowsBeanList != null && this.rowsBeanList.size() > 0)
            this.rowsBeanList.clear();
        this.rowsBeanList = rowsBeanList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place. It needs a non-null list set earlier through the
     * constructor or setRowsBeanList.
     */
    public void addRowsBeanList(List<NewsInfoListBean.RowsBean> rowsBeanList) {
        this.rowsBeanList.addAll(rowsBeanList);
        notifyDataSetChanged();
    }

    /**
     * Inner rather than static class, because it reads the outer adapter's imgWidth and scale.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPic;
        TextView tvTitle;
        ImageView imgHead;
        ImageView imgLike;
        ImageView head_v;
        TextView tvName;
        TextView tvLikeCount;
        TextView tvWord;
        ImageView imgPlay;
        LinearLayout ll_bootom,new_linear;

        public NewsViewHolder(View itemView) {
            super(itemView);
            imgPic = (ImageView) itemView.findViewById(R.id.video_img_pic);
            imgPlay = (ImageView) itemView.findViewById(R.id.video_img_play);
            tvTitle = (AppCompatTextView) itemView.findViewById(R.id.video_tv_title);

            imgHead = (ImageView) itemView.findViewById(R.id.video_img_head);
            head_v= (ImageView) itemView.findViewById(R.id.iv_ez_fenlei_datail_head_v);
            tvName = (TextView) itemView.findViewById(R.id.video_tv_name);
            tvWord = (TextView) itemView.findViewById(R.id.video_tv_word);
            imgLike = (ImageView) itemView.findViewById(R.id.video_img_like);
            tvLikeCount = (TextView) itemView.findViewById(R.id.video_tv_like_count);
            ll_bootom = (LinearLayout) itemView.findViewById(R.id.ll_bootom);
            new_linear = (LinearLayout) itemView.findViewById(R.id.new_linear);
            // Fixes the tile to half the usable screen width and 305dp of height. At density 3.0
            // the height is (int) (915 + 0.5) = 915px.
            new_linear.setLayoutParams(new LinearLayout.LayoutParams(imgWidth, (int) (305 * scale + 0.5f)));
        }
    }
}
