/*
 * Binds the views of HomeTagCloudFragment's layout to its fields and clears them again, in the
 * ButterKnife pattern. The constructor looks up each view by id under the given root and stores it
 * in the matching field; unbind() nulls the same fields and may succeed only once.
 */
package com.syretec.and.esport.business.evideo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.syretec.and.esport.R;

public class HomeTagCloudFragment_ViewBinding implements Unbinder {
  private HomeTagCloudFragment target;

  @UiThread
  public HomeTagCloudFragment_ViewBinding(HomeTagCloudFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, so the layout must
    // contain all eleven ids with these types.
    target.home_tag_cloud_view = Utils.findRequiredViewAsType(source, R.id.home_tag_cloud_view, "field 'home_tag_cloud_view'", TagCloudView.class);
    target.home_tag_cloud_view1 = Utils.findRequiredViewAsType(source, R.id.home_tag_cloud_view1, "field 'home_tag_cloud_view1'", LinearLayout.class);
    target.tap_cloud_friend_count = Utils.findRequiredViewAsType(source, R.id.tap_cloud_friend_count, "field 'tap_cloud_friend_count'", TextView.class);
    target.home_tagcloud_btn1 = Utils.findRequiredViewAsType(source, R.id.home_tagcloud_btn1, "field 'home_tagcloud_btn1'", ImageView.class);
    target.home_tagcloud_btn2 = Utils.findRequiredViewAsType(source, R.id.home_tagcloud_btn2, "field 'home_tagcloud_btn2'", ImageView.class);
    target.home_tagcloud_btn3 = Utils.findRequiredViewAsType(source, R.id.home_tagcloud_btn3, "field 'home_tagcloud_btn3'", ImageView.class);
    target.home_tagcloud_btn4 = Utils.findRequiredViewAsType(source, R.id.home_tagcloud_btn4, "field 'home_tagcloud_btn4'", ImageView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", RelativeLayout.class);
    target.home_tagcloud_fl = Utils.findRequiredViewAsType(source, R.id.home_tagcloud_fl, "field 'home_tagcloud_fl'", TextView.class);
    target.home_tagcloud_gz = Utils.findRequiredViewAsType(source, R.id.home_tagcloud_gz, "field 'home_tagcloud_gz'", TextView.class);
    target.home_tagcloud_tj = Utils.findRequiredViewAsType(source, R.id.home_tagcloud_tj, "field 'home_tagcloud_tj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTagCloudFragment target = this.target;
    // A second call throws; the target is cleared first, so a repeated unbind cannot reach the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null, which is why setUserVisibleHint checks the cloud
    // view before touching it.
    target.home_tag_cloud_view = null;
    target.home_tag_cloud_view1 = null;
    target.tap_cloud_friend_count = null;
    target.home_tagcloud_btn1 = null;
    target.home_tagcloud_btn2 = null;
    target.home_tagcloud_btn3 = null;
    target.home_tagcloud_btn4 = null;
    target.iv_search = null;
    target.home_tagcloud_fl = null;
    target.home_tagcloud_gz = null;
    target.home_tagcloud_tj = null;
  }
}
