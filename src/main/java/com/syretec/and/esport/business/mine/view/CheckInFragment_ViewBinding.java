/*
 * Connects CheckInFragment's annotated view fields to views found by id in the fragment's root
 * view, and routes clicks on the toggle to onViewClicked. The constructor fills each field. It
 * also keeps the toggle view, so that unbind can later remove the click listener and null every
 * field. unbind can succeed only once; a second call throws.
 */
package com.syretec.and.esport.business.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CheckInFragment_ViewBinding implements Unbinder {
    private CheckInFragment target;

    /**
     * Kept only so that unbind can remove the click listener from it.
     */
    private View tgbCheckInView;

    @UiThread
    public CheckInFragment_ViewBinding(final CheckInFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.checkin_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rlCheckIn = Utils.findRequiredViewAsType(source, R.id.rl_check_in, "field 'rlCheckIn'", RecyclerView.class);
        target.tvQdtx = Utils.findRequiredViewAsType(source, R.id.tv_qdtx, "field 'tvQdtx'", TextView.class);
        // Looked up once and used for two things: it fills the tgbCheckIn field and it receives
        // the click listener.
        View view = Utils.findRequiredView(source, R.id.tgb_check_in, "field 'tgbCheckIn' and method 'onViewClicked'");
        target.tgbCheckIn = Utils.castView(view, R.id.tgb_check_in, "field 'tgbCheckIn'", ImageView.class);
        tgbCheckInView = view;
        // ButterKnife's DebouncingOnClickListener filters out repeated clicks that arrive in quick
        // succession, so a double tap does not flip the toggle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckInFragment target = this.target;
        // A second call to unbind ends here, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are released, so that any later call fails at the check above.
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.rlCheckIn = null;
        target.tvQdtx = null;
        target.tgbCheckIn = null;
        target.tv_time = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        tgbCheckInView.setOnClickListener(null);
        tgbCheckInView = null;
    }
}
