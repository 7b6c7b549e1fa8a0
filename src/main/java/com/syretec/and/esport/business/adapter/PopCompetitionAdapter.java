/*
 * Lists competition type names in a popup. The row at selectPosition is highlighted in red with a
 * selection mark, and every other row is gray with the mark hidden.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;

import java.util.List;

/**
 * 竞赛类型
 */

public class PopCompetitionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Defaults to 0, so the first laid-out row is highlighted until a caller sets another index.
     */
    private int selectPosition;

    /**
     * This only stores the index and does not refresh anything. Rows show the new selection only
     * after the caller makes the adapter rebind them.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public PopCompetitionAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Layout position is compared, and it counts any header views the adapter holds. Both
        // branches set color and mark, so a recycled row never stays highlighted.
        if (helper.getLayoutPosition() == selectPosition) {
            helper.setTextColor(R.id.tv_title, BaseApplication.getResource().getColor(R.color.c_main_red)).setGone(R.id.item_pop_select, true);
        } else {
            helper.setTextColor(R.id.tv_title, BaseApplication.getResource().getColor(R.color.gray3)).setGone(R.id.item_pop_select, false);
        }
        helper.setText(R.id.tv_title, item);
        helper.addOnClickListener(R.id.tv_title);
    }
}
