/*
 * Shows the paged messages of one module, chosen by the int extra "module", and opens the matching
 * detail screen when a message is tapped. The presenter reads the module through getModule and the
 * page through getPage. Each response comes back in getSysMessagesSuccess, which replaces the list
 * on refresh or appends to it on load-more, depending on isRefresh. currentPage restarts at 0 on
 * every refresh and goes up by one per load-more request. The back button returns RESULT_OK so the
 * opening list can clear this module's unread count.
 */
package com.syretec.and.esport.business.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.view.CompetitionDetailActivity;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.game.view.GameInfoActivity;
import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.business.mine.adapter.SysAdapter;
import com.syretec.and.esport.business.mine.contract.SysContract;
import com.syretec.and.esport.business.mine.presenter.SysPresenter;
import com.syretec.and.esport.data.bean.SysMessageBean;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     Description : 消息页面的View
 * </pre>
 */
public class SysMessagesActivity extends BaseActivity implements SysContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, SysAdapter.IOnItemClickListener {
    /**
     * Read from the intent in initTile, and used for the title, the adapter, getModule and the
     * click routing in onItemClick.
     */
    private int module = 0;

    @BindView(R.id.sys_recycleView)
    RecyclerView sysRecycleView;
    @BindView(R.id.sys_swipefReresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private SysContract.Presenter mPresenter;
    private SysAdapter adapter = null;
    private View notDataView = null;
    /**
     * Tells getSysMessagesSuccess whether the pending response replaces the list or is appended to
     * it. onRefresh sets it to true and onLoadMoreRequested sets it to false.
     */
    private boolean isRefresh = true;
    /**
     * Zero-based page index, handed to the presenter through getPage.
     */
    int currentPage = 0;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new SysPresenter(this);
        return null;
    }

    public static void callActivity(Context context, int module) {
        Intent intent = new Intent(context, SysMessagesActivity.class);
        intent.putExtra("module", module);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sysmessage;
    }

    /**
     * Variant for callers that want a result; code comes back as the request code in the caller's
     * onActivityResult.
     */
    public static void callActivity(Activity context, int module, int code) {
        Intent intent = new Intent(context, SysMessagesActivity.class);
        intent.putExtra("module", module);
        context.startActivityForResult(intent, code);
    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        // A missing extra falls back to module 0.
        module = getIntent().getIntExtra("module", 0);
        tvTitle.setText(StringUtil.getModule(module));
    }

