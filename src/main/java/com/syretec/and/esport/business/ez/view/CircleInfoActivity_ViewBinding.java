/*
 * Binds the views of a circle-information screen into fields of CircleInfoActivity and releases
 * them again. The one-argument constructor binds against the activity window's decor view, and the
 * two-argument one against any given root. Each lookup goes through ButterKnife's Utils helpers,
 * which fail with an exception naming the field when an id is missing or the view has another
 * type. unbind clears the same thirteen fields and the stored target, so it may run only once per
 * binding.
 */
package com.syretec.and.esport.business.ez.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CircleInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the binding as already cleared.
     */
    private CircleInfoActivity target;

    @UiThread
    public CircleInfoActivity_ViewBinding(CircleInfoActivity target) {
        // Binding against the decor view makes every id in the window's layout searchable, not
        // just one subtree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CircleInfoActivity_ViewBinding(CircleInfoActivity target, View source) {
        this.target = target;

        // Each description string appears in the exception message if the lookup fails, which
        // identifies the field that could not be bound.
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.circle_info_recycle, "field 'mRecycleView'", RecyclerView.class);
        target.ciracle_vtop_relayout = Utils.findRequiredViewAsType(source, R.id.ciracle_vtop_relayout, "field 'ciracle_vtop_relayout'", RelativeLayout.class);
        target.circle_info_vtop_left_back = Utils.findRequiredViewAsType(source, R.id.circle_info_vtop_left_back, "field 'circle_info_vtop_left_back'", ImageView.class);
        target.circle_info_vtop_btn = Utils.findRequiredViewAsType(source, R.id.circle_info_vtop_btn, "field 'circle_info_vtop_btn'", TextView.class);
        target.circle_vtop_circle_name_tv = Utils.findRequiredViewAsType(source, R.id.circle_vtop_circle_name_tv, "field 'circle_vtop_circle_name_tv'", TextView.class);
        target.circle_info_vtop_right_more_view = Utils.findRequiredViewAsType(source, R.id.circle_info_vtop_right_more_view, "field 'circle_info_vtop_right_more_view'", ImageView.class);
        target.circle_info_all = Utils.findRequiredViewAsType(source, R.id.circle_info_all, "field 'circle_info_all'", RelativeLayout.class);
        target.circle_info_send_graphics_context_btn = Utils.findRequiredViewAsType(source, R.id.circle_info_send_graphics_context_btn, "field 'circle_info_send_graphics_context_btn'", LinearLayout.class);
        target.circle_info_send_video_btn = Utils.findRequiredViewAsType(source, R.id.circle_info_send_video_btn, "field 'circle_info_send_video_btn'", LinearLayout.class);
        // Cast to the project's own MyImageView class, so the layout must declare that class for
        // this id.
        target.circle_info_qiimg = Utils.findRequiredViewAsType(source, R.id.circle_info_qiimg, "field 'circle_info_qiimg'", MyImageView.class);
        target.circle_info_top_rmtv = Utils.findRequiredViewAsType(source, R.id.circle_info_top_rmtv, "field 'circle_info_top_rmtv'", TextView.class);
        // Bound as a plain View with no cast, so any widget type under this id is accepted.
        target.circle_info_top_rmview = Utils.findRequiredView(source, R.id.circle_info_top_rmview, "field 'circle_info_top_rmview'");
        target.circle_info_top_rmbtn = Utils.findRequiredViewAsType(source, R.id.circle_info_top_rmbtn, "field 'circle_info_top_rmbtn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleInfoActivity target = this.target;
        // A second unbind call stops here, because the first pass already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled, releasing this binding's reference
        // to the activity.
        this.target = null;

        target.mRecycleView = null;
        target.ciracle_vtop_relayout = null;
        target.circle_info_vtop_left_back = null;
        target.circle_info_vtop_btn = null;
        target.circle_vtop_circle_name_tv = null;
        target.circle_info_vtop_right_more_view = null;
        target.circle_info_all = null;
        target.circle_info_send_graphics_context_btn = null;
        target.circle_info_send_video_btn = null;
        target.circle_info_qiimg = null;
        target.circle_info_top_rmtv = null;
        target.circle_info_top_rmview = null;
        target.circle_info_top_rmbtn = null;
    }
}
