/*
 * Stand-alone screen with the same two tabs as the dynamic fragment, own posts and liked posts,
 * under a title bar where only the back button stays visible. The base class calls
 * createPresenter, initTile and init. init builds the pager with the activity's fragment manager,
 * and selecting a tab makes that list fetch again. The order-view callbacks this class implements
 * are empty, so nothing the order presenter reports is shown on this screen.
 */
package com.syretec.and.esport.business.personal.dynamic.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.OrderAdapter;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.personal.order.contract.OrderContract;
import com.syretec.and.esport.business.personal.order.presenter.OrderPresenter;
import com.syretec.and.esport.data.bean.MarketOrderListBean;

import java.util.ArrayList;
import java.util.List;

public class MyDynamicActivity extends BaseActivity implements OrderContract.View {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.rihtTitle)
    TextView rihtTitle;
    @BindView(R.id.tv_right_competition)
    TextView tvRightCompetition;

    @BindView(R.id.competition_kind_look_tablayout)
    SlidingTabLayout competitionKindLookTablayout;
    @BindView(R.id.competition_kind_look_vivewpager)
    ViewPager competitionKindLookVivewpager;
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
     * Starts this screen with no extras, since everything it shows is set up in init.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, MyDynamicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Built with this activity as its order view, then kept in a field as well as returned to
        // the base class.
        orderPresenter = new OrderPresenter(this);
        return orderPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    protected void initTile() {
        // Hiding these right-hand controls means tv_right_competition cannot be tapped, and only
        // the back button is left.
        btnRight.setVisibility(View.GONE);
        layoutRightCustom.setVisibility(View.GONE);
        tvRightCompetition.setVisibility(View.GONE);
        tvTitle.setText("动态中心");
    }

    @OnClick({R.id.btnLeft, R.id.tv_right_competition})
    public void onClickView(View view) {
        // Only btnLeft has a case. A click on tv_right_competition still reaches here through the
        // binding, but it matches no case and has no effect.
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;

        }
    }

    @Override
    protected void init() {
        initViewpage();
    }

    /**
     * @Description: 初始化"我的动态"和"我的喜欢"标签页
     */
    private void initViewpage() {
        // The fragment list is emptied first. Titles and fragments are then added in the same
        // order: own posts, then liked.
        mFragments.clear();
        mTitles.add(getResources().getString(R.string.my_dynamic));
        mTitles.add(getResources().getString(R.string.my_like));

        lookFragment1 = new MyDynamicListFragment();
        lookFragment2 = new MyDynamicListFragment();
        // Type "1" selects the own-posts request in MyDynamicListFragment; any other value, here
        // "2", selects the liked list.
        lookFragment1.setType("1");
        lookFragment2.setType("2");
        mFragments.add(lookFragment1);
        mFragments.add(lookFragment2);

        // Uses the activity's fragment manager, where the fragment version of this pager uses its
        // child manager.
        pagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);

        competitionKindLookVivewpager.setAdapter(pagerAdapter);
        // ViewPager treats any limit below 1 as 1, so the other tab stays alive.
        competitionKindLookVivewpager.setOffscreenPageLimit(0);
        competitionKindLookTablayout.setViewPager(competitionKindLookVivewpager);
        competitionKindLookVivewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The cast by position needs every page to be a MyDynamicListFragment. onRefresh
                // then reuses that list's current page and mode.
                stat = position;
                if (mFragments.get(position) != null){
                    ((MyDynamicListFragment) mFragments.get(position)).onRefresh();
                }

            }
        });


    }


    @Override
    public int getListPage() {
        // Always reports page 0 to the order presenter.
        return 0;
    }

    @Override
    public void getShopOrdersSuccess(List<MarketOrderListBean.RowsBean> datalist) {

    }

    @Override
    public void getShopOrdersFailure() {

    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
