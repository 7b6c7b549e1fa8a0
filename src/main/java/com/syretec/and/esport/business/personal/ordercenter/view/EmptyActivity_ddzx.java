/*
 * Order-center screen with two tabs, each an OrderListFragment given its own type string, shown in
 * a ViewPager that is linked to a sliding tab bar. init builds the pages, and selecting a page
 * tells that page's fragment to refresh. The screen has no presenter of its own.
 */
package com.syretec.and.esport.business.personal.ordercenter.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.personal.ordercenter.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class EmptyActivity_ddzx extends BaseActivity {


    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.competition_kind_look_tablayout)
    SlidingTabLayout competitionKindLookTablayout;
    @BindView(R.id.competition_kind_look_vivewpager)
    ViewPager competitionKindLookVivewpager;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private TitlePagerAdapter pagerAdapter;
    private OrderListFragment lookFragment1;
    private OrderListFragment lookFragment2;

    public static void callactivity(Context context) {
        Intent intent = new Intent(context, EmptyActivity_ddzx.class);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Returning null means this screen has no presenter; the list requests belong to the
        // fragments.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ddzx;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {

        initViewpage();
    }


    /**
     * 初始化viewpager
     */
    private void initViewpage() {
        mFragments.clear();
        // Titles and fragments are paired by index: index 0 is the type "1" page and index 1 is
        // the type "2" page, in the order the adapter shows them.
        mTitles.add("直接兑换");
        mTitles.add("幸运获取");
        lookFragment1 = new OrderListFragment();
        lookFragment2 = new OrderListFragment();

        lookFragment1.setType("1");
        lookFragment2.setType("2");
        mFragments.add(lookFragment1);
        mFragments.add(lookFragment2);
        pagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);

        competitionKindLookVivewpager.setAdapter(pagerAdapter);
        // ViewPager raises any limit below 1 to 1, so with two pages both fragments stay alive
        // once created.
        competitionKindLookVivewpager.setOffscreenPageLimit(0);
        competitionKindLookTablayout.setViewPager(competitionKindLookVivewpager);

        // Every switch to a page calls that fragment's onRefresh, so its list reloads on each
        // visit, not only the first.
        competitionKindLookVivewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The list holds only the two fragments added above, so the cast to
                // OrderListFragment holds for both positions.
                if (mFragments.get(position) != null) {
                    ((OrderListFragment) mFragments.get(position)).onRefresh();
                }
            }
        });
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
