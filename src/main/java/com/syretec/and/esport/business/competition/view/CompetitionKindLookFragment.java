/*
 * Shows the games of one match type as tabs, with one list page per game. init sets up a
 * horizontal RecyclerView as the tab strip and a ViewPager, wires each to follow the other, and
 * asks the presenter for the games. When the games arrive, the title and page lists are rebuilt in
 * step and a new pager adapter is set. The tab strip marks its selected tab by title.
 */
package com.syretec.and.esport.business.competition.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.competition.adapter.TitelAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionLookContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionLookPresenter;
import com.syretec.and.esport.data.bean.CompetitionGameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Games of one match type as tabs; each tab holds the challenge matches of its game.
 */
public class CompetitionKindLookFragment extends BaseFragment implements CompetitionLookContract.View {
    /**
     * Argument key for the match type that selects which games are listed.
     */
    public static final String ARGUMENT_MATCHTYPE = "Argument_MatchType";

    @BindView(R.id.competition_kind_look_btnLeft)
    AppCompatImageView competitionKindLookBtnLeft;
    @BindView(R.id.competition_kind_look_tablayout)
    RecyclerView competitionKindLookTablayout;
    @BindView(R.id.competition_kind_look_vivewpager)
    ViewPager competitionKindLookVivewpager;

    private CompetitionLookPresenter mPresenter;
    private TitelAdapter titelAdapter;
    /**
     * Page fragments; index i pairs with mTitles at index i.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /** Tab titles in page order: one game name per page. */
    private List<String> mTitles = new ArrayList<>();
    private String matchType = "";

    public static CompetitionKindLookFragment newInstance(String matchType) {
        CompetitionKindLookFragment fragment = new CompetitionKindLookFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_MATCHTYPE, matchType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getArgument() {
        // The match type comes only from the arguments, so the fragment must be created through
        // newInstance.
        matchType = getArguments().getString(ARGUMENT_MATCHTYPE);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new CompetitionLookPresenter(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_competition_kind_look;
    }

    @Override
    public void init(View view) {
        // A horizontal RecyclerView acts as the tab strip instead of a tab layout.
        competitionKindLookTablayout.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The strip is given mTitles; CompetitionGameSuccess refills that same list before calling
        // notifyDataSetChanged.
        titelAdapter = new TitelAdapter(getActivity(), R.layout.item_search_title, mTitles, new TitelAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View view, String name) {
                // The tapped title is mapped back to its page by name. With two games of the same
                // name, indexOf gives the first, so both tabs open the first page.
                competitionKindLookVivewpager.setCurrentItem(mTitles.indexOf(name));
            }
        });
        competitionKindLookTablayout.setAdapter(titelAdapter);
        competitionKindLookVivewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Marks the tab whose title matches the new page, then redraws the strip and
                // scrolls it so that tab can be seen.
                titelAdapter.setTypeId(mTitles.get(position));
                titelAdapter.notifyDataSetChanged();
                competitionKindLookTablayout.scrollToPosition(position);
            }
        });
        // Loading starts here, after the strip and the pager listener exist, so the result always
        // finds them ready.
        mPresenter.getCompetitionGame();
    }

    @Override
    public String getMatchType() {
        return matchType;
    }

    @Override
    public void CompetitionGameSuccess(List<CompetitionGameBean> datas) {
        // Both lists are cleared and refilled together, so a title and its page always share an
        // index. A null result leaves both empty and the pager blank.
        mFragments.clear();
        mTitles.clear();
        if (datas != null) {
            for (CompetitionGameBean game : datas) {
                mTitles.add(game.getGameName());
                // Each game page gets the game's name and id. For games A and B, the titles become
                // A and B and the pages become their two lists.
                mFragments.add(CompetitionKindLookListFragment.newInstance(game.getGameName(), game.getGameId()));
            }
        }
        // The first tab is marked as selected, matching the pager, which starts at page 0.
        if (mTitles.size() > 0) {
            titelAdapter.setTypeId(mTitles.get(0));
        }
        titelAdapter.notifyDataSetChanged();
        // A new adapter is set on each result, so the pages are rebuilt from the refilled lists.
        competitionKindLookVivewpager.setAdapter(new TitlePagerAdapter(getChildFragmentManager(), mFragments, mTitles));
        // Keeps every game page alive, so switching tabs does not reload a list.
        competitionKindLookVivewpager.setOffscreenPageLimit(mFragments.size());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
