/*
 * Shows a paged list of party rows with a tab row of type filters, a calendar day picker, a banner
 * carousel, and the user's name and avatar. Tab clicks, a calendar day click, swipe-to-refresh and
 * load-more all follow one pattern: set isRefresh, set currentPage, then call
 * presenter.getActivitylist(), whose getters read ActivityType, timeDay and currentPage from this
 * view. Results come back in getActivitylistSuccess, which replaces or appends adapter rows,
 * decides whether more pages may exist and rebuilds the banner. The type list from getPartType
 * arrives in getActivityType(ArrayList), which labels the tabs and fills typeids, and the tab
 * click handlers map to ids through typeids. createPresenter must run before init, and initData
 * must run before onRefresh because onRefresh uses hdActionAdapter without a null check.
 */
package com.syretec.and.esport.business.evideo.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.active.view.CompileActiveActivity;
import com.syretec.and.esport.business.adapter.HdActionAdapter;
import com.syretec.and.esport.business.mine.view.MineViewpageRecyclerFragment;
import com.syretec.and.esport.business.personal.action.contract.JoninActionContract;
import com.syretec.and.esport.business.personal.action.presenter.JoinActionPresenterImpl;
import com.syretec.and.esport.data.bean.ActionBean;
import com.syretec.and.esport.data.bean.DayFinish;
import com.syretec.and.esport.data.bean.HdActivityBean;
import com.syretec.and.esport.data.bean.HdDetailBean;
import com.syretec.and.esport.data.bean.PartyTypeBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;
import com.syretec.and.esport.utils.view.BannerViewPager;
import com.syretec.and.esport.utils.view.CustomCalendar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HdTypeActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        JoninActionContract.View{

    /**
     * Contract getter. It returns the dayStr from the last calendar day click, or "" before any
     * day has been picked.
     */
    @Override
    public String getTimeDay() {
        return timeDay;
    }

    /**
     * Stores the value without reloading; it only takes effect on the next getActivitylist
     * request.
     */
    public void setTimeDay(String timeDay) {
        this.timeDay = timeDay;
    }

    /**
     * Starts this screen with a plain intent and no extras, since the screen loads all its data
     * itself.
     */
    public static void callactivity(Context context){
        Intent intent = new Intent(context, HdTypeActivity.class);
        context.startActivity(intent);

    }

    /**
     * ButterKnife injects this and the fields below from the ids in activity_hd.
     */
    @BindView(R.id.mcalendar)
    CustomCalendar mcalendar;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_local_add)
    ImageView iv_local_add;

    /**
     * Selection markers; each tab click makes its own marker visible and hides the markers of the
     * other type tabs.
     */
    @BindView(R.id.iv_all)
    ImageView iv_all;

    @BindView(R.id.iv_ss)
    ImageView iv_ss;
    @BindView(R.id.iv_yy)
    ImageView iv_yy;
    @BindView(R.id.iv_gz)
    ImageView iv_gz;
    @BindView(R.id.iv_mot)
    ImageView iv_mot;
    @BindView(R.id.iv_rl)
    ImageView iv_rl;

    /**
     * Tab labels; the selected tab is drawn in #333333 and the rest in #ff999999.
     */
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_ss)
                    TextView  tv_ss;

    @BindView(R.id.tv_yy)
    TextView tv_yy;
    @BindView(R.id.tv_gz)
    TextView tv_gz;
    @BindView(R.id.tv_mot)
    TextView tv_mot;
    @BindView(R.id.tv_rl)
    TextView tv_rl;

    /**
     * Clickable tab containers that carry the listeners set in initTile.
     */
    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;
    @BindView(R.id.cl_ss)
    ConstraintLayout cl_ss;
    @BindView(R.id.cl_yy)
    ConstraintLayout cl_yy;
    @BindView(R.id.cl_gz)
    ConstraintLayout cl_gz;
    @BindView(R.id.cl_mot)
    ConstraintLayout cl_mot;
    @BindView(R.id.cl_rl)
    ConstraintLayout cl_rl;

    @BindView(R.id.cv_tx)
    ImageView cv_tx;
    @BindView(R.id.tv_username)
    TextView tv_username;

    @BindView(R.id.mhdRecyclerView)
    RecyclerView mhdRecyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Empty-state view built in initData; tapping it calls onRefresh.
     */
    private View notDataView;

    @BindView(R.id.mbanner)
    BannerViewPager mbanner;
    @BindView(R.id.tv_pic_id)
    TextView tvPicId;
    @BindView(R.id.ll_point)
    LinearLayout llPoint;

    /**
     * Party type ids in the order the server sent them; filled only when 3 or 4 types arrive, and
     * indexed by the tab click handlers.
     */
    private List<Integer> typeids = new ArrayList<>();
    private HdActionAdapter hdActionAdapter;
    /**
     * Set in createPresenter and kept with its contract type so this class can call
     * getActivitylist and getPartType.
     */
    private JoninActionContract.Presenter presenter;

    private int currentBinner = 0;
    /**
     * Day filter exposed through getTimeDay; "" until a calendar day is clicked.
     */
    private String timeDay = "";

    private List<HdActivityBean.PartysBean.RowsBean>beanList = new ArrayList<>();
    /**
     * True means the next list result replaces the adapter data, false means it is appended; set
     * before every request.
     */
    private boolean isRefresh = true;
    /**
     * Page index returned by getListPage; set to 0 on refresh or filter change and incremented
     * once per load-more.
     */
    private int currentPage = 0;

    private Context context;

    /**
     * Creates the presenter with this view and keeps it in the field so the callbacks below can
     * reach it.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        presenter = new JoinActionPresenterImpl(this);
        return presenter;
    }

    public IBaseContract.Presenter getBasePresenter(){
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hd;
    }

    /**
     * Banner image addresses; binner clears and refills it on every list result.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Wires the back, add and tab buttons; each type tab sets ActivityType, moves the highlight,
     * hides the calendar and reloads page 0.
     */
    @Override
    protected void initTile() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_local_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompileActiveActivity.callActivity(HdTypeActivity.this);
            }
        });




        //全部
        cl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty ActivityType is the "all" filter, matching the field's initial value.
                ActivityType = "";
                 iv_all.setVisibility(View.VISIBLE);
                 iv_ss.setVisibility(View.GONE);
                 iv_yy.setVisibility(View.GONE);
                 iv_gz.setVisibility(View.GONE);
                 iv_mot.setVisibility(View.GONE);

                 tv_all.setTextColor(Color.parseColor("#333333"));
                 tv_ss.setTextColor(Color.parseColor("#ff999999"));
                 tv_yy.setTextColor(Color.parseColor("#ff999999"));
                 tv_gz.setTextColor(Color.parseColor("#ff999999"));
                 tv_mot.setTextColor(Color.parseColor("#ff999999"));
                 tv_rl.setTextColor(Color.parseColor("#ff999999"));

                mcalendar.setVisibility(View.GONE);
                mhdRecyclerView.setVisibility(View.VISIBLE);

                // isRefresh and page 0 are set before the request so the result replaces the list
                // instead of appending to it.
                isRefresh = true;
                if (presenter != null) {
                    currentPage = 0;
                    presenter.getActivitylist();
                }

            }
        });

        cl_ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With 3 types the tabs ss, yy, gz map to indexes 0, 1, 2; with 4 types ss, yy,
                // mot, gz map to 0, 1, 2, 3, the same order getActivityType used for the labels.
                // For any other size ActivityType keeps its previous value.
                if (typeids.size()==3){


                    ActivityType = String.valueOf(typeids.get(0));

                }else if (typeids.size()==4){


                    ActivityType = String.valueOf(typeids.get(0));

                }


                iv_all.setVisibility(View.GONE);
                iv_ss.setVisibility(View.VISIBLE);
                iv_yy.setVisibility(View.GONE);
                iv_gz.setVisibility(View.GONE);
                iv_mot.setVisibility(View.GONE);

                tv_all.setTextColor(Color.parseColor("#ff999999"));
                tv_ss.setTextColor(Color.parseColor("#333333"));
                tv_yy.setTextColor(Color.parseColor("#ff999999"));
                tv_mot.setTextColor(Color.parseColor("#ff999999"));
                tv_gz.setTextColor(Color.parseColor("#ff999999"));
                tv_rl.setTextColor(Color.parseColor("#ff999999"));

                mcalendar.setVisibility(View.GONE);
                mhdRecyclerView.setVisibility(View.VISIBLE);

                isRefresh = true;
                if (presenter != null) {
                    currentPage = 0;
                    presenter.getActivitylist();
                }

            }
        });

        cl_yy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // yy is index 1 whether 3 or 4 types are loaded.
                if (typeids.size()==3){
                    ActivityType = String.valueOf(typeids.get(1));

                }else if (typeids.size()==4){

                    ActivityType = String.valueOf(typeids.get(1));

                }

                iv_all.setVisibility(View.GONE);
                iv_ss.setVisibility(View.GONE);
                iv_yy.setVisibility(View.VISIBLE);
                iv_mot.setVisibility(View.GONE);
                iv_gz.setVisibility(View.GONE);

                tv_all.setTextColor(Color.parseColor("#ff999999"));
                tv_ss.setTextColor(Color.parseColor("#ff999999"));
                tv_yy.setTextColor(Color.parseColor("#333333"));
                tv_mot.setTextColor(Color.parseColor("#ff999999"));
                tv_gz.setTextColor(Color.parseColor("#ff999999"));
                tv_rl.setTextColor(Color.parseColor("#ff999999"));

                mcalendar.setVisibility(View.GONE);
                mhdRecyclerView.setVisibility(View.VISIBLE);

                isRefresh = true;
                if (presenter != null) {
                    currentPage = 0;
                    presenter.getActivitylist();
                }
            }
        });

        cl_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // gz is the last type: index 2 of three or index 3 of four. For example, with
                // types [A, B, C, D] it shows D's name and sends D's id.
                if (typeids.size()==3){
                    ActivityType = String.valueOf(typeids.get(2));

                }else if (typeids.size()==4){

                    ActivityType = String.valueOf(typeids.get(3));
                }

                iv_all.setVisibility(View.GONE);
                iv_ss.setVisibility(View.GONE);
                iv_yy.setVisibility(View.GONE);
                iv_mot.setVisibility(View.GONE);
                iv_gz.setVisibility(View.VISIBLE);

                tv_all.setTextColor(Color.parseColor("#ff999999"));
                tv_ss.setTextColor(Color.parseColor("#ff999999"));
                tv_yy.setTextColor(Color.parseColor("#ff999999"));
                tv_mot.setTextColor(Color.parseColor("#ff999999"));
                tv_gz.setTextColor(Color.parseColor("#333333"));
                tv_rl.setTextColor(Color.parseColor("#ff999999"));

                mcalendar.setVisibility(View.GONE);
                mhdRecyclerView.setVisibility(View.VISIBLE);

                isRefresh = true;
                if (presenter != null) {
                    currentPage = 0;
                    presenter.getActivitylist();
                }

            }
        });

        cl_mot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (typeids.size()==4){

                    ActivityType = String.valueOf(typeids.get(2));

                }else if (typeids.size()==4){
                    ActivityType = String.valueOf(typeids.get(2));

                }

                // The mot tab is only visible when 4 types were loaded.
                iv_all.setVisibility(View.GONE);
                iv_ss.setVisibility(View.GONE);
                iv_yy.setVisibility(View.GONE);
                iv_mot.setVisibility(View.VISIBLE);
                iv_gz.setVisibility(View.GONE);

                tv_all.setTextColor(Color.parseColor("#ff999999"));
                tv_ss.setTextColor(Color.parseColor("#ff999999"));
                tv_yy.setTextColor(Color.parseColor("#ff999999"));
                tv_mot.setTextColor(Color.parseColor("#333333"));
                tv_gz.setTextColor(Color.parseColor("#ff999999"));
                tv_rl.setTextColor(Color.parseColor("#ff999999"));

                mcalendar.setVisibility(View.GONE);
                mhdRecyclerView.setVisibility(View.VISIBLE);

                isRefresh = true;
                if (presenter != null) {
                    currentPage = 0;
                    presenter.getActivitylist();
                }

            }
        });

        //日历
        cl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only swaps the calendar in for the list. No request is sent and the highlight
                // and ActivityType stay as they were until a day is picked.
                mcalendar.setVisibility(View.VISIBLE);
                mhdRecyclerView.setVisibility(View.GONE);
            }


        });
    }

    @Override
    protected void init() {
        // Sends the first list request right away, before the adapter and listeners below are set
        // up.
        setStatusBarTranslucent();
          presenter.getActivitylist();

        mcalendar.setOnClickListener(new CustomCalendar.onClickListener() {
            @Override
            public void onLeftRowClick() {
                // The arrows move the calendar one month back or forward.
                mcalendar.monthChange(-1);
            }

            @Override
            public void onRightRowClick() {
                mcalendar.monthChange(1);
            }

            @Override
            public void onTitleClick(String monthStr, Date month) {

            }

            @Override
            public void onWeekClick(int weekIndex, String weekStr) {

            }

            @Override
            public void onDayClick(int day, String dayStr, DayFinish finish) {
                // The picked day is stored for getTimeDay and the list reloads at page 0, while
                // the current ActivityType is left unchanged.
                timeDay = dayStr;

                mcalendar.setVisibility(View.GONE);
                mhdRecyclerView.setVisibility(View.VISIBLE);

                isRefresh = true;
                if (presenter != null) {
                    currentPage = 0;
                    presenter.getActivitylist();
                }
            }

        });

        // Must come before onRefresh, which calls hdActionAdapter without a null check.
        initData();

        // The type list answer arrives in getActivityType(ArrayList), which labels the tabs.
        presenter.getPartType();
        onRefresh();

        // The banner starts with the empty list; binner rebuilds it once a list result supplies
        // image addresses. The timer argument is 5000 ms.
        mbanner.initBanner(list,false)
                .addPageMargin(5,0)
                .finishConfig()
                .addPoint(10)
                .addStartTimer(5000)
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
            @Override
            public void onBannerClick(int position) {
            }
        });
    }


    /**
     * Reloads page 0. The spinner is turned on manually only when rows already exist, so an empty
     * list keeps showing its empty view.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        if (null != presenter) {
            if (hdActionAdapter != null && hdActionAdapter.getData().size() > 0) {
                swipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more is switched off while page 0 loads so a scroll cannot request the next
            // page of stale data; getActivitylistSuccess switches it back on.
            hdActionAdapter.setEnableLoadMore(false);
            presenter.getActivitylist();
        }
    }

    /**
     * Appends the next page. The index is incremented before the request because getListPage is
     * read during it.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        currentPage++;
        swipeRefreshLayout.setRefreshing(false);
        presenter.getActivitylist();
    }

    /**
     * Type filter read through getActivityType(); "" is the all filter set by the first tab.
     */
    private String ActivityType = "";

    @Override
    public String getActivityType() {

        return ActivityType;
    }
    /**
     * This screen lists all parties, so it returns no party id.
     */
    @Override
    public String getPartyId() {
        return null;
    }

    @Override
    public int getListPage() {
        return  currentPage;
    }
    @Override
    public void getActivityInfosSuccess(List<ActionBean.RowsBean> actionBean) {

    }
    @Override
    public void getActivityDetailSuccess(HdDetailBean hdDetailBean) {

    }

    /**
     * Merges one page of rows into the adapter according to isRefresh, then updates paging and the
     * banner.
     */
    @Override
    public void getActivitylistSuccess(HdActivityBean hdActivityBean) {

        // With null or no rows, a refresh clears the list and shows the empty view, and a
        // load-more calls loadMoreEnd to mark the end of the list.
        if (hdActivityBean.getPartys().getRows() == null || hdActivityBean.getPartys().getRows().size() == 0) {
            if (isRefresh) {
                hdActionAdapter.setNewData(hdActivityBean.getPartys().getRows());
                swipeRefreshLayout.setRefreshing(false);
                hdActionAdapter.setEmptyView(notDataView);
            } else {
                hdActionAdapter.loadMoreEnd();
            }
        }  else {
            if (isRefresh) {
                hdActionAdapter.setNewData(hdActivityBean.getPartys().getRows());
                swipeRefreshLayout.setRefreshing(false);

            } else {
                hdActionAdapter.addData(hdActivityBean.getPartys().getRows());
                hdActionAdapter.loadMoreComplete();
            }
        }
        // A page is treated as full when its row count is a non-zero multiple of 20. For example,
        // 20 rows enables load-more and 13 rows disables it, as do null or empty rows.
        List<HdActivityBean.PartysBean.RowsBean> rows = hdActivityBean.getPartys().getRows();
        if (rows != null && rows.size() > 0 && rows.size() % 20 == 0) {
            hdActionAdapter.setEnableLoadMore(true);
        } else {
            hdActionAdapter.setEnableLoadMore(false);
        }


        // The banner is rebuilt on every result, including load-more pages.
        binner(hdActivityBean);

        // Runs after a refresh, so the scroll view returns to the top when the list is replaced.
        if (isRefresh) {
            nestedScrollView.scrollTo(0,0);
        }
    }


    /**
     * Receives the getPartType answer. Only a 3-type or 4-type list changes the labels and
     * typeids; any other size leaves both as they were.
     */
    @Override
    public void getActivityType(ArrayList<PartyTypeBean> arrayList) {


        Log.i("asdasd",arrayList.toString());
        if (arrayList.size()==3){
            typeids.clear();

            // With 3 types the fourth tab is hidden and gz shows the third name.
            cl_mot.setVisibility(View.GONE);

            tv_ss.setText(arrayList.get(0).getPartyTypeName());
            tv_yy.setText(arrayList.get(1).getPartyTypeName());
            tv_gz.setText(arrayList.get(2).getPartyTypeName());

            for (int i = 0; i <arrayList.size() ; i++) {
                typeids.add(arrayList.get(i).getPartyTypeId());
            }

        }else if (arrayList.size()==4){
            typeids.clear();

            // With 4 types the mot tab is shown and takes the third name, so gz takes the fourth.
            cl_mot.setVisibility(View.VISIBLE);

            tv_ss.setText(arrayList.get(0).getPartyTypeName());
            tv_yy.setText(arrayList.get(1).getPartyTypeName());
            tv_mot.setText(arrayList.get(2).getPartyTypeName());
            tv_gz.setText(arrayList.get(3).getPartyTypeName());

            for (int i = 0; i <arrayList.size() ; i++) {
                typeids.add(arrayList.get(i).getPartyTypeId());
            }
        }

    }

    @Override
    public void getActivityInfosFails(String msg) {

    }

    @Override
    public void payTyIdSuccess() {

    }

    @Override
    public void CollectSuccess() {

    }

    @Override
    public void showProgress() {
        // Presenter progress calls drive the same swipe spinner as a manual refresh.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Copies each banner picture address into list, in order, and rebuilds the carousel from it.
     */
    private void binner(HdActivityBean hdActivityBean) {

        list.clear();

        for (int i = 0; i <hdActivityBean.getBanners().size() ; i++) {
            Log.i("asdasd",hdActivityBean.getBanners().get(i).getPictureAddr());

            list.add(hdActivityBean.getBanners().get(i).getPictureAddr());
        }
        // Old pages are removed first so that rebuilding does not stack new pages on the previous
        // ones.
        mbanner.removeAllViews();

        mbanner.initBanner(list,false).addPageMargin(5,0)
                .finishConfig()
                .addPoint(10)
                .addStartTimer(5000)
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int position) {
                    }
                });

    }


    /**
     * Builds the adapter, the empty view and the refresh and load-more listeners; init calls it
     * once.
     */
    public void initData() {
        // The adapter is created with this fresh list; later data comes in through setNewData and
        // addData.
        beanList = new ArrayList<>();

        swipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        swipeRefreshLayout.setOnRefreshListener(this);

        hdActionAdapter = new HdActionAdapter(R.layout.adapter_hd_item,beanList);
        // Load-more is bound to mhdRecyclerView and calls onLoadMoreRequested when the end of the
        // list is reached.
        hdActionAdapter.setOnLoadMoreListener(this, mhdRecyclerView);
        hdActionAdapter.setViewType(1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mhdRecyclerView.setLayoutManager(linearLayoutManager);
        mhdRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the NestedScrollView does the scrolling and the list measures
        // to its full height.
        mhdRecyclerView.setNestedScrollingEnabled(false);
        mhdRecyclerView.setAdapter(hdActionAdapter);

        // Tapping the empty view retries with a refresh.
        notDataView = ViewHelper.getEmptyView(this, mhdRecyclerView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });

        hdActionAdapter.setEmptyView(notDataView);

    }

    /**
     * The name and avatar are read from MineViewpageRecyclerFragment's static fields on each
     * resume, so changes made elsewhere show when the user returns. A null or empty HeadAddr falls
     * back to the bundled icon.
     */
    @Override
    protected void onResume() {
        super.onResume();

        tv_username.setText(MineViewpageRecyclerFragment.NickName);
        if (MineViewpageRecyclerFragment.HeadAddr==null||MineViewpageRecyclerFragment.HeadAddr.length()==0){

            GlideUtil.getInstance().displayCropImage(this.hashCode(), R.mipmap.icon_touxiang, cv_tx);
        }else {
            GlideUtil.getInstance().displayCropImage(this.hashCode(), MineViewpageRecyclerFragment.HeadAddr, cv_tx);

        }


    }

    /**
     * 动态添加小点
     * @param lent   lent 为添加点的长度
     * @param groups 小点的容器，第一个点为选中状态
     */
    private void dynamicAddition(int lent, LinearLayout groups) {

        // Clears earlier dots so that repeated calls do not append to them.
        groups.removeAllViews();
        for (int i = 0; i < lent; i++) {
            View view = new View(this);
            //设置小点图片
            view.setBackgroundResource(R.drawable.icon_bac_lf);
            // Each dot starts disabled and only index 0 is enabled, which marks it as selected.
            view.setEnabled(false);
            if (i == 0) {
                view.setEnabled(true);
            }
            // 实例化一个布局参数 布局的宽高
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(14, 14);
            // 设置外边距(前 ， 上 ， 后 ， 下)
            params.setMargins(10, 0, 10, 0);
            // Each dot is 14×14 with 10 on each side; LinearLayout.LayoutParams takes these as
            // pixels, not dp.
            groups.addView(view, params);
        }
    }


}
