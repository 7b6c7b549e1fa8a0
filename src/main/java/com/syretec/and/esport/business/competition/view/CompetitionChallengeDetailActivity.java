/*
 * Displays one challenge match. It reads the match id from the launching intent and passes it to
 * both child fragments, and it exposes the id to the presenter through getMatchID. When the
 * presenter calls competitionDetailSuccess, it fills in the header, team logos and names, start
 * time, and either the score or the appointment button. The fragments sit in a view pager that is
 * driven by a segment tab layout, and that tab layout is shown only when NetConstants.IS_SHOW_PRO
 * is set. Tapping the appointment button while the match is unmarked asks the presenter to mark
 * it, and competitionMarkSuccess then redraws the button.
 */
package com.syretec.and.esport.business.competition.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionChallengeDetailContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionChallengeDetailPresenter;
import com.syretec.and.esport.data.bean.CompetitionChallengeDetailBean;
import com.syretec.and.esport.data.bean.ShareBean;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.utils.UmengUtil;
import com.syretec.and.esport.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CompetitionChallengeDetailActivity extends BaseActivity implements CompetitionChallengeDetailContract.View {

  @BindView(R.id.btnLeft)
  AppCompatImageView btnLeft;
  @BindView(R.id.btnRight)
  AppCompatImageView btnRight;
  @BindView(R.id.imgTitle)
  AppCompatImageView imgTitle;
  @BindView(R.id.tvTitle)
  TextView          tvTitle;

  @BindView(R.id.competition_challenge_detail_img_left_team_logo)
  AppCompatImageView                       imgLeftTeamLogo;
  @BindView(R.id.competition_challenge_detail_tv_left_team_name)
  AppCompatTextView                        tvLeftTeamName;
  @BindView(R.id.adapter_mine_tv_score)
  AppCompatTextView                        adapterMineTvScore;
  @BindView(R.id.adapter_mine_tv_time_note)
  AppCompatTextView                        adapterMineTvTimeNote;
  @BindView(R.id.adapter_mine_tv_time)
  AppCompatTextView                        adapterMineTvTime;
  @BindView(R.id.competition_challenge_detail_tv_right_bye)
  AppCompatTextView                        tvRightBye;
  @BindView(R.id.competition_challenge_detail_img_right_team_logo)
  AppCompatImageView                       imgRightTeamLogo;
  @BindView(R.id.competition_challenge_detail_tv_right_team_name)
  AppCompatTextView                        tvRightTeamName;
  @BindView(R.id.competition_challenge_detail_tv_appointment)
  TextView                                 tvAppointment;
  @BindView(R.id.competition_challenge_detail_ll_appointment)
  LinearLayout                             llAppointment;
  @BindView(R.id.competition_challenge_detail_tablayout)
  SegmentTabLayout                         tablayout;
  @BindView(R.id.competition_challenge_detail_viewpage)
  NoScrollViewPager                        viewpage;

  private CompetitionChallengeDetailInfoFragment     infoFragment;
  private CompetitionChallengeDetailForecastFragment forecastFragment;
  private TitlePagerAdapter                          pagerAdapter;

  /**
   * mFragments and mTitles feed the pager adapter by index, so entry 0 of each must describe the
   * same page.
   */
  private List<Fragment>  mFragments = new ArrayList<>();
  private List<String>    mTitles    = new ArrayList<>();
  /**
   * Array form of the same two titles, handed to the segment tab layout; its order must match
   * mFragments so that tab n opens page n.
   */
  private String[]        mTitles_3  = {"详情", "预测"};
  /**
   * Intent extra key that callActivity writes and getIntentData reads back.
   */
  public static final String EXTRA_MACHID = "Extra_MachID";
  /**
   * getIntentData overwrites this default with the extra, which is null when the intent carries no
   * EXTRA_MACHID.
   */
  private String matchID = "";

  private CompetitionChallengeDetailPresenter      mPresenter;
  /**
   * Null until competitionDetailSuccess stores the loaded bean; the share button does nothing
   * before then.
   */
  private CompetitionChallengeDetailBean           mChallengeDetailBean;


  /**
   * Builds the intent with the match id under EXTRA_MACHID, the only data this screen reads from
   * its intent.
   */
  public static void callActivity(Context context, String machID) {
    Intent intent = new Intent(context, CompetitionChallengeDetailActivity.class);
    intent.putExtra(EXTRA_MACHID, machID);
    context.startActivity(intent);
  }


  @Override
  protected void getIntentData() {
    matchID = getIntent().getStringExtra(EXTRA_MACHID);
  }

  @Override
  protected IBaseContract.Presenter createPresenter() {
    mPresenter = new CompetitionChallengeDetailPresenter(this);
    // The same presenter is kept both here, typed so its own methods can be called, and in the
    // inherited basePresneter field.
    basePresneter = mPresenter;
    return mPresenter;
  }

  @Override
  protected int getLayoutID() {
    return R.layout.activity_competition_challenge_detail;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initTile() {

  }

  @Override
  protected void init() {

    // With the flag off, the tab bar is removed from the layout, so the tabs offer no way to
    // switch pages.
    if (NetConstants.IS_SHOW_PRO) {
      tablayout.setVisibility(View.VISIBLE);
    } else {
      tablayout.setVisibility(View.GONE);
    }
    initViewpage();
  }

  private void initViewpage() {
    // Both fragments receive matchID at creation, so it must already have been read from the
    // intent when init runs.
    forecastFragment = CompetitionChallengeDetailForecastFragment.newInstance(matchID);
    infoFragment = CompetitionChallengeDetailInfoFragment.newInstance(matchID);
    // Add order fixes the page indices: 0 is the info fragment and 1 is the forecast fragment,
    // matching the order of the titles.
    mFragments.add(infoFragment);
    mFragments.add(forecastFragment);
    mTitles.add("详情");
    mTitles.add("预测");


    pagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);

    viewpage.setAdapter(pagerAdapter);
    tablayout.setTabData(mTitles_3);

    // A tab position maps directly to a pager index; for example, tapping tab 1 shows
    // forecastFragment.
    tablayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        viewpage.setCurrentItem(position);

      }


      @Override
      public void onTabReselect(int position) {

      }
    });

    viewpage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {

        viewpage.setCurrentItem(position);


      }
    });
  }


  @Override
  public void showProgress() {

  }

  @Override
  public void hideProgress() {

  }

  @Override
  public String getMatchID() {
    return matchID;
  }

  @Override
  public void competitionDetailSuccess(CompetitionChallengeDetailBean challengeDetailBean) {
    mChallengeDetailBean = challengeDetailBean;
    tvTitle.setText(mChallengeDetailBean.getMatchName());
    // All three images go through GlideUtil's round-image display with this activity's hashCode as
    // the first argument.
    GlideUtil.getInstance().displayRoundImage(hashCode(), challengeDetailBean.getFightPictureLeftAddr(), imgLeftTeamLogo);
    GlideUtil.getInstance().displayRoundImage(hashCode(), challengeDetailBean.getFightPictureRightAddr(), imgRightTeamLogo);
    GlideUtil.getInstance().displayRoundImage(hashCode(), challengeDetailBean.getListPictureAddr(), imgTitle);
    tvLeftTeamName.setText(challengeDetailBean.getFightLeftName());
    tvRightTeamName.setText(challengeDetailBean.getFightRightName());
    // getMatchStart is passed to Date(long), which reads it as milliseconds since the epoch; the
    // result is shown as year, month and day, then 24-hour time.
    adapterMineTvTime.setText(TimeFormat.formatData("yyyy年MM月dd日 HH:mm", new Date(challengeDetailBean.getMatchStart())));
    // Runs last because it decides between the score text and the appointment button, based on the
    // state and isMark just loaded.
    initForecastStatus(challengeDetailBean);
  }

  /**
   * Only state 0 shows the appointment button. It shows "VS" and styles the button by isMark. An
   * isMark other than 0 or 1 leaves the text unchanged. Any other state shows the score instead.
   */
  private void initForecastStatus(CompetitionChallengeDetailBean detailBean) {
    if (detailBean.getState()==0) {
      tvAppointment.setVisibility(View.VISIBLE);
      adapterMineTvScore.setText("VS");
      if (detailBean.getIsMark() == 0) {
        tvAppointment.setText("预约");
        tvAppointment.setTextColor(BaseApplication.getResource().getColor(R.color.white));
        tvAppointment.setBackgroundResource(R.drawable.bg_white_stroke_5dp);
      } else if (detailBean.getIsMark() == 1) {
        tvAppointment.setText("已预约");
        tvAppointment.setTextColor(BaseApplication.getResource().getColor(R.color.gray9));
        tvAppointment.setBackgroundResource(R.drawable.bg_gray9_stroke_5dp);
      }
    } else {
      // Non-zero states show the two scores joined by a dash; for example, left 3 and right 1
      // display "3 - 1".
      adapterMineTvScore.setText(detailBean.getFightLeftScore() + " - " + detailBean.getFightRightScore());
    }

  }

  @OnClick({R.id.btnLeft, R.id.btnRight, R.id.competition_challenge_detail_tv_appointment})
  public void onClickView(View view) {
    switch (view
        .getId()) {
      case R.id.btnLeft:
        finish();
        break;
      case R.id.btnRight:
        // The share data comes entirely from the loaded bean, so a tap before the detail arrives
        // is ignored.
        if (mChallengeDetailBean != null) {
          UmengUtil.ShareDialog(this, getShareBean(), shareListener);
        }
        break;
      case R.id.competition_challenge_detail_tv_appointment:
        // Only an unmarked match (isMark 0) sends the mark request; tapping an already marked
        // match does nothing.
        if (mChallengeDetailBean .getIsMark()==0) {
          mPresenter.competitionMark();
        }

        break;
    }
  }

  private ShareBean getShareBean() {
    // The share link is built from the match id, and the match name serves as both the title and
    // the content.
    String url= H5AddressUtils.getTreeMatchDetails(mChallengeDetailBean.getMatchId());
    ShareBean bean = new ShareBean();
    bean.setShareID(mChallengeDetailBean.getMatchId());
    bean.setShareImageUrl(mChallengeDetailBean.getListPictureAddr());
    bean.setShareTitle(mChallengeDetailBean.getMatchName());
    bean.setShareContent(mChallengeDetailBean.getMatchName());
    bean.setTargetUrl(url);
    return bean;
  }

  @Override
  public void competitionMarkSuccess() {
    // isMark is updated locally once the presenter reports success, so redrawing switches the
    // button to the grey "已预约" style without reloading the detail.
    mChallengeDetailBean.setIsMark(1);
    initForecastStatus(mChallengeDetailBean);
    showToast("预约成功");
  }
}
