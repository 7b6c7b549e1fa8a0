/*
 * Shows a paged pull-to-refresh list of activities of one type and acts as the view side of
 * JoninActionContract for JoinActionPresenterImpl. onRefresh and onLoadMoreRequested set isRefresh
 * and currentPage and then ask the presenter for a page. The presenter reads the type and page
 * back through getActivityType and getListPage. It then reports to getActivityInfosSuccess or
 * getActivityInfosFails, which use isRefresh to choose between replacing and appending rows.
 * Tapping a row opens its HTML page with an encrypted token and share data.
 */
package com.syretec.and.esport.business.personal.action.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.ActionAdapter;
import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.business.personal.action.contract.JoninActionContract;
import com.syretec.and.esport.business.personal.action.presenter.JoinActionPresenterImpl;
import com.syretec.and.esport.data.bean.ActionBean;
import com.syretec.and.esport.data.bean.HdActivityBean;
import com.syretec.and.esport.data.bean.HdDetailBean;
import com.syretec.and.esport.data.bean.PartyTypeBean;
import com.syretec.and.esport.data.bean.ShareBean;
import com.syretec.and.esport.utils.AESUtils;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class JoinActionFragment extends BaseFragment
        implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, JoninActionContract.View {
    @BindView(R.id.action_list_recycleView)
    RecyclerView recycleView;
    @BindView(R.id.action_SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private View notDataView;

    private ActionAdapter joinAdapter;
    private List<ActionBean.RowsBean> beanList = new ArrayList<>();
    /**
     * True while the current request is a refresh; decides whether results replace or extend the
     * list and how a failure is undone.
     */
    private boolean isRefresh = true;
    /**
     * Zero-based page number sent as the offset: reset to 0 on refresh, increased before each
     * load-more and stepped back after a failed load-more.
     */
    private int currentPage = 0;
    public static final String ACTIVITY_TYPE = "ACTIVITY_TYPE";
    private JoninActionContract.Presenter presenter;
    /**
     * Defaults to 1 and is overwritten from the arguments; sent as the state parameter.
     */
    private int ActivityType=1;

    public static JoinActionFragment newInstance(int type) {
        JoinActionFragment stateFragment = new JoinActionFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(ACTIVITY_TYPE, type);
        stateFragment.setArguments(bundle);
        return stateFragment;
    }

    @Override
    protected void getArgument() {
        // Requires the Bundle set by newInstance; a fragment created without it has no arguments
        // to read.
        ActivityType = getArguments().getInt(ACTIVITY_TYPE);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Passing this fragment makes it the view the presenter reads parameters from and reports
        // results to.
        presenter=new JoinActionPresenterImpl(this);
        return presenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return presenter;
    }

    @Override
    public void init(View view) {
        // initData must run first, because onRefresh calls joinAdapter.setEnableLoadMore without a
        // null check.
        initData();
        onRefresh();
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_action_layout;
    }

    public void initData() {
        beanList=new ArrayList<>();
        swipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        swipeRefreshLayout.setOnRefreshListener(this);

        // View type 1 is what sets this list apart from EndActionFragmet's type 0.
        joinAdapter = new ActionAdapter(R.layout.adapter_action_item,beanList);
        joinAdapter.setOnLoadMoreListener(this, recycleView);
        joinAdapter.setViewType(1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setAdapter(joinAdapter);
        // Tapping the empty view starts a refresh, which acts as a retry.
        notDataView=ViewHelper.getEmptyView(getActivity(),recycleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        joinAdapter.setEmptyView(notDataView);

        // Builds the page URL from the row's htmlAddr plus a token query parameter. The token is
        // the stored apptoken, AES-encrypted with AESUtils.AES_KEY and URL-encoded.
        // ProtocolActivity is then opened with the title, mode 3 and the share data.
        joinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActionBean.RowsBean actionRowBean= (ActionBean.RowsBean) adapter.getData().get(position);
                // Any exception from encryption or encoding is only printed, and the tap opens
                // nothing.
                try {
                    ProtocolActivity.callActivity(getActivity(),getString(R.string.activity_action) ,actionRowBean.getHtmlAddr() + "?token="+ URLEncoder.encode(AESUtils.encryptAES(SPUitls.getString("apptoken"), AESUtils.AES_KEY)),3,null,getShareBean(actionRowBean));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Copies the row's id, picture, title, description and page address into a ShareBean; the
     * target URL is the bare htmlAddr, without the token used for viewing.
     */
    private ShareBean getShareBean(ActionBean.RowsBean rowsBean){

        ShareBean shareBean=new ShareBean();
        shareBean.setShareID(rowsBean.getActivityId()+"");
        shareBean.setShareImageUrl(rowsBean.getPictureAddr());
        shareBean.setShareTitle(rowsBean.getTitle());
        shareBean.setShareContent(rowsBean.getDescription());

        shareBean.setTargetUrl(rowsBean.getHtmlAddr());
        return shareBean;
    }






    /**
     * Increments the page before the request so that getListPage reports the next one. For
     * example, after page 0 this asks for offset 1. The refresh spinner is also turned off here.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh=false;
        currentPage++;
        swipeRefreshLayout.setRefreshing(false);
        presenter.getActionInfos();
    }

    @Override
    public void onRefresh() {
        // If the presenter does not exist yet, only the flag is set and no request is made.
        isRefresh=true;
        if (presenter != null) {
            // The spinner is turned on manually only when the list already holds rows.
            if (joinAdapter != null && joinAdapter.getData().size() > 0) {
                swipeRefreshLayout.setRefreshing(true);
            }
            currentPage=0;
            // Load-more is turned off during a refresh; getActivityInfosSuccess turns it back on
            // only when a full page arrives.
            joinAdapter.setEnableLoadMore(false);
            presenter.getActionInfos();
        }

    }

    @Override
    public void showProgress() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public String getActivityType() {
        return ActivityType+"";
    }

    @Override
    public String getPartyId() {
        // Returns no party id; getActionInfos, the only request this fragment issues, does not
        // read it.
        return null;
    }

    @Override
    public String getTimeDay() {
        // Returns an empty start time; only getActivitylist reads it.
        return "";
    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public void getActivityInfosSuccess(List<ActionBean.RowsBean> data) {
        // For a non-empty page, a refresh replaces the rows and stops the spinner, while a
        // load-more appends the rows and closes the loading footer.
        if (data!=null&&data.size()!=0) {
            if (isRefresh) {
                joinAdapter.setNewData(data);
                swipeRefreshLayout.setRefreshing(false);
            } else {
                joinAdapter.addData(data);
                joinAdapter.loadMoreComplete();
            }
            // A row count that is a multiple of 20 counts as a full page. For example, 20 rows
            // keep load-more on, while 13 rows mark the last page and turn it off.
            if (data.size() % 20 == 0) {
                joinAdapter.setEnableLoadMore(true);
            }else{
                joinAdapter.setEnableLoadMore(false);
            }
        }else{
            // For an empty or null result, a refresh clears the list and shows the empty view,
            // while a load-more puts the footer into its end state.
            if (isRefresh){
                joinAdapter.setNewData(data);
                swipeRefreshLayout.setRefreshing(false);
                joinAdapter.setEmptyView(notDataView);
            }else{
                joinAdapter.loadMoreEnd();
            }
        }

    }

    /**
     * Left empty; this fragment issues only getActionInfos, so its own requests never reach this
     * or the callbacks below.
     */
    @Override
    public void getActivitylistSuccess(HdActivityBean data) {

    }

    @Override
    public void getActivityDetailSuccess(HdDetailBean data) {

    }

    @Override
    public void getActivityType(ArrayList<PartyTypeBean> data) {

    }

    @Override
    public void payTyIdSuccess() {

    }

    @Override
    public void CollectSuccess() {

    }

    @Override
    public void getActivityInfosFails(String code) {
        // A failed refresh only stops the spinner. A failed load-more steps currentPage back so a
        // retry asks for the same page: if page 2 fails, the counter returns to 1 and the next
        // load-more requests 2 again.
        if (isRefresh) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            currentPage--;
            joinAdapter.loadMoreFail();
        }
    }


}