    private void initrecy() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        List<SysMessageBean.RowsBean> beans = new ArrayList<>();
        adapter = new SysAdapter(R.layout.adapter_sys, beans, module, this);
        adapter.setOnLoadMoreListener(this, sysRecycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        sysRecycleView.setLayoutManager(linearLayoutManager);
        sysRecycleView.setHasFixedSize(true);
        sysRecycleView.setNestedScrollingEnabled(false);
        sysRecycleView.setAdapter(adapter);
        // Tapping the empty view reloads the first page, which gives a retry path when nothing was
        // returned.
        notDataView = ViewHelper.getEmptyView(this, sysRecycleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        adapter.setEmptyView(notDataView);
    }


    @Override
    protected void init() {
        // Starts from the first page; the request reads currentPage through getPage.
        currentPage = 0;
        mPresenter.getSysMessages();
        initrecy();
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        Intent intent = new Intent();
        // The caller clears this module's unread count only when it receives RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getSysMessagesSuccess(SysMessageBean focusListBean) {

        if (focusListBean.getRows() != null && focusListBean.getRows().size() != 0) {
            if (isRefresh) {
                adapter.setNewData(focusListBean.getRows());
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.addData(focusListBean.getRows());
                adapter.loadMoreComplete();
            }
            int size = adapter.getData().size();
            // Load-more stays on only while the total is a multiple of 20, so a short page counts
            // as the last one. Example: 40 rows after two full pages keeps it on, while 47 turns
            // it off. A total that lands exactly on a multiple of 20 triggers one more request,
            // and its empty reply ends loading through loadMoreEnd.
            if (size % 20 == 0) {
                adapter.setEnableLoadMore(true);
            } else {
                adapter.setEnableLoadMore(false);
            }
        } else {
            // On refresh, a null or empty row list clears the data and shows the empty view; on
            // load-more it marks the end of the data.
            if (isRefresh) {
                adapter.setNewData(focusListBean.getRows());
                mSwipeRefreshLayout.setRefreshing(false);
                adapter.setEmptyView(notDataView);
            } else {
                adapter.loadMoreEnd();
            }
        }

    }

    @Override
    public String getModule() {
        // Sent as a string, so module 3 becomes "3".
        return module + "";
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        if (mPresenter != null) {
            currentPage = 0;
            mSwipeRefreshLayout.setRefreshing(true);
            // Load-more is switched off during a refresh, and getSysMessagesSuccess turns it back
            // on if the new total is a multiple of 20.
            adapter.setEnableLoadMore(false);
            mPresenter.getSysMessages();
        }
    }

    @Override
    public int getPage() {
        return currentPage;
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // Advanced before the request so that getPage returns the next page; for example, 0
        // becomes 1 for the second page.
        ++currentPage;
        // Stops any refresh spinner so that both indicators never show together.
        mSwipeRefreshLayout.setRefreshing(false);
        mPresenter.getSysMessages();
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onItemClick(View view, SysMessageBean.RowsBean item) {
        SysMessageBean.RowsBean.GameCentreDO gameCentreDO;
        SysMessageBean.RowsBean.NewsInfoDO newsInfoDO;
        String hrefAddr = item.getHrefAddr();
        // Each module routes taps its own way, and modules outside 0 to 4 do nothing.
        switch (module) {
            // Tries a game page first, then a video when the news type is "1", then the link. The
            // user's token is appended to the link with & or ? depending on whether it already has
            // a query.
            case 0:
                gameCentreDO = item.getGameCentreDO();
                if (gameCentreDO != null && gameCentreDO.getGameId() != null && !gameCentreDO.getGameId().equals("")) {
                    GameInfoActivity.callactivity(SysMessagesActivity.this, gameCentreDO.getGameId());
                } else {
                    newsInfoDO = item.getNewsInfoDO();
                    if (newsInfoDO != null && newsInfoDO.getType() != null && newsInfoDO.getType().equals("1")) {
                        EVideoDetailActivity.callactivity(SysMessagesActivity.this, Integer.parseInt(newsInfoDO.getNewsId()));
                    } else {
                        if (hrefAddr != null && !hrefAddr.equals("")) {
                            ProtocolActivity.callActivity(this, item.getTitle(), hrefAddr + (hrefAddr.contains("?") ? "&token=" : "?token=") + H5AddressUtils.getToken(), 0, null, null);
                        }
                    }
                }
                break;
            // Only game messages open; without a game id the tap is ignored.
            case 1:
                gameCentreDO = item.getGameCentreDO();
                if (gameCentreDO != null && gameCentreDO.getGameId() != null && !gameCentreDO.getGameId().equals("")) {
                    GameInfoActivity.callactivity(SysMessagesActivity.this, gameCentreDO.getGameId());
                }
                break;
            case 2:
                // the link carries "matchId=<id>&size=<size>"
                if (hrefAddr != null && !hrefAddr.equals("")) {
                    // Example: "...?matchId=12&size=5" splits into a prefix and "12&size=5", then
                    // into "12" and "5", which become the match id and the size. Any other number
                    // of pieces, such as a link without a size, skips the navigation.
                    String[] split = hrefAddr.split("matchId=");
                    if (split.length == 2) {
                        split = split[1].split("&size=");
                        if (split.length == 2) {
                            CompetitionDetailActivity.callactivity(SysMessagesActivity.this, split[0], split[1]);
                        }
                    }
                }
                break;
            // Only news of type "1" opens, as a video detail screen, with the news id parsed as an
            // int.
            case 3:
                newsInfoDO = item.getNewsInfoDO();
                if (newsInfoDO != null && newsInfoDO.getType() != null && newsInfoDO.getType().equals("1")) {
                    EVideoDetailActivity.callactivity(this, Integer.parseInt(newsInfoDO.getNewsId()));
                }
                break;
            case 4:
                // Same as module 0's link case, but also adds textOver=android after the token.
                if (hrefAddr != null && !hrefAddr.equals("")) {
                    if(hrefAddr.contains("?")){
                        hrefAddr = hrefAddr + "&token=" + H5AddressUtils.getToken()+"&textOver=android";
                        ProtocolActivity.callActivity(this, item.getTitle(), hrefAddr, 0, null, null);
                    }else {
                        hrefAddr = hrefAddr + "?token=" + H5AddressUtils.getToken()+"&textOver=android";
                        ProtocolActivity.callActivity(this, item.getTitle(), hrefAddr, 0, null, null);
                    }
                }
                break;
        }
    }
}
