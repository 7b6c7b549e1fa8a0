/*
 * Builds the placeholder a list shows when it has no items, in code rather than from a layout.
 */
package com.syretec.and.esport.utils.helper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.utils.DisplayUtil;

public class ViewHelper {

    /** The empty-list view for a list's adapter; its message is the TextView R.id.empty_tv_msg. */
    public static View getEmptyView(Context context, RecyclerView recyclerView) {
        TextView empty = new TextView(context);
        // The id lets callers find this TextView and replace the default "暂无数据" text. The view
        // fills its parent and centres the text inside 40 dp of padding on every side.
        empty.setId(R.id.empty_tv_msg);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty.setGravity(Gravity.CENTER);
        int padding = DisplayUtil.dip2px(40);
        empty.setPadding(padding, padding, padding, padding);
        empty.setTextColor(context.getResources().getColor(R.color.gray9));
        empty.setText("暂无数据");
        return empty;
    }
}
