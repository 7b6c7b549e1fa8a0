/*
 * Shows a string list in a drop-down PopupWindow that the caller builds in one of two forms: 30%
 * of the screen width with the centered row layout, or full width with the standard row layout.
 * Showing it dims the host activity's window to 0.7, and dismiss restores full opacity. Selection
 * highlighting and child-click callbacks are delegated to the shared PopCompetitionAdapter.
 */
package com.syretec.and.esport.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.adapter.PopCompetitionAdapter;

import java.util.List;

public class PopConsumptionList extends PopupWindow {


    View contentView;
    Activity context;
    PopCompetitionAdapter adapter;

    /**
     * The flag's value is never read. Calling this three-argument form is what selects the narrow
     * popup with centered rows, whether isCenter is true or false.
     */
    public PopConsumptionList(Activity context, List<String> mList, boolean isCenter) {
        this.context = context;

        contentView = LayoutInflater.from(context).inflate(R.layout.pop_consumption_list, null);
        setContentView(contentView);


        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        // For example, a 1080-pixel-wide display gives 1080 * 3 / 10 = 324 pixels.
        setWidth(width * 3 / 10);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);


        adapter = new PopCompetitionAdapter(R.layout.item_consumption_pop_center, mList);
        recyclerView.setAdapter(adapter);


    }

    /**
     * A full-width variant that uses the same popup layout but the standard row layout.
     */
    public PopConsumptionList(Activity context, List<String> mList) {
        this.context = context;

        contentView = LayoutInflater.from(context).inflate(R.layout.pop_consumption_list, null);
        setContentView(contentView);


        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        adapter = new PopCompetitionAdapter(R.layout.item_consumption_pop, mList);
        recyclerView.setAdapter(adapter);


    }


    public void setSelectPosition(int position) {
        adapter.setSelectPosition(position);
        adapter.notifyDataSetChanged();
    }


    /**
     * A y offset of 0 is replaced by 48 pixels, so this overload never shows the popup flush
     * against the anchor; use show(view) for that.
     */
    public void show(View view, int x, int y) {
        if (y == 0) {
            y = 48;
        }
        showAsDropDown(view, x, y);
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.7f;
        context.getWindow().setAttributes(params);

    }

    public void show(View view) {
        showAsDropDown(view);
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.7f;
        context.getWindow().setAttributes(params);

    }

    /**
     * Only child views registered as clickable in the adapter trigger this listener.
     */
    public void setItemclick(BaseQuickAdapter.OnItemChildClickListener itemclick) {
        adapter.setOnItemChildClickListener(itemclick);
    }


    /**
     * Restores full opacity after any dismissal, matching the 0.7 dim applied by both show
     * overloads.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 1f;
        context.getWindow().setAttributes(params);
    }
}
