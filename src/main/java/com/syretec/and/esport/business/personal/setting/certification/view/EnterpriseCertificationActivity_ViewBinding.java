/*
 * Wires the views of the enterprise certification screen into fields of an
 * EnterpriseCertificationActivity and routes their clicks to it. The constructor looks up each
 * view by id and stores it in the matching activity field. Thirteen of those views also get a
 * debounced click listener that forwards to the activity's single onClickView method, and those
 * same views are kept in this object's own fields. unbind undoes all of this once: it nulls the
 * activity fields, detaches every listener and drops the kept views, and a second call throws.
 */
package com.syretec.and.esport.business.personal.setting.certification.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.ContainsEmojiEditText;

/**
 * Each instance serves exactly one activity and is good for one bind/unbind cycle; target doubles
 * as the "still bound" flag.
 */
public class EnterpriseCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, which uses the null value to reject a
   * repeated call.
   */
  private EnterpriseCertificationActivity target;

  /**
   * Each of these view fields holds one view that received a click listener, so unbind can reach
   * it later even when the activity keeps no field for it.
   */
  private View view2131297152;

  private View view2131296519;

  private View view2131296518;

  private View view2131296514;

  private View view2131296517;

  private View view2131296526;

  private View view2131296523;

  private View view2131296539;

  private View view2131296530;

  private View view2131298501;

  private View view2131297127;

  private View view2131296466;

  private View view2131296534;

  /**
   * The lookups start from the window's decor view, so the activity's layout must already be set;
   * otherwise the first required lookup fails with an exception.
   */
  @UiThread
  public EnterpriseCertificationActivity_ViewBinding(EnterpriseCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; target is captured by the listeners below, which is
   * why it is final.
   */
  @UiThread
  public EnterpriseCertificationActivity_ViewBinding(final EnterpriseCertificationActivity target,
      View source) {
    this.target = target;

    // A temporary reused for each clickable view: it is found first, then cast into the activity
    // field, then stored and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // requested class. The quoted text only names the field in that error message.
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'rightTitle'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The message names both the field and onClickView, so a missing view is reported against both
    // uses.
    view = Utils.findRequiredView(source, R.id.enterprise_code_btn, "field 'enterprise_code_btn' and method 'onClickView'");
    target.enterprise_code_btn = Utils.castView(view, R.id.enterprise_code_btn, "field 'enterprise_code_btn'", TextView.class);
    view2131297152 = view;
    // Debouncing drops taps that arrive too close together, so a quick double tap on a button
    // triggers one onClickView call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler. onClickView can tell them apart only through
        // the view passed in as p0.
        target.onClickView(p0);
      }
    });
    // The fields from here to the next clickable view are plain lookups: they are nulled on unbind
    // but carry no listener.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.certification_scrollview, "field 'scrollview'", ScrollView.class);
    target.enterprise_protoco = Utils.findRequiredViewAsType(source, R.id.enterprise_protoco, "field 'enterprise_protoco'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.certification_name, "field 'name'", ContainsEmojiEditText.class);
    target.compname = Utils.findRequiredViewAsType(source, R.id.enterprise_certification_name, "field 'compname'", ContainsEmojiEditText.class);
    target.certification_code = Utils.findRequiredViewAsType(source, R.id.certification_code, "field 'certification_code'", ContainsEmojiEditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.certification_phone, "field 'phone'", AppCompatTextView.class);
    // blood_type and blood_choice are separate views, and each gets its own listener into the same
    // handler.
    view = Utils.findRequiredView(source, R.id.certification_blood_type, "field 'blood_type' and method 'onClickView'");
    target.blood_type = Utils.castView(view, R.id.certification_blood_type, "field 'blood_type'", AppCompatTextView.class);
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certification_blood_choice, "field 'blood_choice' and method 'onClickView'");
    target.blood_choice = Utils.castView(view, R.id.certification_blood_choice, "field 'blood_choice'", TextView.class);
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The id and the field name differ here (certificarion_idcard_type versus certificates_type);
    // the field is what the activity code uses.
    view = Utils.findRequiredView(source, R.id.certificarion_idcard_type, "field 'certificates_type' and method 'onClickView'");
    target.certificates_type = Utils.castView(view, R.id.certificarion_idcard_type, "field 'certificates_type'", AppCompatTextView.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificates_type_choice, "field 'type_choice' and method 'onClickView'");
    target.type_choice = Utils.castView(view, R.id.certificates_type_choice, "field 'type_choice'", TextView.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // idcard_number, certification_linear and idcard_pic2 are looked up without listeners. Only
    // idcard_pic1 below receives clicks.
    target.idcard_number = Utils.findRequiredViewAsType(source, R.id.certification_idcard_number, "field 'idcard_number'", ContainsEmojiEditText.class);
    target.certification_linear = Utils.findRequiredViewAsType(source, R.id.certification_linear, "field 'certification_linear'", LinearLayout.class);
    target.idcard_pic2 = Utils.findRequiredViewAsType(source, R.id.certification_idcard_pic2, "field 'idcard_pic2'", AppCompatImageView.class);
    // Of each pic1/pic2 pair (idcard, delete, uplode…faile), only the pic1 view is clickable. The
    // pic2 views are bound as fields only.
    view = Utils.findRequiredView(source, R.id.certification_idcard_pic1, "field 'idcard_pic1' and method 'onClickView'");
    target.idcard_pic1 = Utils.castView(view, R.id.certification_idcard_pic1, "field 'idcard_pic1'", AppCompatImageView.class);
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.delete_pic2 = Utils.findRequiredViewAsType(source, R.id.certification_delete_pic2, "field 'delete_pic2'", AppCompatImageView.class);
    // delete_pic1 reaches the same onClickView as idcard_pic1, so the handler has to tell them
    // apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.certification_delete_pic1, "field 'delete_pic1' and method 'onClickView'");
    target.delete_pic1 = Utils.castView(view, R.id.certification_delete_pic1, "field 'delete_pic1'", AppCompatImageView.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.uplode_pic2_faile = Utils.findRequiredViewAsType(source, R.id.certification_uplode_pic2_faile, "field 'uplode_pic2_faile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.certification_uplode_pic1_faile, "field 'uplode_pic1_faile' and method 'onClickView'");
    target.uplode_pic1_faile = Utils.castView(view, R.id.certification_uplode_pic1_faile, "field 'uplode_pic1_faile'", TextView.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The view stored as submit has the id certification_next_market, a Button class, and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.certification_next_market, "field 'submit' and method 'onClickView'");
    target.submit = Utils.castView(view, R.id.certification_next_market, "field 'submit'", Button.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These layout containers and labels are bound for show, hide or text changes only. None of
    // them gets a listener.
    target.touch = Utils.findRequiredViewAsType(source, R.id.certification_no_touch, "field 'touch'", LinearLayout.class);
    target.not_through = Utils.findRequiredViewAsType(source, R.id.certification_not_through, "field 'not_through'", TextView.class);
    target.ll_certificarion_operate = Utils.findRequiredViewAsType(source, R.id.ll_certificarion_operate, "field 'll_certificarion_operate'", LinearLayout.class);
    target.ll_agree_certificarion_operate = Utils.findRequiredViewAsType(source, R.id.ll_agree_certificarion_operate, "field 'll_agree_certificarion_operate'", LinearLayout.class);
    target.ll_pic_license = Utils.findRequiredViewAsType(source, R.id.ll_pic_license, "field 'll_pic_license'", RelativeLayout.class);
    target.rl_tel_certificarion_operate = Utils.findRequiredViewAsType(source, R.id.rl_tel_certificarion_operate, "field 'rl_tel_certificarion_operate'", RelativeLayout.class);
    target.rl_code_certificarion_operate = Utils.findRequiredViewAsType(source, R.id.rl_code_certificarion_operate, "field 'rl_code_certificarion_operate'", RelativeLayout.class);
    // Of the three tv_add_pic views, only tv_add_pic2 is clickable. tv_add_pic1 is an image view
    // and tv_add_pic3 a text view, both without listeners.
    target.tv_add_pic1 = Utils.findRequiredViewAsType(source, R.id.tv_add_pic1, "field 'tv_add_pic1'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_pic2, "field 'tv_add_pic2' and method 'onClickView'");
    target.tv_add_pic2 = Utils.castView(view, R.id.tv_add_pic2, "field 'tv_add_pic2'", TextView.class);
    view2131298501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_add_pic3 = Utils.findRequiredViewAsType(source, R.id.tv_add_pic3, "field 'tv_add_pic3'", TextView.class);
    // A CheckBox toggles its own checked state before it calls its click listener. So when
    // onClickView runs for enprise_checkbox, isChecked() already shows the new state; unchecked
    // becomes true.
    view = Utils.findRequiredView(source, R.id.enprise_checkbox, "field 'enprise_checkbox' and method 'onClickView'");
    target.enprise_checkbox = Utils.castView(view, R.id.enprise_checkbox, "field 'enprise_checkbox'", CheckBox.class);
    view2131297127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // btnLeft and certification_pic1 get a click handler but no activity
    // field. Their views are still stored so unbind can clear them.
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onClickView'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Like btnLeft, certification_pic1 is only reachable through view2131296534 and the p0 passed
    // to onClickView.
    view = Utils.findRequiredView(source, R.id.certification_pic1, "method 'onClickView'");
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Must be called at most once, after which the activity's bound fields are all null; any later
   * access to them in the activity throws a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    EnterpriseCertificationActivity target = this.target;
    // The guard makes a second unbind fail loudly, not silently touch already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so even if a later line threw, a retry would still
    // hit the guard above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views once it no longer uses
    // them.
    target.rightTitle = null;
    target.tvTitle = null;
    target.enterprise_code_btn = null;
    target.scrollview = null;
    target.enterprise_protoco = null;
    target.name = null;
    target.compname = null;
    target.certification_code = null;
    target.phone = null;
    target.blood_type = null;
    target.blood_choice = null;
    target.certificates_type = null;
    target.type_choice = null;
    target.idcard_number = null;
    target.certification_linear = null;
    target.idcard_pic2 = null;
    target.idcard_pic1 = null;
    target.delete_pic2 = null;
    target.delete_pic1 = null;
    target.uplode_pic2_faile = null;
    target.uplode_pic1_faile = null;
    target.submit = null;
    target.touch = null;
    target.not_through = null;
    target.ll_certificarion_operate = null;
    target.ll_agree_certificarion_operate = null;
    target.ll_pic_license = null;
    target.rl_tel_certificarion_operate = null;
    target.rl_code_certificarion_operate = null;
    target.tv_add_pic1 = null;
    target.tv_add_pic2 = null;
    target.tv_add_pic3 = null;
    target.enprise_checkbox = null;

    // Each listener holds the captured target, so removing it stops the view tree from keeping the
    // activity reachable. A field is set to null only after its listener is removed, because the
    // field is the only handle this object keeps on that view.
    view2131297152.setOnClickListener(null);
    view2131297152 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131298501.setOnClickListener(null);
    view2131298501 = null;
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
    // These two views have no activity field, so this is the only place their listeners are
    // removed.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
  }
}
