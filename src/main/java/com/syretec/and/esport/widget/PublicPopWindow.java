/*
 * Provides a reusable full-screen bottom popup with a title, two selectable text rows and a cancel
 * button, all from one shared layout. The three constructors differ in how a choice is reported:
 * the first two copy the tapped row's text into a TextView, while the third reports index 0 or 1
 * to a SelectListener. A tap on any row or on cancel dismisses the popup. The first constructor
 * only builds the window and leaves the texts to setSelectText or setpopTitle and the display to
 * showPop; the other two fill the texts and show at once. The views are kept in fields so the
 * setters and showPop can act after construction.
 */
package com.syretec.and.esport.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.AppCompatTextView;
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

/**
 * The row and title views are fields so that the text setters and showPop can reach them after any
 * constructor has run.
 */
public class PublicPopWindow extends PopupWindow {

    private Activity context;
    private View atLocationView;
    private AppCompatTextView select1;
    private AppCompatTextView select2;
    private Button cancle;
    private TextView pop_window_title;
    /**
     * This field is set only by the third constructor; the other two leave it null.
     */
    private SelectListener selectListener;

    /**
     * This constructor builds the popup without showing it and without setting any row or title
     * text. The caller must fill them through setSelectText or setpopTitle and then call showPop.
     */
    public PublicPopWindow(final Activity mContext, final View atLocationView, final TextView textView) {
        super();
        this.atLocationView = atLocationView;
        View view = View.inflate(mContext, R.layout.pop_window_public, null);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        context = mContext;
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_ins));
        LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in_2));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // PopupWindow needs a non-null background drawable, together with the focusable and
        // outside-touchable flags, for a touch outside the panel or the back key to dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        pop_window_title = (TextView) view.findViewById(R.id.pop_window_title);
        select1 = (AppCompatTextView) view.findViewById(R.id.item_popupwindows_select1);
        select2 = (AppCompatTextView) view.findViewById(R.id.item_popupwindows_select2);
        cancle = (Button) view.findViewById(R.id.pop_windows_cancel);
        select1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row text is read when the click happens, so text set later through
                // setSelectText is the text that gets copied into textView.
                textView.setText(select1.getText().toString());
                dismiss();
            }
        });
        select2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText(select2.getText().toString());
                dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * This constructor sets up the window like the first one but shows it immediately at the
     * bottom of atLocationView and fills the title and both rows from the arguments. A tap copies
     * that row's text, so tapping the first row writes selecttext1 into textView.
     */
    public PublicPopWindow(final Activity mContext, final View atLocationView, final TextView textView, String title, String selecttext1, String selecttext2) {
        super();
        this.atLocationView = atLocationView;
        View view = View.inflate(mContext, R.layout.pop_window_public, null);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        context = mContext;
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_ins));
        LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in_2));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(atLocationView, Gravity.BOTTOM, 0, 0);
        update();
        pop_window_title = (TextView) view.findViewById(R.id.pop_window_title);
        // The texts are set after showAtLocation, which is fine because the popup is still inside
        // this constructor call and has not yet drawn.
        pop_window_title.setText(title);
        select1 = (AppCompatTextView) view.findViewById(R.id.item_popupwindows_select1);
        select1.setText(selecttext1);
        select2 = (AppCompatTextView) view.findViewById(R.id.item_popupwindows_select2);
        select2.setText(selecttext2);
        cancle = (Button) view.findViewById(R.id.pop_windows_cancel);
        select1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText(select1.getText().toString());
                dismiss();
            }
        });
        select2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText(select2.getText().toString());
                dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * This variant never touches a TextView; a tap reports a position instead, 0 for the first row
     * and 1 for the second, and the caller maps that back to its own options. selectListener must
     * be non-null, because both row handlers call it without a check.
     */
    public PublicPopWindow(final Activity mContext, final View atLocationView, String title, String selecttext1, String selecttext2, final SelectListener selectListener) {
        super();
        this.selectListener=selectListener;
        this.atLocationView = atLocationView;
        View view = View.inflate(mContext, R.layout.pop_window_public, null);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        context = mContext;
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_ins));
        LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in_2));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(atLocationView, Gravity.BOTTOM, 0, 0);
        update();
        pop_window_title = (TextView) view.findViewById(R.id.pop_window_title);
        pop_window_title.setText(title);
        select1 = (AppCompatTextView) view.findViewById(R.id.item_popupwindows_select1);
        select1.setText(selecttext1);
        select2 = (AppCompatTextView) view.findViewById(R.id.item_popupwindows_select2);
        select2.setText(selecttext2);
        cancle = (Button) view.findViewById(R.id.pop_windows_cancel);
        select1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectListener.onSelect(0);
                dismiss();
            }
        });
        select2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectListener.onSelect(1);
                dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Updates both rows in place. Because the copying handlers read the row text when a click
     * happens, the new texts are the ones written into the target TextView.
     */
    public void setSelectText(String selectText1, String selectText2) {
        if (this.select1 != null) {
            select1.setText(selectText1);
        }
        if (this.select2 != null) {
            select2.setText(selectText2);
        }
    }

    /**
     * Sets only the title, which is the piece the first constructor leaves blank apart from the
     * rows.
     */
    public void setpopTitle(String title){
        if (this.pop_window_title != null) {
            pop_window_title.setText(title);
        }
    }

    /**
     * Does in one call what setSelectText followed by setpopTitle would do.
     */
    public void setSelectText(String selectText1, String selectText2, String title) {
        if (this.select1 != null) {
            select1.setText(selectText1);
        }
        if (this.select2 != null) {
            select2.setText(selectText2);
        }
        if (pop_window_title != null) {
            pop_window_title.setText(title);
        }
    }

    /**
     * Displays the popup at the bottom of the anchor stored by the constructor, which is required
     * after the first constructor because it never shows. It does nothing when the anchor is null.
     */
    public void showPop() {
        if (this.atLocationView != null) {
            showAtLocation(atLocationView, Gravity.BOTTOM, 0, 0);
            update();
        }
    }

    /**
     * Receives the tapped row index from the third constructor: 0 for the first row and 1 for the
     * second. Cancel dismisses the popup without calling it.
     */
    public interface SelectListener {
        public void onSelect(int position);
    }
}
