/*
 * Finds the fragment's swipe-refresh layout and list view in the inflated layout by id and assigns
 * them to its fields, failing if either is missing or of another type. unbind clears both fields.
 */
package com.syretec.and.esport.business.ez.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class EzAttentionFragment_ViewBinding implements Unbinder {
    private EzAttentionFragment target;

    @UiThread
    public EzAttentionFragment_ViewBinding(EzAttentionFragment target, View source) {
        this.target = target;

        target.srl_es = Utils.findRequiredViewAsType(source, R.id.srl_es, "field 'srl_es'", SwipeRefreshLayout.class);
        target.rclEs = Utils.findRequiredViewAsType(source, R.id.rcl_es, "field 'rclEs'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EzAttentionFragment target = this.target;
        // unbind works only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so any later call hits the check
        // above.
        this.target = null;

        target.srl_es = null;
        target.rclEs = null;
    }
}
