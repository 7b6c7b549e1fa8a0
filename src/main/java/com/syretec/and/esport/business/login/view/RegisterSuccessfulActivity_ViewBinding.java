/*
 * Binds the views of a RegisterSuccessfulActivity to that activity's fields and wires the click on
 * its btnLeft view; unbind later releases them. The constructor looks each view up by id under a
 * source view and stores it on the target. It also keeps the clicked view in a field so that
 * unbind can detach the listener. Construction must come before unbind, and unbind may run only
 * once per instance.
 */
package com.syretec.and.esport.business.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class RegisterSuccessfulActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private RegisterSuccessfulActivity target;

    /**
     * Holds the btnLeft view so that unbind can remove the click listener set in the constructor.
     */
    private View view2131296466;

    @UiThread
    public RegisterSuccessfulActivity_ViewBinding(RegisterSuccessfulActivity target) {
        // Uses the activity's window decor view as the root, so the activity's content must
        // already be laid out or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterSuccessfulActivity_ViewBinding(final RegisterSuccessfulActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws an exception naming the field when the id is not
        // found or the view has another type. A layout that drops any of these ids therefore
        // breaks binding as soon as the screen opens.
        target.btnLeftHead = Utils.findRequiredViewAsType(source, R.id.btnLeft_head, "field 'btnLeftHead'", AppCompatImageView.class);
        target.titleTvUnread = Utils.findRequiredViewAsType(source, R.id.title_tv_unread, "field 'titleTvUnread'", TextView.class);
        // btnLeft is found once and then cast, because the same view is both stored in the field
        // and given the click listener.
        View view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
        view2131296466 = view;
        // The debouncing listener ignores clicks that come too close together, so a quick double
        // tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvRightCompetition = Utils.findRequiredViewAsType(source, R.id.tv_right_competition, "field 'tvRightCompetition'", TextView.class);
        target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", AppCompatImageView.class);
        target.rihtTitle = Utils.findRequiredViewAsType(source, R.id.rihtTitle, "field 'rihtTitle'", TextView.class);
        target.tvRegisterAccount = Utils.findRequiredViewAsType(source, R.id.tv_register_account, "field 'tvRegisterAccount'", TextView.class);
        target.tvRegisterId = Utils.findRequiredViewAsType(source, R.id.tv_register_id, "field 'tvRegisterId'", TextView.class);
        target.tvSavePhoto = Utils.findRequiredViewAsType(source, R.id.tv_save_photo, "field 'tvSavePhoto'", TextView.class);
        target.tvInputApp = Utils.findRequiredViewAsType(source, R.id.tv_input_app, "field 'tvInputApp'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterSuccessfulActivity target = this.target;
        // The target is copied to a local and the field is nulled before anything else, so a
        // second unbind throws instead of running again on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLeftHead = null;
        target.titleTvUnread = null;
        target.btnLeft = null;
        target.btnRight = null;
        target.tvRight = null;
        target.tvRightCompetition = null;
        target.layoutRightCustom = null;
        target.tvTitle = null;
        target.imgTitle = null;
        target.rihtTitle = null;
        target.tvRegisterAccount = null;
        target.tvRegisterId = null;
        target.tvSavePhoto = null;
        target.tvInputApp = null;

        // Removing the listener drops the anonymous listener's reference to the activity, which
        // the view would otherwise keep.
        view2131296466.setOnClickListener(null);
        view2131296466 = null;
    }
}
