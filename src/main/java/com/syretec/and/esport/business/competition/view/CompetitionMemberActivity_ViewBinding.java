/*
 * Binds the member screen's views into the activity's fields by ID and fails if any required view
 * is missing. It also wires the back button to onClickView through a debouncing listener. unbind
 * clears those fields and the listener, and it may run only once.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CompetitionMemberActivity_ViewBinding implements Unbinder {
    private CompetitionMemberActivity target;

    private View btnLeftView;

    @UiThread
    public CompetitionMemberActivity_ViewBinding(CompetitionMemberActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompetitionMemberActivity_ViewBinding(final CompetitionMemberActivity target, View source) {
        this.target = target;

        View view;
        // The description text is used in the error raised when the view is absent.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
        // Kept so that unbind can detach the click listener.
        btnLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
        target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", AppCompatImageView.class);
        target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.competition_member_swipefReresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyleView = Utils.findRequiredViewAsType(source, R.id.competition_member_recycleView, "field 'mRecyleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompetitionMemberActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnLeft = null;
        target.btnRight = null;
        target.imgTitle = null;
        target.layoutRightCustom = null;
        target.tvTitle = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyleView = null;

        // Detaches the listener so the view no longer calls back into the activity.
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
    }
}
