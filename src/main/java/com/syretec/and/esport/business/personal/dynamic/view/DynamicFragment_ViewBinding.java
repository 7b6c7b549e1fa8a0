/*
 * Binds three views of DynamicFragment's layout (a sliding tab bar, a pager and a top row) into
 * the fragment's fields, and nulls them again on unbind. The caller supplies the root view to
 * search, and unbind can run only once per binding.
 */
package com.syretec.and.esport.business.personal.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syretec.and.esport.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; nulling it is what makes a second unbind fail.
   */
  private DynamicFragment target;

  @UiThread
  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws here; the quoted text names the field in
    // that error.
    target.competitionKindLookTablayout = Utils.findRequiredViewAsType(source, R.id.competition_kind_look_tablayout, "field 'competitionKindLookTablayout'", SlidingTabLayout.class);
    target.competitionKindLookVivewpager = Utils.findRequiredViewAsType(source, R.id.competition_kind_look_vivewpager, "field 'competitionKindLookVivewpager'", ViewPager.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.competitionKindLookTablayout = null;
    target.competitionKindLookVivewpager = null;
    target.ll_top = null;
  }
}
