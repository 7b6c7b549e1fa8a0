/*
 * Builds the competition tab screen: one list page per tab, each filtered by a state code. The
 * titles and state codes are parallel arrays, so index i of each belongs to the same tab. The
 * pages go to a ViewPager, and the sliding tab layout is then attached to that pager.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事模块: one competition list per state, as tabs.
 */
public class CompetitionFragment extends BaseFragment {
    @BindView(R.id.competition_tablayout)
    SlidingTabLayout competition_tablayout;
    @BindView(R.id.competition_vivewpager)
    ViewPager competition_vivewpager;

    public static CompetitionFragment newInstance() {
        return new CompetitionFragment();
    }

    /**
     * The screen has no presenter of its own; each list page loads its own data.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_competition;
    }

    @Override
    public void init(View view) {
        // Tab titles and the state codes they filter by: all, signing up, in play, ended.
        String[] titles = {"全部", "报名中", "比赛中", "已结束"};
        String[] states = {"", "1", "3", "5"};
        List<Fragment> fragments = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            titleList.add(titles[i]);
            // The second argument is the same for every tab; only the state code differs between
            // pages.
            fragments.add(ComprtitionListFragment.newInstance(states[i], ""));
        }
        competition_vivewpager.setAdapter(new TitlePagerAdapter(getChildFragmentManager(), fragments, titleList));
        // Keeps all four pages alive, so switching tabs does not rebuild a list or lose its scroll
        // position.
        competition_vivewpager.setOffscreenPageLimit(fragments.size());
        // Has to come after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter when this is called.
        competition_tablayout.setViewPager(competition_vivewpager);
    }
}
