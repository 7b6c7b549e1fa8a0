/*
 * Connects CreateMarketActivity's fields to the views in its layout and routes their clicks to the
 * activity's onClickView. The constructor looks up each view by ID under the given root, fails
 * with an exception naming the field if a view is absent or of the wrong type, and assigns it to
 * the target. Clickable views get a listener that filters out rapid repeat clicks. Each view given
 * a listener is also kept in a field here, including three with no field on the activity, so
 * unbind can detach the listeners. unbind may run once: it clears the stored target, nulls the
 * bound fields and removes the listeners.
 */
package com.syretec.and.esport.business.market.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.ContainsEmojiEditText;

/**
 * Holds the activity while bound; a null target means unbind has already run.
 */
public class CreateMarketActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind call is detected.
   */
  private CreateMarketActivity target;

  /**
   * Click-bearing views are remembered separately from the activity's fields so their listeners
   * can be removed, including for views the activity does not store.
   */
  private View gameNameView;
  private View gameRegionView;
  private View marketSystemView;
  private View marketTypeView;
  private View marketAddressView;
  private View signupStartTimeView;
  private View signupEndTimeView;
  private View marketStartTimeView;
  private View marketEndTimeView;
  private View signupChoiceView;
  private View linearlayoutView;
  private View btnLeftView;
  private View releaseMarketView;
  private View rewardChoiceView;

  /**
   * Convenience form that searches the whole window by using its decor view as the root, so it
   * needs the activity's content view to be set already.
   */
  @UiThread
  public CreateMarketActivity_ViewBinding(CreateMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order below; the first missing or mistyped required view throws, leaving
   * the fields after it unassigned and the views before it already wired.
   */
  @UiThread
  public CreateMarketActivity_ViewBinding(final CreateMarketActivity target, View source) {
    this.target = target;

    View view;
    // The activity's rightTitle field receives the view with ID btnRight, typed as
    // AppCompatImageView; findRequiredViewAsType also checks that cast.
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'rightTitle'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.create_market_scrollview, "field 'scrollview'", ScrollView.class);
    // Views with both a field and a click handler are fetched untyped first and then cast, so the
    // same View object can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.create_market_game_name, "field 'game_name' and method 'onClickView'");
    target.game_name = Utils.castView(view, R.id.create_market_game_name, "field 'game_name'", TextView.class);
    gameNameView = view;
    // Each listener forwards the clicked view to onClickView, so that one method receives clicks
    // from all fourteen wired views and can tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_market_game_region, "field 'game_region' and method 'onClickView'");
    target.game_region = Utils.castView(view, R.id.create_market_game_region, "field 'game_region'", TextView.class);
    gameRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Text inputs such as the market name are bound without listeners, so they need no entry among
    // the stored views.
    target.market_name = Utils.findRequiredViewAsType(source, R.id.create_market_name, "field 'market_name'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.create_market_system, "field 'market_system' and method 'onClickView'");
    target.market_system = Utils.castView(view, R.id.create_market_system, "field 'market_system'", TextView.class);
    marketSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_market_type, "field 'market_type' and method 'onClickView'");
    target.market_type = Utils.castView(view, R.id.create_market_type, "field 'market_type'", TextView.class);
    marketTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.people_down = Utils.findRequiredViewAsType(source, R.id.create_market_people_down, "field 'people_down'", ContainsEmojiEditText.class);
    target.people_up = Utils.findRequiredViewAsType(source, R.id.create_market_people_up, "field 'people_up'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.create_market_address, "field 'market_address' and method 'onClickView'");
    target.market_address = Utils.castView(view, R.id.create_market_address, "field 'market_address'", TextView.class);
    marketAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_market_signup_start_time, "field 'signup_start_time' and method 'onClickView'");
    target.signup_start_time = Utils.castView(view, R.id.create_market_signup_start_time, "field 'signup_start_time'", TextView.class);
    signupStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_market_signup_end_time, "field 'signup_end_time' and method 'onClickView'");
    target.signup_end_time = Utils.castView(view, R.id.create_market_signup_end_time, "field 'signup_end_time'", TextView.class);
    signupEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_market_start_time, "field 'market_start_time' and method 'onClickView'");
    target.market_start_time = Utils.castView(view, R.id.create_market_start_time, "field 'market_start_time'", TextView.class);
    marketStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_market_end_time, "field 'market_end_time' and method 'onClickView'");
    target.market_end_time = Utils.castView(view, R.id.create_market_end_time, "field 'market_end_time'", TextView.class);
    marketEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Keep-time and interval-time inputs are typed as ContainsEmojiEditText, so the layout's views
    // at these IDs must be that class or a subclass for the cast to pass.
    target.market_keep_time = Utils.findRequiredViewAsType(source, R.id.create_market_keep_time, "field 'market_keep_time'", ContainsEmojiEditText.class);
    target.market_interval_time = Utils.findRequiredViewAsType(source, R.id.create_market_interval_time, "field 'market_interval_time'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.create_market_signup_choice, "field 'signup_choice' and method 'onClickView'");
    target.signup_choice = Utils.castView(view, R.id.create_market_signup_choice, "field 'signup_choice'", TextView.class);
    signupChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.signup_bonus = Utils.findRequiredViewAsType(source, R.id.create_market_signup_bonus, "field 'signup_bonus'", ContainsEmojiEditText.class);
    target.bouns01 = Utils.findRequiredViewAsType(source, R.id.bouns01, "field 'bouns01'", TextView.class);
    target.bouns02 = Utils.findRequiredViewAsType(source, R.id.bouns02, "field 'bouns02'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.create_market_phone, "field 'phone'", ContainsEmojiEditText.class);
    target.contact_QQ = Utils.findRequiredViewAsType(source, R.id.create_market_text_QQ, "field 'contact_QQ'", ContainsEmojiEditText.class);
    target.group_QQ = Utils.findRequiredViewAsType(source, R.id.create_market_group_QQ, "field 'group_QQ'", ContainsEmojiEditText.class);
    // market_champion is bound as AppCompatTextView and create_match_info as a plain EditText;
    // each layout view must be an instance of the type given here.
    target.market_champion = Utils.findRequiredViewAsType(source, R.id.create_market_champion, "field 'market_champion'", AppCompatTextView.class);
    target.create_match_info = Utils.findRequiredViewAsType(source, R.id.create_match_info, "field 'create_match_info'", EditText.class);
    target.contentSize = Utils.findRequiredViewAsType(source, R.id.contentSize, "field 'contentSize'", TextView.class);
    // linearlayout is the one container given both a field and the click handler.
    view = Utils.findRequiredView(source, R.id.linearlayout, "field 'linearlayout' and method 'onClickView'");
    target.linearlayout = Utils.castView(view, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    linearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Back button, release button and reward choice get click handlers but no field on the
    // activity, which is why their lookup descriptions name only the method.
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onClickView'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_market, "method 'onClickView'");
    releaseMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_market_reward_choice, "method 'onClickView'");
    rewardChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Call once, when the activity's views are going away; a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before anything else, so a repeated
    // call fails the check instead of touching fields again.
    CreateMarketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; code reading these
    // fields after unbind gets null.
    target.rightTitle = null;
    target.tvTitle = null;
    target.scrollview = null;
    target.game_name = null;
    target.game_region = null;
    target.market_name = null;
    target.market_system = null;
    target.market_type = null;
    target.people_down = null;
    target.people_up = null;
    target.market_address = null;
    target.signup_start_time = null;
    target.signup_end_time = null;
    target.market_start_time = null;
    target.market_end_time = null;
    target.market_keep_time = null;
    target.market_interval_time = null;
    target.signup_choice = null;
    target.signup_bonus = null;
    target.bouns01 = null;
    target.bouns02 = null;
    target.phone = null;
    target.contact_QQ = null;
    target.group_QQ = null;
    target.market_champion = null;
    target.create_match_info = null;
    target.contentSize = null;
    target.linearlayout = null;

    // Listeners are detached before each stored view is dropped, since each listener closure holds
    // the activity as its target.
    gameNameView.setOnClickListener(null);
    gameNameView = null;
    gameRegionView.setOnClickListener(null);
    gameRegionView = null;
    marketSystemView.setOnClickListener(null);
    marketSystemView = null;
    marketTypeView.setOnClickListener(null);
    marketTypeView = null;
    marketAddressView.setOnClickListener(null);
    marketAddressView = null;
    signupStartTimeView.setOnClickListener(null);
    signupStartTimeView = null;
    signupEndTimeView.setOnClickListener(null);
    signupEndTimeView = null;
    marketStartTimeView.setOnClickListener(null);
    marketStartTimeView = null;
    marketEndTimeView.setOnClickListener(null);
    marketEndTimeView = null;
    signupChoiceView.setOnClickListener(null);
    signupChoiceView = null;
    linearlayoutView.setOnClickListener(null);
    linearlayoutView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    releaseMarketView.setOnClickListener(null);
    releaseMarketView = null;
    rewardChoiceView.setOnClickListener(null);
    rewardChoiceView = null;
  }
}
