/*
 * Attaches the detail fragment's image, two text views and WebView fields to views found by id
 * under a given root. It nulls them again when unbinding.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CompetitionChallengeDetailInfoFragment_ViewBinding implements Unbinder {
  private CompetitionChallengeDetailInfoFragment target;

  @UiThread
  public CompetitionChallengeDetailInfoFragment_ViewBinding(
      CompetitionChallengeDetailInfoFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if a view with this id is missing or has another
    // type. The quoted field name appears in that message.
    target.challengeInfoImg = Utils.findRequiredViewAsType(source, R.id.challenge_info_img, "field 'challengeInfoImg'", AppCompatImageView.class);
    target.challengeInfoTvTitle = Utils.findRequiredViewAsType(source, R.id.challenge_info_tv_title, "field 'challengeInfoTvTitle'", AppCompatTextView.class);
    target.challengeInfoTvContent = Utils.findRequiredViewAsType(source, R.id.challenge_info_tv_content, "field 'challengeInfoTvContent'", AppCompatTextView.class);
    target.challenge_info_webView = Utils.findRequiredViewAsType(source, R.id.challenge_info_webView, "field 'challenge_info_webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionChallengeDetailInfoFragment target = this.target;
    // Calling unbind twice throws IllegalStateException, since target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four bound fields are set to null, so any use of them after unbind in the fragment sees
    // null.
    target.challengeInfoImg = null;
    target.challengeInfoTvTitle = null;
    target.challengeInfoTvContent = null;
    target.challenge_info_webView = null;
  }
}
