/*
 * Binds game rows into tiles showing a rounded icon and the game name, and reports a tap anywhere
 * on the tile to a listener along with that tile's row. Each bind replaces the tile's click
 * handler, so a recycled tile reports the row it currently shows.
 */
package com.syretec.and.esport.business.competition.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.GameCentres;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

import javax.annotation.Nullable;

public class GameSearchAdapter extends BaseQuickAdapter<GameCentres.RowsBean, BaseViewHolder> {

    private IOnItemClickListener listener;


    public GameSearchAdapter(int layoutResId, @Nullable List<GameCentres.RowsBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }


    @Override
    protected void convert(BaseViewHolder helper, final GameCentres.RowsBean item) {
        ImageView imgPic = helper.itemView.findViewById(R.id.game_img_pic);
        AppCompatTextView tvTitle = (AppCompatTextView) helper.itemView.findViewById(R.id.game_tv_title);
        // The first argument here is the image view's own hash code, not its context's.
        GlideUtil.getInstance().displayRoundImage5(imgPic.hashCode(), item.getIcon(), imgPic ,R.mipmap.icon_default_news);
        String showTitle = item.getGameName();
        // Only a null name falls back to the fixed text; an empty name is shown empty.
        tvTitle.setText(showTitle==null?"展示你的最秀时刻" : showTitle);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the tap is ignored rather than throwing.
                if(listener != null){
                    listener.onItemClick(v, item);
                }
            }
        });
    }

    /**
     * Called with the tapped tile and its row.
     */
    public interface IOnItemClickListener{
        void onItemClick(View view, GameCentres.RowsBean item);
    }
}
