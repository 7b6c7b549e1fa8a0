/*
 * Two-tab screen pairing a horizontal title strip with a ViewPager of child fragments. init first
 * pads the root below the status bar, then builds the titles and then the pager; that order
 * matters because the pager adapter and its page listener read mTitles. Tapping a title finds that
 * title's index and switches page. Selecting a page sends its title back to the strip's adapter,
 * so the two stay in step. The second tab is the default. No presenter is used.
 */
package com.syretec.and.esport.business.ez.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerStateAdapter;
import com.syretec.and.esport.business.competition.view.SearchActivity;
import com.syretec.and.esport.business.competition.view.fragment.EvideoSearchFragment2;
import com.syretec.and.esport.business.ez.adapter.TitleAdapter;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.message.view.MessageActivity;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class EZFragment extends BaseFragment {
    @BindView(R.id.rcv_title)
    RecyclerView rcv_title;
    @BindView(R.id.vpContent)
    ViewPager vpContent;

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    private TitleAdapter adapter;
    private TitlePagerStateAdapter pagerAdapter;
    private EzAttentionFragment ezAttentionFragment;
    private EvideoSearchFragment2 ezRecommendFragment;
    private EzAttentFragment ezAttentFragment;
    private EzCircleFragment ezCircleFragment;

    /**
     * Indices here must line up with the fragments list below: index 0 is the recommendation page,
     * index 1 the circle page.
     */
    private List<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static EZFragment newInstance() {
        EZFragment fragment = new EZFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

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
        // The top padding equals the status bar height, keeping the content below the status bar.
        ll_root.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        initrecy();
        initViewPage();
    }

    /**
     * Does nothing before the views are bound, or when the pager already shows pos. This avoids a
     * needless page change and listener callback.
     */
    public void curentpostion(int pos) {
        if (vpContent != null) {
            if (vpContent.getCurrentItem() != pos) {
                vpContent.setCurrentItem(pos);
            }
        }
    }

    private void initrecy() {
        // Cleared first so that a repeated init does not append duplicate titles.
        mTitles.clear();
        mTitles.add("推荐");
        mTitles.add("广场");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rcv_title.setLayoutManager(layoutManager);
        // The last argument is the title highlighted at start, mTitles.get(1), "广场", which matches
        // the pager's initial page 1.
        adapter = new TitleAdapter(R.layout.item_ez_title, mTitles, new TitleAdapter.IOnItemClickListener() {
            @Override
            public void info(View view, String item) {
                // The search covers only the first two titles, and pos stays 0 when none matches.
                // For example, "广场" gives 1. The switch below skips the animation.
                int pos = 0;
                for (int i = 0; i < 2; i++) {
                    if (mTitles.get(i).equals(item)) {
                        pos = i;
                        break;
                    }
                }
                vpContent.setCurrentItem(pos, false);
            }
        }, mTitles.get(1));
        rcv_title.setHasFixedSize(true);
        rcv_title.setNestedScrollingEnabled(false);
        rcv_title.setAdapter(adapter);
    }

    private void initFragment() {
        // Cleared so that re-initialising does not leave stale pages in the list.
        fragments.clear();
        ezAttentFragment = EzAttentFragment.newInstance("4");
        ezRecommendFragment = EvideoSearchFragment2.newInstance();
        ezCircleFragment = EzCircleFragment.newInstance("6");
        // The add order fixes the page order, and it must match mTitles.
        fragments.add(ezRecommendFragment);
        fragments.add(ezCircleFragment);
    }

    private void initViewPage() {
        initFragment();

        pagerAdapter = new TitlePagerStateAdapter(getChildFragmentManager(), fragments, mTitles);
        vpContent.setAdapter(pagerAdapter);
        // The limit of 3 is more than the two pages, so both pages are kept alive rather than
        // destroyed when off screen.
        vpContent.setOffscreenPageLimit(3);
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages and titles share indices, so the selected page position picks its title
                // directly.
                adapter.setPosTitle(mTitles.get(position));
            }
        });
        // The listener is already attached, so this jump from page 0 to page 1 also highlights
        // "广场" in the title strip.
        vpContent.setCurrentItem(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ez;
    }

    @OnClick({R.id.iv_search, R.id.iv_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                SearchActivity.callActivity(getActivity());
                break;
            case R.id.iv_video:
                // Opening messages requires a logged-in user; without one the login screen opens
                // instead.
                if (UserHelper.getInstance().getUser() != null) {
                    MessageActivity.callActivity(getActivity());
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This method can be called before init has bound the views, so the null check is
        // required.
        if (isVisibleToUser && vpContent != null) {
            // Every time this fragment becomes visible after its views are bound, it resets to the second page.
            vpContent.setCurrentItem(1);
        }
    }
}
