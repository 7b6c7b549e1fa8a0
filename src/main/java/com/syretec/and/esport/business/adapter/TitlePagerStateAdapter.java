/*
 * Fragments and titles share positions, and the page count is the size of the fragment list.
 */
package com.syretec.and.esport.business.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of fragments with a title each; pages out of sight give up their state objects.
 */
public class TitlePagerStateAdapter extends FragmentStatePagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public TitlePagerStateAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter removes fragments that leave its range and calls getItem again
        // when they come back. The list's instance for that position is then handed back, and its
        // saved state is restored into it.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
