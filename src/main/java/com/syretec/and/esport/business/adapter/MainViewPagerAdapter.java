/*
 * Serves fragments from the given list by position, and the page count is the list size.
 * FragmentPagerAdapter keeps each created fragment in its manager, so getItem runs only for a
 * position the manager holds no fragment for yet.
 */
package com.syretec.and.esport.business.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syretec.and.esport.base.BaseFragment;

import java.util.ArrayList;

/**
 * The main screen's pages.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<BaseFragment> fragments;

    public MainViewPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
