/*
 * Shows a two-column product grid with pull-to-refresh and load-more, under a header holding the
 * user's diamond and gold counts and an ad banner. A refresh resets paging, reloads the banner
 * through the banner presenter and asks the market presenter for the first page; load-more raises
 * currentPage and asks again with the same filters. Both presenters report back through the
 * callbacks here, and the shared isRefresh flag decides whether a list result replaces the rows or
 * is appended. Tapping a product or a banner opens ProtocolActivity on an H5 address.
 */
package com.syretec.and.esport.business.market.view;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library.banner.BannerLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.MarkHomeAdapter;
import com.syretec.and.esport.business.adapter.WebBannerAdapter;
import com.syretec.and.esport.business.banner.contract.BannerContract;
import com.syretec.and.esport.business.banner.presenter.BannerPresenter;
import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.business.market.contract.MarketHomeContract;
import com.syretec.and.esport.business.market.presenter.MarkHomePresenter;
import com.syretec.and.esport.data.bean.BannerBean;
import com.syretec.and.esport.data.bean.ProductBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.AESUtils;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class MarketFragment extends BaseFragment implements  BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, MarketHomeContract.View, BannerContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private MarkHomeAdapter markHomeAdapter;
    private MarketHomeContract.Presenter mPresenter;
    private BannerContract.Presenter bannerPresenter;
    /**
     * Last non-empty batch received; it is also the list handed to the adapter when the adapter is
     * created.
     */
    private List<ProductBean.RowsBean> newsData;
    private View notDataView;
    /**
     * Header views, assigned by addHeadView; they stay null until it runs, which is why refresUser
     * checks tvDiamod.
     */
    TextView tvDiamod;
    TextView tvGold;
    TextView tvExchage;
    BannerLayout recyclerBanner;
    /**
     * Current list filters, 0 by default; getData replaces them, and refresh and load-more reuse
     * them unchanged.
     */
    int type = 0;
    int priceType = 0;
    int sort = 0;

    /**
     * True means the next list result replaces the rows; onLoadMoreRequested sets it false so the
     * result is appended.
     */
    private boolean isRefresh = true;
    /**
     * Zero-based page number; refresh and getData reset it to 0, each load-more adds one, and
     * getListPage exposes it.
     */
    private int currentPage = 0;

    /**
     * Arguments are set to an empty Bundle; the fragment reads no arguments.
     */
    public static MarketFragment newInstance() {
        MarketFragment fragment = new MarketFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market;
    }

    /**
     * Builds both presenters with this fragment as their view, but returns only the market
     * presenter to the base class; the banner presenter is kept only in this field.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new MarkHomePresenter(this);
        bannerPresenter = new BannerPresenter(this);
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    @Override
    public void init(View view) {
        // initData must run before onRefresh, because onRefresh uses markHomeAdapter and
        // refresUser writes into header views that initData creates.
        initData();
        initListener();
        onRefresh();
    }

    private void initData() {
        swipeLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        swipeLayout.setOnRefreshListener(this);
        markHomeAdapter = new MarkHomeAdapter(R.layout.item_mark_product, newsData);
        // Passing rvList ties the adapter's load-more trigger to scrolling this list.
        markHomeAdapter.setOnLoadMoreListener(this, rvList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(markHomeAdapter);
        // Tapping the empty view retries a full refresh.
        notDataView = ViewHelper.getEmptyView(getActivity(), rvList);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        markHomeAdapter.setEmptyView(notDataView);
        // Runs last because the header is added to markHomeAdapter, which must exist first.
        addHeadView();
    }

    private void initListener() {
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's shopId selects the H5 detail page, and the row itself is passed
                // along with mode 1.
                ProtocolActivity.callActivity(getActivity(), getActivity().getResources().getString(R.string.mark_product_detail),
                        H5AddressUtils.getShopInfo(((ProductBean.RowsBean) adapter.getData().get(position)).getShopId()), 1, (ProductBean.RowsBean) adapter.getData().get(position), null);

            }
        });
    }

    /**
     * Stores new filters and restarts at page 0 with isRefresh true, so the result replaces the
     * rows; unlike onRefresh it does not reload the banner or the user counts or show the spinner.
     */
    public void getData(int type, int priceType, int sort) {
        this.type = type;
        this.priceType = priceType;
        this.sort = sort;
        isRefresh = true;
        currentPage = 0;
        mPresenter.getMarketList(type, priceType, sort);
    }

    @Override
    public void onRefresh() {
        // User counts update first, even when mPresenter is still null.
        refresUser();
        isRefresh = true;
        if (mPresenter != null) {
            // The spinner is shown only when rows are already listed; an empty list shows no
            // spinner.
            if (markHomeAdapter != null && markHomeAdapter.getData().size() > 0) {
                swipeLayout.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more is off while page 0 reloads, so a scroll cannot request a page during the
            // reset; marketListSuccess turns it back on for a full batch.
            markHomeAdapter.setEnableLoadMore(false);
            bannerPresenter.getAdCarousels();
            mPresenter.getMarketList(type, priceType, sort);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        currentPage++;
        // Stops any refresh spinner so both indicators never show at once.
        swipeLayout.setRefreshing(false);
        mPresenter.getMarketList(type, priceType, sort);
    }


    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }


    /**
     * 当前在哪一页
     */
    @Override
    public int getListPage() {
        // Read through this view interface; 0 after a refresh, 1 after the first load-more.
        return currentPage;
    }

    @Override
    public void marketListSuccess(List<ProductBean.RowsBean> newsList) {

        // A null or empty result on refresh clears the rows and shows the empty view; on load-more
        // it only marks the list as ended.
        if (newsList == null || newsList.size() == 0) {
            if (isRefresh) {
                markHomeAdapter.setNewData(newsList);
                swipeLayout.setRefreshing(false);
                markHomeAdapter.setEmptyView(notDataView);
            } else {
                markHomeAdapter.loadMoreEnd();
            }
            return;
        }
        if (isRefresh) {
            markHomeAdapter.setNewData(newsList);
            swipeLayout.setRefreshing(false);
        } else {
            markHomeAdapter.addData(newsList);
            markHomeAdapter.loadMoreComplete();
        }
        // A batch whose size is a multiple of 20 may have more behind it: 20 rows keep load-more
        // on, while 13 rows turn it off.
        if (newsList.size() % 20 == 0) {
            markHomeAdapter.setEnableLoadMore(true);
        } else {
            markHomeAdapter.setEnableLoadMore(false);
        }
        newsData = newsList;

    }

    @Override
    public void marketListFailure() {
        // A failed refresh only stops the spinner and keeps the old rows; a failed load-more marks
        // the list as ended.
        if (isRefresh) {
            swipeLayout.setRefreshing(false);
        } else {
            markHomeAdapter.loadMoreEnd();
        }
    }

    @Override
    public int getBannerType() {
        return 4;
    }

    @Override
    public void getAdCarouselsSuccess(final List<BannerBean.RowsBean> newsList) {
        // Picture addresses keep the order of newsList, so a banner position maps back to the same
        // entry in newsList.
        List<String> list = new ArrayList<>();
        for (BannerBean.RowsBean item : newsList) {
            list.add(item.getPictureAddr());
        }
        // The banner's background is cleared only when at least one picture arrived.
        if (list.size()>0)
        {
            recyclerBanner .setBackground(null);
        }
        // A new adapter is built on every success, replacing whatever the banner showed before.
        WebBannerAdapter webBannerAdapter = new WebBannerAdapter(getActivity(), list);
        webBannerAdapter.setLayoutId(R.layout.banner_item_match_image);
        webBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    String linkAddr = newsList.get(position).getLinkAddr();
                    // The token is added only for a link on the app's own H5 host.
                    String url = linkAddr;
                    // Hosts are compared case-insensitively: a link on the same host as
                    // NetConstants.H5Address gets "?token=" plus the stored app token,
                    // AES-encrypted and URL-encoded; a link on any other host opens unchanged.
                    if (linkAddr != null && Uri.parse(NetConstants.H5Address).getHost().equalsIgnoreCase(Uri.parse(linkAddr).getHost())) {
                        url = linkAddr + "?token=" + URLEncoder.encode(AESUtils.encryptAES(SPUitls.getString("apptoken"), AESUtils.AES_KEY));
                    }
                    ProtocolActivity.callActivity(getActivity(), getActivity().getResources().getString(R.string.mark_product_detail), url, 2, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("登陆异常请重试");
                }
            }
        });
        recyclerBanner.setAdapter(webBannerAdapter);
        recyclerBanner.setRefreshIndicator();
        recyclerBanner.setPlayingTest(true);
    }

    @Override
    public void getAdCarouselsFailure() {
        // Only stops the spinner; the banner keeps whatever it last showed.
        swipeLayout.setRefreshing(false);
    }


    public void addHeadView() {
        // The list's parent supplies layout params, but attachToRoot is false because the adapter
        // adds the header itself.
        View headView = getActivity().getLayoutInflater().inflate(R.layout.head_fragment_market, (ViewGroup) rvList.getParent(), false);
        tvDiamod = headView.findViewById(R.id.tv_diamond);
        tvGold = headView.findViewById(R.id.tv_gold);
        tvExchage = headView.findViewById(R.id.tv_exchange);
        recyclerBanner = headView.findViewById(R.id.recycler);
        tvExchage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtocolActivity.callActivity(getActivity(), getActivity().getResources().getString(R.string.info_exchange_protocol),
                        H5AddressUtils.getExchangeAgreement(), 0, null, null);
            }
        });
        markHomeAdapter.addHeaderView(headView);

    }


    /**
     * Shows the logged-in user's diamond and gold counts, or 0 for both when there is no user; it
     * does nothing while the header is not built yet, since tvGold is set together with tvDiamod.
     */
    public void refresUser() {
        UserInfoBean userInfo = UserHelper.getInstance().getUser();
        if (userInfo != null && tvDiamod != null) {
            tvDiamod.setText(getResources().getString(R.string.mark_diamond) + ":" + userInfo.getDiamond());
            tvGold.setText(getResources().getString(R.string.mark_gold) + ":" + userInfo.getGold());
        } else if (tvDiamod != null) {
            tvDiamod.setText(getResources().getString(R.string.mark_diamond) + ":" + 0);
            tvGold.setText(getResources().getString(R.string.mark_gold) + ":" + 0);
        }
    }


}
