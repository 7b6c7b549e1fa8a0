/*
 * Shows a full-screen popup that rises from the bottom and offers two options, the R.string.han
 * and R.string.other_nationality labels, on the sex-selection layout, and writes the chosen label
 * into a TextView the caller supplies. The constructor does all the work: it inflates and animates
 * the layout, sets up the window and shows it at the bottom of the given view. It then wires the
 * two option buttons and the cancel button, and each of them dismisses the popup. The path field
 * has nothing to do with the popup and is only stored and returned.
 */
package com.syretec.and.esport.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syretec.and.esport.R;

public class PopWindowSelectNation extends PopupWindow {
    private String path = "";

    Activity context;

    /**
     * Creating an instance is enough to display the popup, because showing happens inside the
     * constructor. atLocationView must already be attached to a window so that showAtLocation has
     * a window token to use.
     */
    public PopWindowSelectNation(final Activity mContext, final View atLocationView, final TextView sex) {
        super();
        View view = View.inflate(mContext, R.layout.popuwindows_selectsex, null);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        context = mContext;
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_ins));
        LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        TextView tvTitle = (TextView) view.findViewById(R.id.item_poupwindows_title);
        tvTitle.setText(mContext.getString(R.string.select_nation));
        ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in_2));
        // Both dimensions are MATCH_PARENT, so the popup covers the whole screen, and the inner
        // ll_popup panel slides in from the bottom while the rest fades in.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(atLocationView, Gravity.BOTTOM, 0, 0);
        update();
        // The layout's man and woman buttons are relabelled as the two options, and their ids keep
        // the layout's names. Their listeners are attached right after showing, in the same call
        // on the UI thread, so they are in place before any click can be delivered.
        Button man = (Button) view.findViewById(R.id.item_popupwindows_man);
        man.setText(mContext.getString(R.string.han));
        Button woman = (Button) view.findViewById(R.id.item_popupwindows_woman);
        woman.setText(mContext.getString(R.string.other_nationality));
        Button bt_cancle = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same resource string that labels the button is written into the target view,
                // so the visible choice and the stored text always match.
                sex.setText(mContext.getString(R.string.han));
                dismiss();
            }
        });
        woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex.setText(mContext.getString(R.string.other_nationality));
                dismiss();
            }
        });
        bt_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
