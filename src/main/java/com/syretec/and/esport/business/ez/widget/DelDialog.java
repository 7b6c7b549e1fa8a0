/*
 * Popup menu with two rows, "not interested" and "report", each forwarding its click to the
 * IOnClickListener passed to the constructor. The constructor inflates the layout, wires both
 * rows, makes the popup focusable with a transparent background, lets outside touches close it,
 * and then calls setPopConfig. That call sets the final size to 128 dp wide with wrap-content
 * height and measures the content.
 */
package com.syretec.and.esport.business.ez.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.syretec.and.esport.R;
import com.syretec.and.esport.utils.DisplayUtil;

//此类是PopupWindow的封装类,用于未感兴趣，举报 帖子/news
public class DelDialog extends PopupWindow {

    private View mMenuView;

    private RelativeLayout rl_not_interested;
    private RelativeLayout rl_report;

    private IOnClickListener listener;

    public DelDialog(Activity context, IOnClickListener listener) {
        super(context);
        this.listener = listener;
        //初始化菜单布局
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_del_topi, null);

        rl_not_interested = (RelativeLayout)mMenuView.findViewById(R.id.rl_not_interested);
        rl_report = (RelativeLayout)mMenuView.findViewById(R.id.rl_report);

        rl_not_interested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks only notify the listener; the popup is not dismissed here, so the
                // listener must do that itself if needed.
                DelDialog.this.listener.notinterested();
            }
        });
        rl_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DelDialog.this.listener.report();
            }
        });
        setContentView(mMenuView);
        // Initial 143 by 80 dp size; setPopConfig at the end of the constructor replaces both
        // values.
        this.setWidth(DisplayUtil.dip2px(143f));
        this.setHeight(DisplayUtil.dip2px(80f));
        this.setFocusable(true);
        // 设置透明背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 设置点击弹出窗体外部可关闭
        this.setOutsideTouchable(true);

        this.update();
        setPopConfig(DisplayUtil.dip2px(128f));
    }

    /**
     * Callbacks for the two menu rows, one per row.
     */
    public interface IOnClickListener{
        void notinterested();
        void report();
    }

    /**
     * Sets the width in pixels and wrap-content height, then measures the menu view against that
     * width.
     */
    private void setPopConfig(int width) {
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        mMenuView.measure(width, 0);
    }
}
