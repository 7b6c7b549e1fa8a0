/*
 * Shows game type titles with one type highlighted. convert compares each item's type id with
 * typeId to choose a style. The selected type gets a visible underline and white 20sp text, and
 * the others get a hidden underline and gray 16sp text. Taps are only reported through
 * onItemTypeClick. The highlight moves only when the caller calls setTypeId, which redraws every
 * row.
 */
package com.syretec.and.esport.business.game.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.GameType;

import java.util.List;

import javax.annotation.Nullable;

public class GameTypeAdapter extends BaseQuickAdapter<GameType.RowsBean, BaseViewHolder> {
    /**
     * Starts at 1, so the item with type id 1 is highlighted before any setTypeId call. If no item
     * has that id, nothing is highlighted.
     */
    private int typeId=1;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        // Every row is rebound because both the old and the new selection must restyle. For
        // example, moving from 1 to 3 removes the underline from the row for id 1 and adds it to
        // the row for id 3.
        GameTypeAdapter.this.notifyDataSetChanged();
    }

    private IOnItemClickListener listener;

    public GameTypeAdapter(int layoutResId, @Nullable List<GameType.RowsBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GameType.RowsBean item) {
        final TextView tv_typename = helper.itemView.findViewById(R.id.tv_typename);
        View v_boottom = helper.itemView.findViewById(R.id.v_boottom);

        tv_typename.setText(item.getShowTitle());
        // Both branches set the visibility, color and size, so a recycled row never keeps its
        // previous styling.
        if (item.getTypeId()==typeId){
            v_boottom.setVisibility(View.VISIBLE);
            tv_typename.setTextColor(Color.WHITE);
            tv_typename.setTextSize(20);
        }else {
            // GONE removes the underline's space entirely, so unselected rows lay out without it.
            v_boottom.setVisibility(View.GONE);
            tv_typename.setTextColor(Color.parseColor("#909CAF"));
            tv_typename.setTextSize(16);
        }

        LinearLayout ll_item = helper.itemView.findViewById(R.id.ll_item);
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemTypeClick(v, item);
                }
            }
        });



    }

    public interface IOnItemClickListener {
        void onItemTypeClick(View view, GameType.RowsBean item);
    }
}
