/*
 * Lists activity entries page by page. init sets up the refresh layout and a TbAdapter, then asks
 * ActivityPresenter for the first page. Pull-to-refresh resets currentPage to 0 and asks again,
 * while reaching the end of the list moves to the next page only while totalAll is larger than the
 * number of rows held. getActivityInfosSuccess receives each reply and either replaces the rows
 * (page 0) or appends them; currentPage and totalAll are the paging state these methods share.
 * Tapping an item opens either the friend-invite screen or a details page whose URL carries the
 * encrypted app token.
 */
package com.syretec.and.esport.business.game.view;

import android.app.Activity;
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
import com.syretec.and.esport.business.game.adapter.TbAdapter;
import com.syretec.and.esport.business.game.contract.ActivityContract;
import com.syretec.and.esport.business.game.presenter.ActivityPresenter;
import com.syretec.and.esport.business.personal.setting.sharefriend.ShareFriendActivityWeb;
import com.syretec.and.esport.data.bean.ActivityBean;
import com.syretec.and.esport.data.bean.ShareBean;
import com.syretec.and.esport.utils.AESUtils;
import com.syretec.and.esport.utils.SPUitls;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class TbActivity extends BaseActivity implements ActivityContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.activity_list_recycleView)
    RecyclerView rl_list;
    private ActivityContract.Presenter mPresenter;

    @BindView(R.id.activity_refreshlayout)
    SwipeRefreshLayout activityRefreshlayout;
    private TbAdapter adapter;
    private boolean isRefresh = true;
    private int currentPage = 0;
    /**
     * Total row count from the latest reply; it stays 0 until a reply arrives, so a load-more
     * request before then only disables load-more.
     */
    private int totalAll = 0;

    public static void callactivity(Activity context) {
        Intent intent = new Intent(context, TbActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new ActivityPresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_tbactivity;
    }


    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {

        activityRefreshlayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        activityRefreshlayout.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        List<ActivityBean.RowsBean> listBeans = new ArrayList<>();
        // The last constructor argument is this activity's hashCode.
        adapter = new TbAdapter(R.layout.item_tb, listBeans, new TbAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View view, ActivityBean.RowsBean item) {
                // An address containing InviteFriends opens the share screen; any other address
                // opens the details page.
                if (item.getHtmlAddr().contains("InviteFriends")) {
                    ShareFriendActivityWeb.callactivity(TbActivity.this);
                } else {
                    try {
                        // The stored apptoken is AES-encrypted with AESUtils.AES_KEY and
                        // URL-encoded, then appended as a query parameter; for example, an address
                        // page.html becomes page.html?textOver=ios&token=<encoded token>.
                        ActivityDetailsActivity.callActivity(TbActivity.this, "活动详情", item.getHtmlAddr() + "?textOver=ios&token=" + URLEncoder.encode(AESUtils.encryptAES(SPUitls.getString("apptoken"), AESUtils.AES_KEY)), ActivityDetailsActivity.ACTIVITY_DETAIL, null, getShareBean(item));
                    } catch (Exception e) {
                        // Any failure while building the URL, in encryption or encoding, shows a
                        // retry toast instead of opening the page.
                        e.printStackTrace();
                        showToast("登陆异常请重试");
                    }
                }
            }
        }, hashCode());
        adapter.setOnLoadMoreListener(this, rl_list);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        isRefresh = true;
        currentPage = 0;
        mPresenter.getActivityInfos();


    }

    // The activity page shares its link and picture.
    private ShareBean getShareBean(ActivityBean.RowsBean item) {
        ShareBean shareBean = new ShareBean();
        shareBean.setShareImageUrl(item.getPictureAddr());
        shareBean.setShareTitle("活动详情");
        // The share target is the plain address, without the token query that the details page
        // receives.
        shareBean.setTargetUrl(item.getHtmlAddr());
        return shareBean;
    }

    @OnClick({R.id.btnLeft})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onRefresh() {
        activityRefreshlayout.setRefreshing(true);
        isRefresh = true;
        currentPage = 0;
        mPresenter.getActivityInfos();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // For example, with totalAll 25 and 20 rows held, currentPage goes up by one and the next
        // page is requested; once 25 rows are held, load-more is switched off.
        if (totalAll > adapter.getData().size()) {
            currentPage++;
            mPresenter.getActivityInfos();
        } else {
            adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public void getActivityInfosSuccess(ActivityBean bean) {
        // Every reply updates totalAll, which onLoadMoreRequested compares with the number of rows
        // held.
        totalAll = bean.getTotal();
        List<ActivityBean.RowsBean> newsList = bean.getRows();
        activityRefreshlayout.setRefreshing(false);
        if (currentPage == 0) {
            totalAll = bean.getTotal();
        }
        // A null or empty page ends load-more; on page 0 it also clears the list, so no old rows
        // stay on screen.
        if (newsList == null || newsList.size() == 0) {
            adapter.loadMoreEnd();
            if (currentPage == 0) {
                newsList = new ArrayList<>();
                adapter.setNewData(newsList);
            }
            return;
        }
        // Page 0 replaces the rows, while later pages are appended and the load-more footer is
        // reset for the next request.
        if (currentPage == 0) {
            adapter.setNewData(newsList);
        } else {
            adapter.addData(newsList);
            adapter.loadMoreComplete();
        }

    }
}
