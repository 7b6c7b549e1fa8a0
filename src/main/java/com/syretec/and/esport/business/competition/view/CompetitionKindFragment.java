/*
 * Shows the competition hub as a page of the main screen. It uses a two-page ViewPager, with
 * challenge matches on page 0 and event management on page 1, under a header of two title images
 * and two underline views. The header changes only through the pager's page-change listener:
 * tapping a title just moves the pager, and the listener then restyles the header. The page to
 * open first comes from the fragment arguments.
 */
package com.syretec.and.esport.business.competition.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionKindContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionKindPresenterImpl;
import com.syretec.and.esport.business.competition.view.fragment.ElectricCompetitionFragment;
import com.syretec.and.esport.data.bean.FriendApplyCountBean;

import java.util.Arrays;
import java.util.List;

/**
 * The competition hub as a page of the main screen: the same two pages and header as
 * CompetitionKindActivity (page 0 challenge matches, page 1 event management).
 */
public class CompetitionKindFragment extends BaseFragment implements CompetitionKindContract.View, View.OnClickListener {
    private static final String ARGUMENT_POS = "pos";

    /**
     * The presenter is created in createPresenter and also stored as the base presenter.
     */
    private CompetitionKindContract.Presenter mPersenter;
    private ViewPager competitionVivewpager;
    private ImageView eletricTitle;
    private ImageView cercTitle;
    /** The page to open first. */
    private int pos = 0;

    /**
     * pos picks the first page: 0 for challenge matches, 1 for event management.
     */
    public static CompetitionKindFragment newInstance(int pos) {
        CompetitionKindFragment fragment = new CompetitionKindFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_POS, pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getArgument() {
        // A missing entry falls back to page 0.
        pos = getArguments().getInt(ARGUMENT_POS, 0);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // It is stored in two places: mPersenter for this class and basePresneter for
        // BaseFragment.
        mPersenter = new CompetitionKindPresenterImpl(this);
        basePresneter = mPersenter;
        return mPersenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPersenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_competition_kind;
    }

    @Override
    public void init(final View view) {
        // The views are looked up by id instead of through field binding.
        competitionVivewpager = view.findViewById(R.id.competition_kind_vivewpager);
        eletricTitle = view.findViewById(R.id.competition_title_eletric);
        cercTitle = view.findViewById(R.id.competition_title_cerc);
        eletricTitle.setOnClickListener(this);
        cercTitle.setOnClickListener(this);
        view.findViewById(R.id.iv_search).setOnClickListener(this);
        // The page order must match the title order below and the page numbers used in onClick and
        // onPageSelected.
        List<Fragment> fragments = Arrays.<Fragment>asList(CompetitionKindLookFragment.newInstance("7"), ElectricCompetitionFragment.newInstance());
        List<String> titles = Arrays.asList(getString(R.string.competition_kind_car), getString(R.string.competition_kind_e));
        competitionVivewpager.setAdapter(new TitlePagerAdapter(getChildFragmentManager(), fragments, titles));
        // The listener is added before setCurrentItem so that a start on page 1 also restyles the
        // header. A start on page 0 fires no page change, so the header keeps its look from the
        // layout.
        competitionVivewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Same header states as CompetitionKindActivity.
                boolean eletric = position == 1;
                eletricTitle.setImageResource(eletric ? R.mipmap.tapup_ssxt_bg : R.mipmap.tapup_ssxtbg2);
                cercTitle.setImageResource(eletric ? R.mipmap.tapup_djss_bg : R.mipmap.tapup_djssbg2);
                // The underlines are looked up on each page change through the view captured from
                // init.
                view.findViewById(R.id.competition_title_bview1).setVisibility(eletric ? View.GONE : View.VISIBLE);
                view.findViewById(R.id.competition_title_bview2).setVisibility(eletric ? View.VISIBLE : View.GONE);
            }
        });
        // Keeps both pages alive while switching between them.
        competitionVivewpager.setOffscreenPageLimit(titles.size());
        competitionVivewpager.setCurrentItem(pos);
    }

    @Override
    public void onClick(View view) {
        // Taps only move the pager; the page-change listener then updates the header.
        switch (view.getId()) {
            case R.id.competition_title_eletric:
                competitionVivewpager.setCurrentItem(1);
                break;
            case R.id.competition_title_cerc:
                competitionVivewpager.setCurrentItem(0);
                break;
            case R.id.iv_search:
                SearchActivity.callActivity(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * The friend-apply count of the contract is received here but not shown.
     */
    @Override
    public void friendApplyCountSuccess(FriendApplyCountBean friendApplyCountBean) {

    }

    @Override
    public void friendApplyCountFail(String errorMsg) {

    }

    /**
     * The progress callbacks of the contract are no-ops on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
