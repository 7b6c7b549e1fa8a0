/*
 * Connects CheckInDialog's annotated fields to the views in the dialog's layout, and clears them
 * again. ButterKnife.bind on the dialog builds this binder with the window's decor view as the
 * search root. Every lookup throws if its id is missing or has the wrong view type. unbind nulls
 * the same fields so the dialog stops holding its views.
 */
package com.syretec.and.esport.widget;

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

public class CheckInDialog_ViewBinding implements Unbinder {
    private CheckInDialog target;

    @UiThread
    public CheckInDialog_ViewBinding(CheckInDialog target) {
        // The decor view is the root of the dialog window, so it contains the content views only
        // after setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckInDialog_ViewBinding(CheckInDialog target, View source) {
        this.target = target;

        // Each field assigned here needs a matching null assignment in unbind, or that view stays
        // referenced after unbinding.
        target.llSignSucess = Utils.findRequiredViewAsType(source, R.id.ll_sign_sucess, "field 'llSignSucess'", RelativeLayout.class);
        target.tvRlShow = Utils.findRequiredViewAsType(source, R.id.tv_rl_show, "field 'tvRlShow'", TextView.class);
        target.tvRlShow2 = Utils.findRequiredViewAsType(source, R.id.tv_rl_show2, "field 'tvRlShow2'", TextView.class);
        target.ll_gold = Utils.findRequiredViewAsType(source, R.id.ll_gold, "field 'll_gold'", LinearLayout.class);
        target.tv_rl_show_ej= Utils.findRequiredViewAsType(source, R.id.tv_rl_show_ej, "field 'tv_rl_show_ej'", TextView.class);
        target.tv_rl_show2_ej= Utils.findRequiredViewAsType(source, R.id.tv_rl_show2_ej, "field 'tv_rl_show2_ej'", TextView.class);
        target.ll_ej = Utils.findRequiredViewAsType(source, R.id.ll_ej, "field 'll_ej'", LinearLayout.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.rlSing = Utils.findRequiredViewAsType(source, R.id.rl_sing, "field 'rlSing'", RelativeLayout.class);
        target.rl_show=Utils.findRequiredViewAsType(source,R.id.rl_show,"field 'rl_show'",RecyclerView.class);
        target.tv_more=Utils.findRequiredViewAsType(source,R.id.tv_more,"field 'tv_more'",TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        CheckInDialog target = this.target;
        // Clearing target first makes unbinding a one-time step: a second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSignSucess = null;
        target.tvRlShow = null;
        target.tvRlShow2 = null;
        target.ll_gold = null;
        target.tv_rl_show_ej=null;
        target.tv_rl_show2_ej=null;
        target.ll_ej = null;
        target.ivTop = null;
        target.rlSing=null;
        target.rl_show=null;
        target.tv_more=null;
    }
}
