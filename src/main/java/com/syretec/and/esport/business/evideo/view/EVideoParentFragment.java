/*
 * Hosts three child fragments in a NoScrollViewPager and passes calls from outside to the first of
 * them. Page 0 is an EVideoDetailFragment, page 1 a HomeTagCloudFragment and page 2 an
 * EVideoFragment, and the pager opens on page 1. A page listener records the selected position and
 * keeps currentFrgment pointing at the detail fragment only while page 0 is selected.
 * setUserVisibleHint then resumes or pauses that fragment as this parent is shown or hidden. The
 * public command methods each check that the detail fragment exists, so they do nothing before
 * init has built the pager.
 */
package com.syretec.and.esport.business.evideo.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerStateAdapter;
import com.syretec.and.esport.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class EVideoParentFragment extends BaseFragment {


    /**
     * Assigned by EVideoParentFragment_ViewBinding from the layout and set back to null by its
     * unbind, so it is only usable between those two calls.
     */
    @BindView(R.id.evideo_viewpager)
    NoScrollViewPager evideoViewpager;
    /**
     * mFragments and mTitles are kept index-aligned: the title at index i labels the page at index
     * i in TitlePagerStateAdapter.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private TitlePagerStateAdapter pagerAdapter;
    private EVideoFragment eVideoFragment;
    private HomeTagCloudFragment homeTagCloudFragment;
    private EVideoDetailFragment eVideoDetailFragment;
    /**
     * Starts at 1 to match the page that initViewpage selects, so getPos gives a correct answer
     * even before the user changes page.
     */
    private int oldposition = 1;
    /**
     * Holds the detail fragment while page 0 is selected and null on pages 1 and 2;
     * setUserVisibleHint acts on it only when it is non-null.
     */
    private BaseFragment currentFrgment;

    /**
     * Supplies an empty argument bundle; nothing is read from it in this class.
     */
    public static EVideoParentFragment newInstance() {
        EVideoParentFragment contentPracticeFragment = new EVideoParentFragment();
        Bundle args = new Bundle();
        contentPracticeFragment.setArguments(args);
        return contentPracticeFragment;
    }

    /**
     * This fragment has no presenter, so both presenter methods return null.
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
    public void init(View view) {
        initViewpage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evideo_parent_layout;
    }

    /**
     * Returns null until init has run initViewpage.
     */
    public EVideoDetailFragment geteVideoDetailFragment() {
        return eVideoDetailFragment;
    }

    /**
     * Both lists are cleared first so that a second call rebuilds three pages instead of appending
     * three more.
     */
    private void initViewpage() {
        mTitles.clear();
        mFragments.clear();
        mTitles.add("0");
        mTitles.add("1");
        mTitles.add("2");

        // The detail fragment is added first and so becomes page 0; it is given the int argument
        // "type" = 3.
        eVideoDetailFragment = new EVideoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        eVideoDetailFragment.setArguments(bundle);
        mFragments.add(eVideoDetailFragment);
        homeTagCloudFragment = new HomeTagCloudFragment();
        eVideoFragment = new EVideoFragment();
        mFragments.add(homeTagCloudFragment);
        mFragments.add(eVideoFragment);
        pagerAdapter = new TitlePagerStateAdapter(getChildFragmentManager(), mFragments, mTitles);
        evideoViewpager.setAdapter(pagerAdapter);
        // With a limit of 3 and only three pages, no page is destroyed when another is selected,
        // so the detail fragment keeps its state.
        evideoViewpager.setOffscreenPageLimit(3);
        evideoViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                oldposition = position;
                if (position == 0) {

                    currentFrgment = eVideoDetailFragment;

                } else if (position == 2) {
                    currentFrgment = null;
                } else if (position == 1) {
                    currentFrgment = null;
                }


            }
        });
        // The listener is added before this call, so selecting page 1 here already passes through
        // onPageSelected and clears currentFrgment.
        evideoViewpager.setCurrentItem(1);
    }

    /**
     * Like the other command methods below, this passes the call on to the detail fragment only
     * after it has been created.
     */
    public void changeTaskView() {
        if (eVideoDetailFragment != null) {

            eVideoDetailFragment.changeTaskView();
        }


    }

    /**
     * Switches page without the scroll animation; onPageSelected still updates oldposition and
     * currentFrgment.
     */
    public void changeItem(int pos) {
        evideoViewpager.setCurrentItem(pos, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the last page reported to onPageSelected, or 1 if none has been reported.
     */
    public int getPos() {

        return oldposition;
    }

    /**
     * Pauses the detail fragment and turns off its red-envelope task whatever page is showing, not
     * only when page 0 is selected.
     */
    public void pause() {


        if (eVideoDetailFragment != null) {
            Log.d(this.getClass().getName(), "pager0 == pause");
            eVideoDetailFragment.pause();
            eVideoDetailFragment.setShowRedEnvelopeTask(false);
        }
    }

    /**
     * Hides the detail fragment's red-envelope button before calling taskPresenter(false) on it.
     */
    public void taskPresenter() {

        if (eVideoDetailFragment != null) {
            eVideoDetailFragment.getIv_get_red_envelope().setVisibility(View.GONE);
            eVideoDetailFragment.taskPresenter(false);
        }
    }

    public void shareTop(int states) {

        if (eVideoDetailFragment != null) {
            eVideoDetailFragment.shareTop(states);
        }


    }

    public void hideNewsInfo() {
        if (eVideoDetailFragment != null) {
            eVideoDetailFragment.hideNewsInfo();
        }

    }

    public void showNewsInfo() {
        if (eVideoDetailFragment != null) {
            eVideoDetailFragment.showNewsInfo();
        }

    }

    public void downFile() {
        if (eVideoDetailFragment != null) {
            eVideoDetailFragment.downFile();
        }
    }

    public void shareDel() {
        if (eVideoDetailFragment != null) {
            eVideoDetailFragment.shareDel();
        }
    }

    /**
     * The casts hold because currentFrgment is only ever assigned eVideoDetailFragment or null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //fragment可见的时候要做的事情
            if (currentFrgment != null) {
                ((EVideoDetailFragment) currentFrgment).resume();
                ((EVideoDetailFragment) currentFrgment).showresume();

            }

        } else {
            //不可见的时候
            if (currentFrgment != null) {
                ((EVideoDetailFragment) currentFrgment).pause();
            }

        }
    }

}
