/*
 * Binds nine views of a CreateCircleActivity into its fields, then clears them again. The
 * one-argument constructor passes the activity's window decor view to the two-argument one, which
 * looks up each view by id and checks its type. unbind nulls every bound field and the stored
 * target. It works once per binding object: a second call throws.
 */
package com.syretec.and.esport.business.ez.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CreateCircleActivity_ViewBinding implements Unbinder {
  private CreateCircleActivity target;

  @UiThread
  public CreateCircleActivity_ViewBinding(CreateCircleActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCircleActivity_ViewBinding(CreateCircleActivity target, View source) {
    this.target = target;

    // Each lookup takes the id, a description used in the failure message and the expected class;
    // a missing view or one of another type makes construction fail.
    target.create_circle_back_btn = Utils.findRequiredViewAsType(source, R.id.create_circle_back_btn, "field 'create_circle_back_btn'", ImageView.class);
    // The field name differs from the layout id here: mRecycleView is filled from
    // create_circle_type_listview.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.create_circle_type_listview, "field 'mRecycleView'", RecyclerView.class);
    target.create_circle_name_edit = Utils.findRequiredViewAsType(source, R.id.create_circle_name_edit, "field 'create_circle_name_edit'", EditText.class);
    target.create_circle_name_num_tv = Utils.findRequiredViewAsType(source, R.id.create_circle_name_num_tv, "field 'create_circle_name_num_tv'", TextView.class);
    target.create_circle_submit_btn = Utils.findRequiredViewAsType(source, R.id.create_circle_submit_btn, "field 'create_circle_submit_btn'", Button.class);
    target.create_circle_desc_edit = Utils.findRequiredViewAsType(source, R.id.create_circle_desc_edit, "field 'create_circle_desc_edit'", EditText.class);
    target.create_circle_desc_numtv = Utils.findRequiredViewAsType(source, R.id.create_circle_desc_numtv, "field 'create_circle_desc_numtv'", TextView.class);
    target.create_circle_bg = Utils.findRequiredViewAsType(source, R.id.create_circle_bg, "field 'create_circle_bg'", ImageView.class);
    target.create_cirlce_del = Utils.findRequiredViewAsType(source, R.id.create_cirlce_del, "field 'create_cirlce_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first. This is why a repeated unbind
    // hits the null check and throws instead of silently doing nothing.
    CreateCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.create_circle_back_btn = null;
    target.mRecycleView = null;
    target.create_circle_name_edit = null;
    target.create_circle_name_num_tv = null;
    target.create_circle_submit_btn = null;
    target.create_circle_desc_edit = null;
    target.create_circle_desc_numtv = null;
    target.create_circle_bg = null;
    target.create_cirlce_del = null;
  }
}
