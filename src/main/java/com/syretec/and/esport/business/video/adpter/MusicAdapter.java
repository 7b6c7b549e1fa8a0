/*
 * Renders MusicBean rows for a BaseQuickAdapter, showing the title and username, switching the
 * play, pause and add controls by the item's isIsstart flag, and choosing a cover drawable from
 * the item's position. Clicks on the add button and on the row area go to the listener passed in
 * at construction, along with that row's item.
 */
package com.syretec.and.esport.business.video.adpter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.video.entity.MusicBean;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

/**
 * <p>音乐的适配器</p>
 */

public class MusicAdapter extends BaseQuickAdapter<MusicBean, BaseViewHolder> {


    /**
     * Used without a null check on every click, so a click would fail if the adapter was built
     * with a null listener.
     */
    IOnItemClickListener listener;

    public MusicAdapter(int layoutResId, @Nullable List<MusicBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicBean item) {
        // A null holder or item leaves the row as it was last bound.
        if (helper != null && item != null){
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_content,item.getUsername());
            // setGone shows a view when its flag is true and removes it otherwise. With isIsstart
            // true, iv_pause and tv_add show and iv_start is gone; with false, only iv_start
            // shows.
            helper.setGone(R.id.iv_start,!item.isIsstart());
            helper.setGone(R.id.iv_pause,item.isIsstart());
            helper.setGone(R.id.tv_add,item.isIsstart());
            // Listeners are set again on each bind because holders are reused, and each must
            // capture the item now shown in that row.
            helper.setOnClickListener(R.id.tv_add, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddClick(v, item);
                }
            });
            helper.setOnClickListener(R.id.ll_show, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, item);
                }
            });
            ImageView iv_pic  = helper.itemView.findViewById(R.id.iv_pic);
            // The default covers positions outside 0 to 11: a pos of 12 or -1 matches no case and
            // keeps afollow.
            int rawid = R.drawable.afollow;
            switch (item.getPos()){
                case  0 :
                    rawid = R.drawable.afollow;
                    break;
                case  1 :
                    rawid = R.drawable.boom;
                    break;
                case  2 :
                    rawid = R.drawable.csandchina;
                    break;
                case  3 :
                    rawid = R.drawable.dmino;
                    break;
                case  4 :
                    rawid = R.drawable.ikon;
                    break;
                case  5 :
                    rawid = R.drawable.weanymore;
                    break;
                case  6 :
                    rawid = R.drawable.am;
                    break;
                case  7 :
                    rawid = R.drawable.trouble;
                    break;
                case  8 :
                    rawid = R.drawable.dj;
                    break;
                case 9 :
                    rawid = R.drawable.fitz;
                    break;
                case 10 :
                    rawid = R.drawable.sergio;
                    break;
                case 11 :
                    rawid = R.drawable.timmy;
                    break;

            }
            // The first argument is the hash code of the image view's context, passed along with
            // the chosen drawable id.
            GlideUtil.getInstance().displayRoundImage3(iv_pic.getContext().hashCode(),rawid,iv_pic);
        }
    }


    public interface IOnItemClickListener{
        void onItemClick(View view, MusicBean data);
        void onAddClick(View view, MusicBean data);
    }
}
