/*
 * Binds news rows into cards with the author's avatar, title, nickname, a display time and up to
 * three pictures shown in a nested three-column grid. The picture list and its inner adapter are
 * rebuilt on every bind from the row's three picture fields. Taps on the avatar or the nickname go
 * to ontherInfo, and taps on the ll_item_show area go to info.
 */
package com.syretec.and.esport.business.competition.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.utils.UtilInvalid;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class NewsinfoRecyclerAdapter extends BaseQuickAdapter<NewsInfoListBean.RowsBean, BaseViewHolder> {

    /**
     * Must be non-null: every click handler below calls it without a check.
     */
    private IOnItemClickListener listener;

    public NewsinfoRecyclerAdapter(int layoutResId, @Nullable List<NewsInfoListBean.RowsBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }


    @Override
    protected void convert(BaseViewHolder helper, final NewsInfoListBean.RowsBean item) {
        HeadImageView imageView = helper.getView(R.id.iv_header_pic);
        // The load is keyed by this adapter's own hash code.
        GlideUtil.getInstance().displayCropImage(hashCode(), item.getHeadAddr(), imageView);
        // A null title or nickname becomes "", so the view never shows the text "null".
        helper.setText(R.id.tv_title, ""+(item.getShowTitle() == null ? "" : item.getShowTitle()));
        helper.setText(R.id.tv_name, ""+(item.getNickname() == null ? "" : item.getNickname()));
        // The modify timestamp goes through stampToDate first, and showTime then formats that
        // result for display.
        helper.setText(R.id.tv_time, TimeFormat.showTime(TimeFormat.stampToDate(item.getModifyTime())));
        // The avatar tap has no isInvalidClick check, unlike the nickname and body taps.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ontherInfo(v,item);
            }
        });

        helper.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that isInvalidClick rejects with 500 returns before ontherInfo.
                if(UtilInvalid.isInvalidClick(v,500)) return;
                listener.ontherInfo(v,item);


            }
        });

        RecyclerView rclEs = helper.itemView.findViewById(R.id.rcv_pic);

        // Built fresh on each bind, so pictures from a recycled row never carry over.
        ArrayList<String> stringlist = new ArrayList<>();

        String pictureAddr1 = item.getPictureAddr1();

        String pictureAddr2 = item.getPictureAddr2();


        String pictureAddr3 = item.getPictureAddr3();

        // Trimming drops blank addresses: with null, "x" and " " the list holds only "x", giving
        // one grid cell.
        if (pictureAddr1!=null && !pictureAddr1.trim().equals("")){
            stringlist.add(pictureAddr1);
        }

        if (pictureAddr2!=null && !pictureAddr2.trim().equals("")){
            stringlist.add(pictureAddr2);

        }

        if (pictureAddr3!=null && !pictureAddr3.trim().equals("")){
            stringlist.add(pictureAddr3);
        }

        // Three spans fit up to three pictures on a single row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(rclEs.getContext(), 3);
        rclEs.setLayoutManager(linearLayoutManager);

        // A new inner adapter per bind replaces the one set for the view's previous row.
        TopicItemAdpter adapter = new TopicItemAdpter(rclEs.getContext(), R.layout.item_search_topic_pic2, stringlist);
        rclEs.setHasFixedSize(true); //设置recyclerView固有大小项，以提高性能
        // With nested scrolling off, scroll gestures on the picture grid are left to the outer
        // list.
        rclEs.setNestedScrollingEnabled(false);
        rclEs.setAdapter(adapter);

        // Tapping the body area sends the row to info, after the same 500 isInvalidClick check.
        helper.setOnClickListener(R.id.ll_item_show,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilInvalid.isInvalidClick(v,500)){
                    return;
                }
                listener.info(v,item);
            }
        });

    }

    /**
     * info handles taps on the card body; ontherInfo handles taps on the avatar and the nickname.
     */
    public interface IOnItemClickListener{
        void info(View view, NewsInfoListBean.RowsBean item);
        void ontherInfo(View view, NewsInfoListBean.RowsBean item);
    }
}
