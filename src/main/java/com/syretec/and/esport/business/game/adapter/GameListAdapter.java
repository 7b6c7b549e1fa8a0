/*
 * Binds game centre rows. Each row loads a rounded icon and shows the game name and info text.
 * Taps on ll_item are logged with the game name and then passed with the row's item to the
 * listener, if one was given.
 */
package com.syretec.and.esport.business.game.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.GameCentres;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

import javax.annotation.Nullable;

public class GameListAdapter extends BaseQuickAdapter<GameCentres.RowsBean, BaseViewHolder> {
    private IOnItemClickListener listener;
    /**
     * Passed unchanged as the first argument of displayRoundImage5.
     */
    private int hashcode;

    public GameListAdapter(int layoutResId, @Nullable List<GameCentres.RowsBean> data, IOnItemClickListener listener,
                           int hashcode) {
        super(layoutResId, data);
        this.listener = listener;
        this.hashcode = hashcode;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GameCentres.RowsBean item) {
        ImageView iv_icon = helper.itemView.findViewById(R.id.iv_icon);
        GlideUtil.getInstance().displayRoundImage5(hashcode, item.getIcon(), iv_icon, R.mipmap.icon_default_news);

        // helper.setOnClickListener looks up ll_item by id and replaces its listener on each bind,
        // so recycled rows report the item they show now.
        helper.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs at error level on every tap, with the game name as the message.
                Log.e("----------点击事件tv_title1", item.getGameName());
                if (listener != null)
                    listener.onItemClick(v, item);
            }
        });
        helper.setText(R.id.tv_title1, item.getGameName());
        helper.setText(R.id.tv_title2, item.getGameInfo());

    }

    public interface IOnItemClickListener {
        void onItemClick(View view, GameCentres.RowsBean item);
    }
}
