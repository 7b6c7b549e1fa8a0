/*
 * Shows two competition pages in a ViewPager, with CompetitionKindLookFragment built from "7" at
 * index 0 and ElectricCompetitionFragment at index 1. The start page comes from the "pos" extra,
 * defaulting to 0. Two title images act as tabs: tapping one switches the page, and each page
 * change swaps both images and toggles two indicator views. The search icon opens SearchActivity,
 * while the back button finishes the activity.
 */
package com.syretec.and.esport.business.competition.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionKindContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionKindPresenterImpl;
import com.syretec.and.esport.business.competition.view.fragment.ElectricCompetitionFragment;
import com.syretec.and.esport.data.bean.FriendApplyCountBean;

import java.util.ArrayList;
import java.util.List;

public class CompetitionKindActivity extends BaseActivity implements CompetitionKindContract.View {

    @BindView(R.id.competition_kind_btnLeft)
    AppCompatImageView competitionKindBtnLeft;
    @BindView(R.id.competition_title_car)
    ImageView carTitle;
    @BindView(R.id.competition_title_eletric)
    ImageView eletricTitle;
    @BindView(R.id.competition_title_cerc)
    ImageView cercTitle;
    @BindView(R.id.competition_kind_vivewpager)
    ViewPager competitionVivewpager;
    @BindView(R.id.title_tv_unread)
    TextView tv_unread;

    @BindView(R.id.ll_show_top)
    LinearLayout ll_show_top;

    /**
     * Also stored in BaseActivity's basePresneter field by createPresenter.
     */
    private CompetitionKindContract.Presenter mPersenter;
    /**
     * mFragments and mTitles are parallel lists whose index is the page position.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private TitlePagerAdapter pagerAdapter;
    private CompetitionKindLookFragment lookFragment3;
    private ElectricCompetitionFragment lookFragment2;
    /**
     * The page shown first, as read from the intent in init.
     */
    private int pos = 0;


    /**
     * Pos selects the start page: 0 for the look fragment and 1 for the electric fragment.
     */
    public static void start(Activity activity,int pos) {
        Intent intent = new Intent(activity,CompetitionKindActivity.class);
        intent.putExtra("pos",pos);
        activity.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPersenter = new CompetitionKindPresenterImpl(this);
        basePresneter=mPersenter;
        return mPersenter;
    }

    @Override
    protected void init() {
        // callActivity puts no "pos" extra, so that path starts on page 0.
        pos = getIntent().getIntExtra("pos",0);
        // Both lists are cleared so a repeated init does not add duplicate pages.
        mFragments.clear();
        mTitles.clear();
        // Title order must follow the fragment order below: the first string belongs to
        // lookFragment3 and the second to lookFragment2.
        mTitles.add(getResources().getString(R.string.competition_kind_car));
        mTitles.add(getResources().getString(R.string.competition_kind_e));

        lookFragment2 = ElectricCompetitionFragment.newInstance();
        lookFragment3 = CompetitionKindLookFragment.newInstance("7");
        mFragments.add(lookFragment3);
        mFragments.add(lookFragment2);
        initViewpage();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_competition_kind;
    }

    @Override
    protected void initTile() {

    }


    private void initViewpage() {
        // The adapter reads the two parallel lists, so their sizes must match.
        pagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        competitionVivewpager.setAdapter(pagerAdapter);
        competitionVivewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 1 sets both title images to one set and shows bview2. Page 0 sets the other
                // set and shows bview1. carTitle is never changed here.
                if (position == 1) {
                    eletricTitle.setImageResource(R.mipmap.tapup_ssxt_bg);
                    cercTitle.setImageResource(R.mipmap.tapup_djss_bg);
                    findViewById(R.id.competition_title_bview1).setVisibility(View.GONE);
                    findViewById(R.id.competition_title_bview2).setVisibility(View.VISIBLE);
                } else if (position == 0) {
                    eletricTitle.setImageResource(R.mipmap.tapup_ssxtbg2);
                    cercTitle.setImageResource(R.mipmap.tapup_djssbg2);
                    findViewById(R.id.competition_title_bview1).setVisibility(View.VISIBLE);
                    findViewById(R.id.competition_title_bview2).setVisibility(View.GONE);

                }
            }

        });
        // The limit equals the page count of 2, so neither fragment is destroyed when swiping.
        competitionVivewpager.setOffscreenPageLimit(mTitles.size());
        // The listener is added first so a start page of 1 runs it and updates the titles.
        competitionVivewpager.setCurrentItem(pos);
    }


    /**
     * Tapping carTitle reaches the default case and does nothing.
     */
    @OnClick({R.id.competition_title_car, R.id.competition_title_eletric, R.id.competition_title_cerc, R.id.iv_search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.competition_title_eletric:
                // Selecting a page this way also fires onPageSelected, which updates the titles.
                competitionVivewpager.setCurrentItem(1);
                break;
            case R.id.competition_title_cerc:
                competitionVivewpager.setCurrentItem(0);
                break;

            // Opens the search screen, leaving this activity on the back stack.
            case R.id.iv_search:
                SearchActivity.callActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * The friend-apply-count results are accepted but not shown.
     */
    @Override
    public void friendApplyCountSuccess(FriendApplyCountBean friendApplyCountBean) {

    }

    @Override
    public void friendApplyCountFail(String errorMsg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Starts on page 0 because no "pos" extra is passed.
     */
    public static void callActivity(Context context) {
        Intent intent = new Intent(context, CompetitionKindActivity.class);
        context.startActivity(intent);
    }

    /**
     * The top-left back button closes the screen.
     */
    @OnClick(R.id.competition_kind_btnLeft)
    public void onViewClicked() {
        finish();
    }
}
