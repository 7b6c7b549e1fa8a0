/*
 * Shows a two-tab pager inside a fragment: one tab lists the user's own posts and the other the
 * posts they liked. Both tabs are MyDynamicListFragment instances given a different type. init
 * pads the top bar below the status bar and then builds the pager. Switching tabs makes the newly
 * shown list request its data again, and current lets the host jump back to the first tab.
 */
package com.syretec.and.esport.business.personal.dynamic.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.OrderAdapter;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.personal.order.presenter.OrderPresenter;
import com.syretec.and.esport.data.bean.MarketOrderListBean;
import com.syretec.and.esport.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends BaseFragment {
    @BindView(R.id.competition_kind_look_tablayout)
    SlidingTabLayout competitionKindLookTablayout;
    @BindView(R.id.competition_kind_look_vivewpager)
    ViewPager competitionKindLookVivewpager;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    private TitlePagerAdapter pagerAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    // 空白占位图
    private View notDataView;

    private MyDynamicListFragment lookFragment1;
    private MyDynamicListFragment lookFragment2;

    private int stat = 0;
    //订单Presenter
    private OrderPresenter orderPresenter;
    private OrderAdapter orderAdapter;
    private List<MarketOrderListBean.RowsBean> beanList = new ArrayList<>();
    private boolean isRefresh = true;
    private int currentPage = 0;


    /**
     * The bundle stays empty; the tabs are configured in initViewpage, not from arguments.
     */
    public static DynamicFragment newInstance() {
        DynamicFragment fragment = new DynamicFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 切换到第一个标签页
     */
    public void current() {
        // The pager field is null until the views are bound, so a call before init does nothing.
        if (competitionKindLookVivewpager != null) {
            competitionKindLookVivewpager.setCurrentItem(0);
        }

    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // No presenter here; each tab fragment creates its own.
        return null;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    @Override
    public void init(View view) {
        // The top padding equals the status bar height, so the tab strip sits just below it.
        ll_top.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        initViewpage();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_dynamic;
    }

    /**
     * @Description: 初始化"我的动态"和"我的喜欢"标签页
     */
    private void initViewpage() {
        mFragments.clear();
        mTitles.add(getResources().getString(R.string.my_dynamic));
        mTitles.add(getResources().getString(R.string.my_like));

        lookFragment1 = new MyDynamicListFragment();
        lookFragment2 = new MyDynamicListFragment();
        lookFragment1.setType("1");
        lookFragment2.setType("2");
        // Index 0 is the own-posts tab (type "1") and index 1 the liked tab (type "2").
        // onPageSelected relies on this order when it casts by position.
        mFragments.add(lookFragment1);
        mFragments.add(lookFragment2);

        pagerAdapter = new TitlePagerAdapter(getChildFragmentManager(), mFragments, mTitles);

        competitionKindLookVivewpager.setAdapter(pagerAdapter);
        // ViewPager raises any limit below 1 to 1, so the neighbouring tab is still kept alive.
        competitionKindLookVivewpager.setOffscreenPageLimit(0);
        competitionKindLookTablayout.setViewPager(competitionKindLookVivewpager);
        competitionKindLookVivewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // stat records the visible tab index. The selected list then refetches with its
                // current page and mode rather than resetting to page 0.
                stat = position;
                if (mFragments.get(position) != null) {
                    ((MyDynamicListFragment) mFragments.get(position)).onRefresh();
                }
            }
        });

    }


}
