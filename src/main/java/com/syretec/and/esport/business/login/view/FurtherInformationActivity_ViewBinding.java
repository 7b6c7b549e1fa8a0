/*
 * Connects FurtherInformationActivity to its layout. It looks up each annotated view in a source
 * view, writes the result into the activity's fields, and routes btnLeft clicks to onViewClicked.
 * unbind reverses this: it clears every field and removes the click listener. After unbind the
 * binding cannot be used again. A second call to unbind throws.
 */
package com.syretec.and.esport.business.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class FurtherInformationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private FurtherInformationActivity target;

  /**
   * Kept only so unbind can detach the click listener from btnLeft.
   */
  private View btnLeftView;

  @UiThread
  public FurtherInformationActivity_ViewBinding(FurtherInformationActivity target) {
    // With no source given, lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FurtherInformationActivity_ViewBinding(final FurtherInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the view is missing or has the wrong type, using the quoted field name
    // in the error.
    target.btnLeftHead = Utils.findRequiredViewAsType(source, R.id.btnLeft_head, "field 'btnLeftHead'", AppCompatImageView.class);
    target.titleTvUnread = Utils.findRequiredViewAsType(source, R.id.title_tv_unread, "field 'titleTvUnread'", TextView.class);
    // Found once, then used both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // The debouncing listener drops a rapid repeat click before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRightCompetition = Utils.findRequiredViewAsType(source, R.id.tv_right_competition, "field 'tvRightCompetition'", TextView.class);
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", AppCompatImageView.class);
    target.rihtTitle = Utils.findRequiredViewAsType(source, R.id.rihtTitle, "field 'rihtTitle'", TextView.class);
    target.tvFurtherInformaitionNickName = Utils.findRequiredViewAsType(source, R.id.tv_further_informaition_nick_name, "field 'tvFurtherInformaitionNickName'", TextView.class);
    target.edtFurtherInformaitionNickName = Utils.findRequiredViewAsType(source, R.id.edt_further_informaition_nick_name, "field 'edtFurtherInformaitionNickName'", EditText.class);
    target.furtherInformaitionLogin = Utils.findRequiredViewAsType(source, R.id.further_informaition_login, "field 'furtherInformaitionLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FurtherInformationActivity target = this.target;
    // Guards against a second unbind after the fields are already cleared.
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
    target.tvFurtherInformaitionNickName = null;
    target.edtFurtherInformaitionNickName = null;
    target.furtherInformaitionLogin = null;

    // Removing the listener stops it from holding a reference to the activity after unbind.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
