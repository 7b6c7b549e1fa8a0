/*
 * Binds SettingActivity's settings list: four display fields (cache size, logout text, phone,
 * version) and fifteen clickable rows or buttons, every one wired to the same onViewClicked
 * method. Only logout is both stored on the activity and clicked. The other fourteen clickable
 * views are looked up just to attach a listener, so the activity holds no field for them and this
 * class keeps each in its own private field. unbind clears the four activity fields, detaches all
 * fifteen listeners, and throws when called a second time.
 */
package com.syretec.and.esport.business.personal.setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * There is one private field per clickable view. For every one except logoutView, this is the
   * only reference to that view, and unbind needs it to remove the listener.
   */
  private View logoutView;

  private View btnLeftView;

  private View editDataLayoutView;

  private View receivingaddressLayoutView;

  private View phoneLayoutView;

  private View changePasswordLayoutView;

  private View sertificationLayoutView;

  private View agreementLayoutView;

  private View feedbackLayoutView;

  private View clearView;

  private View agreementLayout2View;

  private View rlSharefriendView;

  private View rlPrivacySettingsView;

  private View aboutView;

  private View rlPrivacyView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the search root, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // cacheSize is bound without a listener, as are phone and version_code_Layout below.
    target.cacheSize = Utils.findRequiredViewAsType(source, R.id.cacheSize, "field 'cacheSize'", TextView.class);
    // logout is the only view here that is both assigned to an activity field and given a click
    // listener, so its lookup goes through findRequiredView and then castView.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // version_code_Layout is cast to TextView. The cast fails at bind time if the layout puts
    // another view type under this id.
    target.version_code_Layout = Utils.findRequiredViewAsType(source, R.id.version_code_Layout, "field 'version_code_Layout'", TextView.class);
    // From here on each lookup only attaches a listener, so the description names just the method.
    // A missing id still throws and aborts the whole binding.
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onViewClicked'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each settings row sends its click to the same method. A new row needs a lookup and private
    // field here, a matching release in unbind, and handling of its id in the activity.
    view = Utils.findRequiredView(source, R.id.edit_dataLayout, "method 'onViewClicked'");
    editDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receivingaddressLayout, "method 'onViewClicked'");
    receivingaddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneLayout, "method 'onViewClicked'");
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changePasswordLayout, "method 'onViewClicked'");
    changePasswordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sertificationLayout, "method 'onViewClicked'");
    sertificationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementLayout, "method 'onViewClicked'");
    agreementLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackLayout, "method 'onViewClicked'");
    feedbackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clear button is wired like the layout rows; nothing in this class ties it to cacheSize.
    view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementLayout2, "method 'onViewClicked'");
    agreementLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sharefriend, "method 'onViewClicked'");
    rlSharefriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_settings, "method 'onViewClicked'");
    rlPrivacySettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_privacy is the last view wired. Like the others, it is released only through its private
    // field in unbind.
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    rlPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // this.target is nulled on the next line, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four stored fields are cleared on the activity. The fourteen click-only views were
    // never assigned to it.
    target.cacheSize = null;
    target.logout = null;
    target.phone = null;
    target.version_code_Layout = null;

    // All fifteen listeners captured the activity, so each one is removed before its reference
    // here is dropped.
    logoutView.setOnClickListener(null);
    logoutView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    editDataLayoutView.setOnClickListener(null);
    editDataLayoutView = null;
    receivingaddressLayoutView.setOnClickListener(null);
    receivingaddressLayoutView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    changePasswordLayoutView.setOnClickListener(null);
    changePasswordLayoutView = null;
    sertificationLayoutView.setOnClickListener(null);
    sertificationLayoutView = null;
    agreementLayoutView.setOnClickListener(null);
    agreementLayoutView = null;
    feedbackLayoutView.setOnClickListener(null);
    feedbackLayoutView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    agreementLayout2View.setOnClickListener(null);
    agreementLayout2View = null;
    rlSharefriendView.setOnClickListener(null);
    rlSharefriendView = null;
    rlPrivacySettingsView.setOnClickListener(null);
    rlPrivacySettingsView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    rlPrivacyView.setOnClickListener(null);
    rlPrivacyView = null;
  }
}
