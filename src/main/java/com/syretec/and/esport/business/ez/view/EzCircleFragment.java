/*
 * Shows a pull-to-refresh, paged vertical list of circles with a header that holds either a
 * horizontal strip of the user's joined circles or a create-circle image when there are none. init
 * asks the presenter for both lists, then builds the list adapter before the header view, because
 * the header is added to that adapter. The presenter answers through headeRefurbish and
 * bodyRefurbish. pageIndex is shared with the presenter: it is reset on refresh, read through
 * getListPage and advanced after each non-empty page. A join request started from a row click
 * finishes in comeCircleisSuccess, which uses the stored circleBean and clickPosition.
 */
package com.syretec.and.esport.business.ez.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.ez.adapter.CircleFragmentListAdapter;
import com.syretec.and.esport.business.ez.adapter.CircleHeaderAdapter;
import com.syretec.and.esport.business.ez.bean.EzCircleListBean;
import com.syretec.and.esport.business.ez.contract.EzCircleContract;
import com.syretec.and.esport.business.ez.presenter.EzCirclePresenter;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;
import com.syretec.and.esport.widget.SmallDialog;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * 精彩--圈子fragment
 */
public class EzCircleFragment extends BaseFragment implements EzCircleContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    View headerView;
    View headerView2;
    View viewFooter;
    View notDataView;

    RecyclerView circle_header_recyclerView;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    RelativeLayout header_list_layout;
    LinearLayoutManager layoutManager;

    CircleHeaderAdapter headerAdapter;

    CircleFragmentListAdapter listAdapter;
    EzCirclePresenter mPresenter;
    SmallDialog photosmallDialog;

    /**
     * Backing list handed to the list adapter at construction; refurbishListView swaps it for the
     * first page's rows.
     */
    List<EzCircleListBean.CircleBean> bodyList;
    /**
     * Joined circles shown in the header; replaced by each header result and appended to when a
     * join succeeds.
     */
    List headCircleList;

    EzCircleListBean.CircleBean circleBean;
    /**
     * Adapter position of the row whose join button was pressed; comeCircleisSuccess subtracts one
     * from it to index the data, matching the single header view at position 0.
     */
    int clickPosition;

    /**
     * Number of non-empty pages loaded since the last reset; 0 means the next body result replaces
     * the rows instead of appending.
     */
    int pageIndex = 0;
    public int firstVisibleItem;
    public int oldlastVisibleItem;
    public int lastVisibleItem;
    public int visibleCount;
    /**
     * Holds the negated sum of dy for scrolls made while the position past the last data row is
     * visible; on idle the list scrolls by this amount, pulling the footer back out of view.
     */
    private int scrolltotalDy = 0;
    /**
     * Set at the start of each touch scroll to whether the first visible position is 0; while
     * true, no footer is added on scroll and one is removed after a page loads.
     */
    private boolean lastItemIsShow = true;
    /**
     * Keeps viewFooter from being added more than once by the scroll handlers.
     */
    private boolean isFooterViewShow = false;

    /**
     * Stores the given type string in the fragment arguments under the key "newsType".
     */
    public static EzCircleFragment newInstance(String newsType) {
        EzCircleFragment fragment = new EzCircleFragment();
        Bundle args = new Bundle();
        args.putString("newsType", newsType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeps the presenter in mPresenter, which init and every handler dereference, so this has to
     * have run before init.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new EzCirclePresenter(this);
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    /**
     * Resets the page before requesting, so the body result replaces the list rather than being
     * appended; the header list is fetched again too.
     */
    @Override
    public void onRefresh() {
        pageIndex = 0;
        mPresenter.getCircleList();
        mPresenter.getCircleListByUUid();
    }

    /**
     * Creates the dialog once and reuses it; a touch outside it does not dismiss it.
     */
    @Override
    public void showProgress() {
        if (photosmallDialog == null) {
            photosmallDialog = new SmallDialog(getContext(), "正在加载中...");
            photosmallDialog.setCanceledOnTouchOutside(false);
        }
        photosmallDialog.shows();
    }

    @Override
    public void hideProgress() {
        if (photosmallDialog != null)
            photosmallDialog.dismisss();
    }

    /**
     * Reports how many pages have been loaded, which is the page the next body request refers to.
     */
    @Override
    public int getListPage() {
        return pageIndex;
    }

    /**
     * Order matters: the lists exist before initRecyclerView hands bodyList to the adapter, and
     * initRecyclerView runs before initHeaderView, which adds the header to listAdapter.
     */
    @Override
    public void init(View view) {
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.circle_refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.circle_recyclerView);
        bodyList = new ArrayList<>();
        headCircleList = new ArrayList<>();

        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        refreshLayout.setOnRefreshListener(this);
        lastItemIsShow = true;
        mPresenter.getCircleList();
        mPresenter.getCircleListByUUid();

        initRecyclerView();
        initHeaderView();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:

                        // With the header at position 0, rows occupy positions 1 to n, so
                        // lastVisibleItem == n means the last row is visible. Example: 10 rows,
                        // last visible 10, first visible 4, so the next page is requested;
                        // firstVisibleItem > 1 skips this when the list has barely left its top.
                        if (listAdapter.getData().size() > 0 && listAdapter.getData().size() == lastVisibleItem) {
                            int bodySize = listAdapter.getData() != null ?
                                    listAdapter.getData().size() : 0;
                            if (firstVisibleItem > 1)
                                mPresenter.getCircleList();
                        }

                        // A last visible position of at least size + 1 is past the data, which
                        // means the footer is showing, so the list scrolls back by the distance
                        // gathered in onScrolled.
                        int size = listAdapter.getData().size();
                        if ((lastVisibleItem - 1) >= size) {
                            recyclerView.smoothScrollBy(0, scrolltotalDy);
                        }

                        break;
                    // Touch scrolls that begin at the very top mark lastItemIsShow true; any other
                    // starting position marks it false.
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        if (firstVisibleItem > 0)
                            lastItemIsShow = false;
                        else
                            lastItemIsShow = true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:

                        // Adds the loading footer once during a fling that can still go down,
                        // provided the touch did not start at the top and there is at least one
                        // row.
                        if (recyclerView.canScrollVertically(1)) {
                            if (!lastItemIsShow) {
                                if (!isFooterViewShow) {
                                    if (listAdapter.getData().size() > 0) {
                                        listAdapter.addFooterView(viewFooter);
                                        isFooterViewShow = true;
                                    }
                                }
                            }
                        }

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reads positions from the vertical layoutManager field; initHeaderView's
                // horizontal manager is a separate local.
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (recyclerView.canScrollVertically(1)) {
//                    手指滑动
                    if (!lastItemIsShow) {
//                                    滑动中间没有出现了footerview
                        if (!isFooterViewShow) {
                            if (listAdapter.getData().size() > 0) {
                                listAdapter.addFooterView(viewFooter);
                                isFooterViewShow = true;
                            }
                        }
                    }
                }

                // Example: 10 rows, footer at position 11 visible, scrolls of dy 30 then 20 leave
                // scrolltotalDy at -50, so going idle calls smoothScrollBy(0, -50); once the
                // footer leaves view the total goes back to 0.
                int size = listAdapter.getData().size();
                if ((lastVisibleItem - 1) >= size) {
                    scrolltotalDy = scrolltotalDy - dy;
                    Log.d(getClass().getName(), "recycle dy == " + scrolltotalDy);
                } else {
                    scrolltotalDy = 0;
                }
            }
        });

    }

    /**
     * Builds the vertical list and its adapter. A click anywhere but the join button opens the
     * circle if a user is logged in, else the login screen. On the join button, a joined circle
     * opens directly; otherwise a logged-in user's join is sent to the presenter, with the row and
     * position saved for comeCircleisSuccess.
     */
    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        listAdapter = new CircleFragmentListAdapter(R.layout.fragment_ez_circle_list_item, bodyList,
                new CircleFragmentListAdapter.IOnItemClickListener() {
                    @Override
                    public void info(View view, EzCircleListBean.CircleBean item, int index) {
                        //0 进入圈子按钮 1 加入圈子按钮
                        if (view.getId() != R.id.circle_list_item_addbtn) {
                            circleBean = item;
                            if (UserHelper.getInstance().getUser() != null) {
                                CircleInfoActivity.callactivity(getActivity(), circleBean);
                            } else {
                                LoginActivity.callactivity(getActivity(), true);
                            }
                        } else {
                            circleBean = item;
                            if (item.getIsJoin() == 1) {
                                CircleInfoActivity.callactivity(getActivity(), circleBean);
                            } else {
                                if (UserHelper.getInstance().getUser() != null) {//登录进入圈子
                                    clickPosition = index;
                                    mPresenter.comeCircle(item.getCircleId() + "");
                                } else {
                                    LoginActivity.callactivity(getActivity(), true);
                                }
                            }

                        }
                    }
                }, getContext());


        // The loading footer is inflated without a parent so it can be attached and detached from
        // the adapter repeatedly.
        viewFooter = LayoutInflater.from(getActivity()).inflate(R.layout.circle_fragment_footer, null, false);
        //设置字体颜色白色
        ((TextView) viewFooter.findViewById(R.id.loading_tv)).setTextColor(getResources().getColor(R.color.white));
        // The empty-state view is set as the footer first, so an empty list shows it until rows
        // arrive.
        notDataView = ViewHelper.getEmptyView(getActivity(), recyclerView);
        listAdapter.setFooterView(notDataView);
        recyclerView.setAdapter(listAdapter);
    }

    // 刷新头部已加入的圈子
    private void refurbishHeaderView(List<EzCircleListBean.CircleBean> list) {
        // A non-empty list replaces the header adapter's data and shows the strip; an empty or
        // null list shows the create-circle image instead.
        if (list != null && list.size() > 0) {
            Log.d(getClass().getName(), "circle head == " + list.get(0).getCircleName());
            headerAdapter.replaceData(list);
            headerAdapter.notifyDataSetChanged();

            //切换holder
            headerView.findViewById(R.id.circle_header_list_layout).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.circle_header_img_layout).setVisibility(View.GONE);

        } else {
            headerView.findViewById(R.id.circle_header_img_layout).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.circle_header_list_layout).setVisibility(View.GONE);
        }
    }

    //刷新圈子列表
    private void refurbishListView(List list) {
        // A non-empty page resets the footers to the loading footer, then either replaces the rows
        // (page 0) or appends them, and advances pageIndex. Example: 10, 10 and then 0 rows give
        // pageIndex 1, then 2; the empty third page leaves it at 2.
        if (list != null && list.size() > 0) {


            if (listAdapter != null) {
                listAdapter.removeAllFooterView();
                listAdapter.addFooterView(viewFooter);
                isFooterViewShow = true;
                viewFooter.findViewById(R.id.footer_linear).setVisibility(View.VISIBLE);
                viewFooter.findViewById(R.id.footer_nodate_linear).setVisibility(View.GONE);
            }

            if (pageIndex == 0) {
                bodyList = list;
                listAdapter.replaceData(bodyList);
            } else {
                listAdapter.addData(list);
            }
            // When the last touch scroll began at the top, the footer just added is removed again.
            if (lastItemIsShow) {
                listAdapter.removeAllFooterView();
                isFooterViewShow = false;
            }
            pageIndex++;
        } else {//刷新到底部
            // An empty or null result ends paging: on page 0 the rows are replaced and the empty
            // view becomes the footer.
            int listSize = list == null ? 0 : list.size();
            if (pageIndex == 0) {
                Log.d(getClass().getName(), "circle_data == " + listSize + "   page ==" + pageIndex);
                listAdapter.replaceData(list);
                listAdapter.notifyDataSetChanged();
                listAdapter.removeAllFooterView();
                listAdapter.setFooterView(notDataView);
            } else if (listAdapter.getData() != null && listAdapter.getData().size() > 0) {
                Log.d(getClass().getName(), "circle_data == " + listSize + "   page ==" + pageIndex
                        + "  adapterSize ===  " + listAdapter.getData().size());
                viewFooter.findViewById(R.id.footer_linear).setVisibility(View.GONE);
                viewFooter.findViewById(R.id.footer_nodate_linear).setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Requires listAdapter to exist, since the inflated header is added to it at the end. The
     * header starts with the create image shown until the first header result arrives. The create
     * button opens circle creation directly, while the image first checks for a logged-in user.
     */
    private void initHeaderView() {
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ez_circle_header, null, true);
        headerView.findViewById(R.id.circle_header_create)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CreateCircleActivity.callactivity(getActivity(), 1);
                    }
                });

        circle_header_recyclerView = (RecyclerView) headerView.findViewById(R.id.circle_header_recyclerView);
        header_list_layout = (RelativeLayout) headerView.findViewById(R.id.circle_header_list_layout);

        headerView.findViewById(R.id.circle_header_img_layout).setVisibility(View.VISIBLE);
        headerView.findViewById(R.id.circle_header_list_layout).setVisibility(View.GONE);
        ImageView im = (ImageView) headerView.findViewById(R.id.circle_create_circle_imgbtn);
        GlideUtil.getInstance().displayRoundImage5(im.hashCode(), null, im, R.drawable.circle_header_img);
        headerView.findViewById(R.id.circle_create_circle_imgbtn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserHelper.getInstance().getUser() != null)//登录进入创建圈子
                        {
                            CreateCircleActivity.callactivity(getActivity(), 1);
                        } else {
                            LoginActivity.callactivity(getActivity(), true);
                        }
                    }
                });

        // A local horizontal manager for the header strip, separate from the field of the same
        // name.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        circle_header_recyclerView.setLayoutManager(layoutManager);

        // Header items open the circle's info screen with no login check.
        headerAdapter = new CircleHeaderAdapter(R.layout.fragment_ez_circle_header_item, headCircleList,
                new CircleHeaderAdapter.IOnItemClickListener() {
                    @Override
                    public void info(View view, EzCircleListBean.CircleBean item) {

                        CircleInfoActivity.callactivity(getActivity(), item);
                    }
                }, getContext());

        circle_header_recyclerView.setAdapter(headerAdapter);
        listAdapter.addHeaderView(headerView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ez_circle;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void getArgument() {
        super.getArgument();
    }

    @Override
    protected void showToast(String message) {
        super.showToast(message);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A start with no rows loaded goes back to page 0, so the next body result replaces the list.
        if (listAdapter == null || listAdapter.getData() == null || listAdapter.getData().isEmpty())
            pageIndex = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stops the refresh spinner and marks every returned circle as joined before showing it.
     * getRows() has to be non-null, as its size is read directly.
     */
    @Override
    public void headeRefurbish(EzCircleListBean ezCircleListBean) {
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);

        List<EzCircleListBean.CircleBean> list = ezCircleListBean.getRows();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsJoin(1);
        }

        // The header list now refers to the presenter's row list, so later successful joins append
        // to it.
        headCircleList = list;
        refurbishHeaderView(headCircleList);
    }

    /**
     * Stops the refresh spinner and passes the rows to refurbishListView, which decides between
     * replacing, appending and ending paging by pageIndex.
     */
    @Override
    public void bodyRefurbish(EzCircleListBean list) {
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);

        refurbishListView(list.getRows());
    }

    /**
     * Applies a successful join only when a row was recorded. Example: clickPosition 3 marks data
     * row 2 as joined and redraws adapter position 3. The circle is then appended to the header
     * list, which switches the header from the create image to the strip if it was empty.
     */
    @Override
    public void comeCircleisSuccess(boolean isSuccess) {
        if (isSuccess && circleBean != null) {
            listAdapter.getData().get(clickPosition - 1).setIsJoin(1);
            listAdapter.notifyItemChanged(clickPosition);

            circleBean.setIsJoin(1);
            headCircleList.add(circleBean);
            refurbishHeaderView(headCircleList);
        }
    }
}
