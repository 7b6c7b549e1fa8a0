/*
 * Binds the certification form of a CertificationActivity: its title views, two type selectors
 * with their choice labels, and the phone, name and id number entries. It also binds two id
 * picture slots, each with a delete view and an upload failure label, plus a submit button and a
 * few layout containers. Fourteen views get a click listener, and every one forwards to the
 * activity's single onClickView. Three of those (back button and both picture containers) fill no
 * field and exist here only as saved references. The constructor fills fields and saves clickable
 * views. unbind may run once, nulling all fields and removing every listener.
 */
package com.syretec.and.esport.business.personal.setting.certification.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.ContainsEmojiEditText;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CertificationActivity target;

  /**
   * Each saved View lets unbind remove its listener after the activity's fields are already null.
   * For views with no activity field, the saved reference is the only handle the binding keeps.
   */
  private View certificarionIdcardTypeView;

  private View certificatesTypeChoiceView;

  private View certificationBloodTypeView;

  private View certificationBloodChoiceView;

  private View certificationDeletePic1View;

  private View certificationDeletePic2View;

  private View certificationIdcardPic1View;

  private View certificationIdcardPic2View;

  private View certificationNextMarketView;

  private View certificationUplodePic1FaileView;

  private View certificationUplodePic2FaileView;

  /**
   * Like the certificationPic1View and certificationPic2View fields after it, this one backs no
   * activity field.
   */
  private View btnLeftView;

  private View certificationPic1View;

  private View certificationPic2View;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Looks ids up from the window's decor view. The lookups only succeed once a layout holding
    // every id below is in the window, otherwise the first missing one throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // rightTitle is bound to R.id.btnRight but gets no listener, so this binding routes no taps on
    // it to onClickView.
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'rightTitle'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The id and the field name differ here, as in several blocks below. The message string, not
    // the id, is what names the field when the lookup or the cast to AppCompatTextView fails.
    view = Utils.findRequiredView(source, R.id.certificarion_idcard_type, "field 'certificates_type' and method 'onClickView'");
    target.certificates_type = Utils.castView(view, R.id.certificarion_idcard_type, "field 'certificates_type'", AppCompatTextView.class);
    certificarionIdcardTypeView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset has run, so a
    // double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners call this same method, so the activity has to branch on p0's id.
        // A new clickable view needs both a block here and a branch there.
        target.onClickView(p0);
      }
    });
    // Plain lookups like this one take no listener and keep no saved View, because unbind only has
    // to null the field.
    target.certification_linear = Utils.findRequiredViewAsType(source, R.id.certification_linear, "field 'certification_linear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.certificates_type_choice, "field 'type_choice' and method 'onClickView'");
    target.type_choice = Utils.castView(view, R.id.certificates_type_choice, "field 'type_choice'", TextView.class);
    certificatesTypeChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certification_blood_type, "field 'blood_type' and method 'onClickView'");
    target.blood_type = Utils.castView(view, R.id.certification_blood_type, "field 'blood_type'", AppCompatTextView.class);
    certificationBloodTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certification_blood_choice, "field 'blood_choice' and method 'onClickView'");
    target.blood_choice = Utils.castView(view, R.id.certification_blood_choice, "field 'blood_choice'", TextView.class);
    certificationBloodChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.certification_scrollview, "field 'scrollview'", ScrollView.class);
    // phone, name and idcard_number are typed as ContainsEmojiEditText. If the layout uses a
    // different class for these ids, the cast check throws.
    target.phone = Utils.findRequiredViewAsType(source, R.id.certification_phone, "field 'phone'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.certification_delete_pic1, "field 'delete_pic1' and method 'onClickView'");
    target.delete_pic1 = Utils.castView(view, R.id.certification_delete_pic1, "field 'delete_pic1'", AppCompatImageView.class);
    certificationDeletePic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certification_delete_pic2, "field 'delete_pic2' and method 'onClickView'");
    target.delete_pic2 = Utils.castView(view, R.id.certification_delete_pic2, "field 'delete_pic2'", AppCompatImageView.class);
    certificationDeletePic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certification_idcard_pic1, "field 'idcard_pic1' and method 'onClickView'");
    target.idcard_pic1 = Utils.castView(view, R.id.certification_idcard_pic1, "field 'idcard_pic1'", AppCompatImageView.class);
    certificationIdcardPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certification_idcard_pic2, "field 'idcard_pic2' and method 'onClickView'");
    target.idcard_pic2 = Utils.castView(view, R.id.certification_idcard_pic2, "field 'idcard_pic2'", AppCompatImageView.class);
    certificationIdcardPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The submit field is bound to R.id.certification_next_market, and its clicks go to the same
    // onClickView as every other view here.
    view = Utils.findRequiredView(source, R.id.certification_next_market, "field 'submit' and method 'onClickView'");
    target.submit = Utils.castView(view, R.id.certification_next_market, "field 'submit'", Button.class);
    certificationNextMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // not_through and touch are bound for display only and get no listener.
    target.not_through = Utils.findRequiredViewAsType(source, R.id.certification_not_through, "field 'not_through'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.certification_name, "field 'name'", ContainsEmojiEditText.class);
    target.idcard_number = Utils.findRequiredViewAsType(source, R.id.certification_idcard_number, "field 'idcard_number'", ContainsEmojiEditText.class);
    target.touch = Utils.findRequiredViewAsType(source, R.id.certification_no_touch, "field 'touch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.certification_uplode_pic1_faile, "field 'uplode_pic1_faile' and method 'onClickView'");
    target.uplode_pic1_faile = Utils.castView(view, R.id.certification_uplode_pic1_faile, "field 'uplode_pic1_faile'", TextView.class);
    certificationUplodePic1FaileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certification_uplode_pic2_faile, "field 'uplode_pic2_faile' and method 'onClickView'");
    target.uplode_pic2_faile = Utils.castView(view, R.id.certification_uplode_pic2_faile, "field 'uplode_pic2_faile'", TextView.class);
    certificationUplodePic2FaileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The message names only the method because btnLeft backs no field here. A missing id still
    // throws, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onClickView'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // certification_pic1 and certification_pic2 are clickable containers distinct from idcard_pic1
    // and idcard_pic2. Both kinds forward to onClickView, so a tap on either reaches the activity
    // through its own id.
    view = Utils.findRequiredView(source, R.id.certification_pic1, "method 'onClickView'");
    certificationPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certification_pic2, "method 'onClickView'");
    certificationPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing it, so the rest of the method can still reach the
    // activity while a repeated call sees null and throws IllegalStateException.
    CertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty fields filled by the constructor, including plain lookups such as
    // scrollview and touch. Later access to them from the activity sees null.
    target.rightTitle = null;
    target.tvTitle = null;
    target.certificates_type = null;
    target.certification_linear = null;
    target.type_choice = null;
    target.blood_type = null;
    target.blood_choice = null;
    target.scrollview = null;
    target.phone = null;
    target.delete_pic1 = null;
    target.delete_pic2 = null;
    target.idcard_pic1 = null;
    target.idcard_pic2 = null;
    target.submit = null;
    target.not_through = null;
    target.name = null;
    target.idcard_number = null;
    target.touch = null;
    target.uplode_pic1_faile = null;
    target.uplode_pic2_faile = null;

    // Removing each listener matters because every listener captures target and would otherwise
    // keep the activity reachable from its view.
    certificarionIdcardTypeView.setOnClickListener(null);
    certificarionIdcardTypeView = null;
    certificatesTypeChoiceView.setOnClickListener(null);
    certificatesTypeChoiceView = null;
    certificationBloodTypeView.setOnClickListener(null);
    certificationBloodTypeView = null;
    certificationBloodChoiceView.setOnClickListener(null);
    certificationBloodChoiceView = null;
    certificationDeletePic1View.setOnClickListener(null);
    certificationDeletePic1View = null;
    certificationDeletePic2View.setOnClickListener(null);
    certificationDeletePic2View = null;
    certificationIdcardPic1View.setOnClickListener(null);
    certificationIdcardPic1View = null;
    certificationIdcardPic2View.setOnClickListener(null);
    certificationIdcardPic2View = null;
    certificationNextMarketView.setOnClickListener(null);
    certificationNextMarketView = null;
    certificationUplodePic1FaileView.setOnClickListener(null);
    certificationUplodePic1FaileView = null;
    certificationUplodePic2FaileView.setOnClickListener(null);
    certificationUplodePic2FaileView = null;
    // The three method-only views are cleared here too. Only these saved references point to them,
    // so skipping them would leave their listeners in place.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    certificationPic1View.setOnClickListener(null);
    certificationPic1View = null;
    certificationPic2View.setOnClickListener(null);
    certificationPic2View = null;
  }
}
