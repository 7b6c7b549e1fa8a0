/*
 * Shows a vertical string list in a drop-down PopupWindow that is 40% of the screen width, with a
 * highlighted row chosen by position. Each show overload dims the host activity's window, and
 * dismiss restores full opacity, so the dimming lasts exactly as long as the popup is visible. Row
 * clicks reach callers through child-click listeners on the adapter.
 */
package com.syretec.and.esport.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.adapter.PopCompetitionAdapter;

import java.util.List;

public class PopComPetitionList extends PopupWindow {


    View contentView;
    Activity context;
    PopCompetitionAdapter adapter;

    public PopComPetitionList(Activity context, List<String> mList) {
        this.context = context;

        contentView = LayoutInflater.from(context).inflate(R.layout.pop_competition_layout, null);
        setContentView(contentView);


        // Integer arithmetic: on a 1080-pixel-wide display, 1080 * 4 / 10 gives 432 pixels.
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        setWidth(width * 4 / 10);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A non-null background together with focusability lets the popup take focus and close
        // when the user touches outside it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);


        adapter = new PopCompetitionAdapter(R.layout.item_consumption_pop, mList);
        recyclerView.setAdapter(adapter);


    }

    /**
     * Redraws the whole list so the old highlight clears and the new one appears.
     */
    public void setSelectPosition(int position) {
        adapter.setSelectPosition(position);
        adapter.notifyDataSetChanged();
    }


    /**
     * The x and y values are pixel offsets from the anchor's bottom-left corner, as passed to
     * showAsDropDown.
     */
    public void show(View view, int x, int y) {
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
     * Same as show(view), but with a caller-chosen dim level, where 1 means no dimming.
     */
    public void show(View view, float alpha) {
        showAsDropDown(view);
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = alpha;
        context.getWindow().setAttributes(params);

    }

    /**
     * Registers a child-click listener, so only child views the adapter marks as clickable report
     * clicks.
     */
    public void setItemclick(BaseQuickAdapter.OnItemChildClickListener itemclick) {
        adapter.setOnItemChildClickListener(itemclick);
    }


    /**
     * Resets the window alpha to 1 however the popup closes, including outside taps, undoing the
     * dimming from show.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 1f;
        context.getWindow().setAttributes(params);
    }
}
