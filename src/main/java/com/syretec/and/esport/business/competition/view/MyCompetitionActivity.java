/*
 * Shows the user's competitions as two swipeable tabs, each a MyCompetitionListFragment with its
 * own match type. A popup opened from the right side of the title bar sets one match status on
 * both fragments and refreshes the page in view. Two fields link these parts: `stat` records the
 * selected page, and `orderState` records the chosen popup entry. Each page refreshes again when
 * it is selected. The OrderContract.View callbacks are present but have empty bodies.
 */
package com.syretec.and.esport.business.competition.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.OrderAdapter;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.personal.order.contract.OrderContract;
import com.syretec.and.esport.business.personal.order.presenter.OrderPresenter;
import com.syretec.and.esport.data.bean.MarketOrderListBean;
import com.syretec.and.esport.widget.PopComPetitionList;

import java.util.ArrayList;
import java.util.List;

public class MyCompetitionActivity extends BaseActivity implements OrderContract.View {
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private List<String> popList = new ArrayList<>();
    /**
     * Both fragments are also kept in fields so the popup handler can set their status directly,
     * without casting entries of mFragments.
     */
    private MyCompetitionListFragment lookFragment1;
    private MyCompetitionListFragment lookFragment2;
    /**
     * This is the index of the last chosen popup entry. It starts at 0, the first entry, which
     * matches the "全部" text that initTile puts on the title bar.
     */
    private int orderState = 0;//订单状态选择
    /**
     * The position of the page currently shown, written by the page-change listener. Its start
     * value of 0 matches the pager opening on the first page.
     */
    private int stat = 0;//判断是哪个viewpage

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
    private OrderAdapter orderAdapter;
    private View notDataView;
    private PopComPetitionList popComPetitionList;
    private OrderPresenter orderPresenter;
    private List<MarketOrderListBean.RowsBean> beanList = new ArrayList<>();
    private boolean isRefresh = true;
    private int currentPage = 0;


    /**
     * The Intent is sent with no extras, so the screen always opens unfiltered on the first tab.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, MyCompetitionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The presenter is kept in a field as well as returned, so this class can reach it with
        // its concrete type.
        orderPresenter = new OrderPresenter(this);
        return orderPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_competition;
    }

    @Override
    protected void initTile() {
        // The image right button is swapped for the custom text area, which acts as the button
        // that opens the filter popup.
        btnRight.setVisibility(View.GONE);
        layoutRightCustom.setVisibility(View.VISIBLE);
        tvRightCompetition.setVisibility(View.VISIBLE);
        tvRightCompetition.setText("全部");

        tvTitle.setText(R.string.match_title);
    }

    @OnClick({R.id.btnLeft,R.id.tv_right_competition})
    public void onClickView(View view) {
        // Only the back button does anything here; clicks on tv_right_competition fall through to
        // the default branch.
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void init() {
        // The pager is built first because the popup listener calls methods on lookFragment1 and
        // lookFragment2, which are created there.
        initViewpage();
        initListener();
    }

    private void initViewpage() {
        mFragments.clear();
        mTitles.add(getResources().getString(R.string.competition_kind_e));
        mTitles.add(getResources().getString(R.string.competition_kind_cerc));
        // Both pages use the same fragment class and differ only by match type, "4" or "7". Both
        // start with status "-1", the same value the popup's first entry sets.
        lookFragment1 = new MyCompetitionListFragment();
        lookFragment2 = new MyCompetitionListFragment();
        lookFragment1.setMatchType("4");
        lookFragment2.setMatchType("7");
        lookFragment1.setMatchStatus("-1");
        lookFragment2.setMatchStatus("-1");

        mFragments.add(lookFragment1);
        mFragments.add(lookFragment2);

        // The adapter receives the fragment list and the title list in matching order, so the
        // first title goes with the "4" page.
        pagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        competitionKindLookVivewpager.setAdapter(pagerAdapter);
        // ViewPager treats a limit below 1 as 1, so the page next to the visible one is still kept
        // alive.
        competitionKindLookVivewpager.setOffscreenPageLimit(0);
        // The tab layout is attached only after the adapter is set, because it builds its tabs
        // from the pager's adapter.
        competitionKindLookTablayout.setViewPager(competitionKindLookVivewpager);

        competitionKindLookVivewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each time a page is selected it is refreshed. This is how a page that was hidden
                // when the filter changed picks up its new status.
                stat = position;
                if (mFragments.get(position) != null) {
                    ((MyCompetitionListFragment) mFragments.get(position)).onRefresh();
                }
            }
        });
    }


    @Override
    public int getListPage() {
        return 0;
    }


    public void initListener() {
        tvRightCompetition.setOnClickListener(new View.OnClickListener() {  //弹窗
            @Override
            public void onClick(View v) {
                Log.i("999", "tvRightCompetition");
                // The popup and its five entries are created on the first click only. Later clicks
                // reuse it, so popList never gets duplicate entries.
                if (null == popComPetitionList) {
                    popList.add("全部");
                    popList.add("未开始");
                    popList.add("进行中");
                    popList.add("已结束");
                    popList.add("已取消");
                    popComPetitionList = new PopComPetitionList(MyCompetitionActivity.this, popList);
                    //默认选择
                    popComPetitionList.setSelectPosition(orderState);

                    popComPetitionList.setItemclick(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                            // The chosen index is stored so the popup can show it as selected next
                            // time, and its label is copied onto the title bar.
                            orderState = position;
                            popComPetitionList.dismiss();
                            tvRightCompetition.setText(popList.get(position));

                            // Each popup index maps to one status string, applied to both
                            // fragments alike. For example, choosing index 2 sets "3" on both
                            // pages; an index above 4 changes neither.
                            if(position ==0){
                                lookFragment1.setMatchStatus("-1");
                                lookFragment2.setMatchStatus("-1");
                            }else if (position == 1){
                                lookFragment1.setMatchStatus("1");
                                lookFragment2.setMatchStatus("1");
                            }else if(position == 2){
                                lookFragment1.setMatchStatus("3");
                                lookFragment2.setMatchStatus("3");
                            }else if(position == 3){
                                lookFragment1.setMatchStatus("5");
                                lookFragment2.setMatchStatus("5");
                            }else if(position == 4){
                                lookFragment1.setMatchStatus("6");
                                lookFragment2.setMatchStatus("6");
                            }
                            // Only the page in view is refreshed now. The other page refreshes
                            // later through onPageSelected, when the user switches to it.
                            if(stat == 0){
                                lookFragment1.onRefresh();
                            }else{
                                lookFragment2.onRefresh();
                            }

                        }
                    });
                }
                // The selection is applied again on every show, so the popup always marks the
                // entry that was last chosen.
                popComPetitionList.setSelectPosition(orderState);
                popComPetitionList.show(layoutRightCustom);
            }
        });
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
