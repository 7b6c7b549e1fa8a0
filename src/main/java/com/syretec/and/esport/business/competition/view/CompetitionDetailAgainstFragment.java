/*
 * Shows the fixtures for a match. newInstance stores the match id in the arguments, getArgument
 * turns it into a page address, and init sets up a WebView that loads that page. Next to the page
 * sits a native round view: a horizontal strip of rounds and a paged vertical list of fixtures.
 * These are filled by CompetitionAgainstPresenter, which is given the match, page and round
 * through the contract getters and answers through getAgainstSuccess or getAgainstError.
 * currentRoundPosition, isRefresh and currentPage are shared state: choosing a round changes the
 * first, and swipe refresh and load-more set the other two before each request. The success
 * callback reads all three to decide whether to replace or append rows.
 */
package com.syretec.and.esport.business.competition.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.CompetitionAgainstGroupAdapter;
import com.syretec.and.esport.business.adapter.CompetitionAgainstIntegrationAdapter;
import com.syretec.and.esport.business.adapter.CompetitionAgainstSoloAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionAgainstContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionAgainstPresenter;
import com.syretec.and.esport.data.bean.CompetitionAgainstBean;
import com.syretec.and.esport.data.bean.CompetitionAgainstGroupBean;
import com.syretec.and.esport.data.bean.CompetitionAgainstRowBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Explanation: 赛程
 */
public class CompetitionDetailAgainstFragment extends BaseFragment implements CompetitionAgainstContract.View
    , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

  @BindView(R.id.webView_details) WebView webViewDetails;
  @BindView(R.id.competition_against_ll_rl) RelativeLayout competition_against_ll_rl;
  @BindView(R.id.competition_against_inlcue_empty) View competition_against_inlcue_empty;

  @BindView(R.id.competition_against_swiperefresh) SwipeRefreshLayout mSwipeRefreshLayout;

  @BindView(R.id.competition_against_tv_gametype) AppCompatTextView competitionAgainstTvGametype;
  @BindView(R.id.competition_against_recycleview_round) RecyclerView recycleviewGroup;
  @BindView(R.id.competition_against_recycleview_round_list) RecyclerView recycleviewRoundList;
  @BindView(R.id.competition_against_img_next) AppCompatImageButton competition_against_img_next;

  public String matchId;
  private CompetitionRowBean rowBean;

  private List<CompetitionAgainstGroupBean> groupList = new ArrayList<>();
  private List<CompetitionAgainstRowBean> againstList = new ArrayList<>();
  private CompetitionAgainstGroupAdapter groupAdapter;
  private BaseQuickAdapter againstAdapter;

  private View notDataView;
  private View notGroupDataView;

  /**
   * Zero-based index into groupList of the selected round; getRoundID reports it plus one, and
   * initGroupData sets it from the server's one-based round id.
   */
  private int currentRoundPosition = 0;

  private CompetitionAgainstPresenter mPresenter;

  /**
   * True when the next response should replace the list (swipe refresh), false when it should be
   * appended (load-more).
   */
  private boolean isRefresh = true;

  /**
   * Page index sent with each request; reset to 0 on refresh and increased by one for each
   * load-more.
   */
  private int currentPage = 0;
  /**
   * Rows last received while index 0 was selected; an empty later refresh uses it to choose
   * between hiding the whole list area and only clearing the adapter.
   */
  private List<CompetitionAgainstRowBean> mAgainstRowList;
  public static CompetitionDetailAgainstFragment newInstance(String match_id) {
    CompetitionDetailAgainstFragment fragment = new CompetitionDetailAgainstFragment();
    //传递参
    Bundle bundle = new Bundle();
    // This key must match the one getArgument reads back.
    bundle.putString("match_id", match_id);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_competition_detail_against;
  }

  @Override
  protected void getArgument() {
    matchId = getArguments().getString("match_id");
    // h5url has to be set before webview runs; if webview runs first, the WebView loads the empty
    // default.
    h5url = H5AddressUtils.getAgainst(matchId);

  }

  @Override protected IBaseContract.Presenter createPresenter() {
    mPresenter = new CompetitionAgainstPresenter(this);
    // Also stored in the inherited basePresneter field, so the base class and this fragment hold
    // the same presenter.
    basePresneter = mPresenter;
    return mPresenter;
  }

  @Override public IBaseContract.Presenter getBasePresenter() {
    return mPresenter;
  }

  @Override
  public void init(View view) {

    initWebView();
  }
  String h5url="";
  public void initWebView() {
    WebSettings webSettings = webViewDetails.getSettings();
    webSettings.setSupportZoom(true);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setBuiltInZoomControls(true);//缩放按钮
    webSettings.setUseWideViewPort(true);//自适应屏幕
    webSettings.setLoadWithOverviewMode(true);//概述模式
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置布局算法为单栏
    webViewDetails.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true for every URL cancels navigation, so links tapped inside the page never
        // replace the loaded fixtures page.
        return true;
      }

      // Same behaviour for the request-based callback that newer Android versions call instead of
      // the string form.
      @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return true;
      }

    });

    webview();
  }
  public void webview() {
    webViewDetails.loadUrl(h5url);
  }

  private void initSwipeRefresh() {
    mSwipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
    mSwipeRefreshLayout.setOnRefreshListener(this);
  }

  private void initAdapter() {
    groupAdapter = new CompetitionAgainstGroupAdapter(R.layout.adapter_competition_against_group, groupList);
    LinearLayoutManager horizontalLinearLayout =
        new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
    horizontalLinearLayout.setSmoothScrollbarEnabled(true);
    horizontalLinearLayout.setAutoMeasureEnabled(true);
    recycleviewGroup.setLayoutManager(horizontalLinearLayout);
    recycleviewGroup.setHasFixedSize(true);
    recycleviewGroup.setNestedScrollingEnabled(false);
    recycleviewGroup.setAdapter(groupAdapter);

    LinearLayoutManager VerticalLlinearLayoutManager = new LinearLayoutManager(getActivity());
    VerticalLlinearLayoutManager.setSmoothScrollbarEnabled(true);
    VerticalLlinearLayoutManager.setAutoMeasureEnabled(true);
    recycleviewRoundList.setLayoutManager(VerticalLlinearLayoutManager);
    recycleviewRoundList.setHasFixedSize(true);
    recycleviewRoundList.setNestedScrollingEnabled(false);

    //当没有分组数据时展示的页面
    notGroupDataView = ViewHelper.getEmptyView(getActivity(),recycleviewRoundList);
    // The layout from ViewHelper must contain empty_tv_msg, or the lookup returns null; both empty
    // views get the same message.
    TextView empty_tv_msg=notGroupDataView.findViewById(R.id.empty_tv_msg);
    empty_tv_msg.setText(R.string.competition_against_empty_msg);

    //当没有数据时展示的页面
    notDataView = ViewHelper.getEmptyView(getActivity(),recycleviewRoundList);
    TextView empty_tv_msg_otherData=notDataView.findViewById(R.id.empty_tv_msg);

    empty_tv_msg_otherData.setText(R.string.competition_against_empty_msg);
    // Tapping this empty view retries along the same path as a swipe refresh.
    notDataView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onRefresh();
      }
    });

    // The match type picks the row layout. "1" and "3" share the solo adapter and its grey
    // divider, while "2" uses the integration adapter.
    if ("1".equals(rowBean.getMatchType())) {//单败赛
      competitionAgainstTvGametype.setText("单败赛");
      againstAdapter =
          new CompetitionAgainstSoloAdapter(R.layout.adapter_competition_against_solo, againstList);
      DividerItemDecoration divider = new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL);
      divider.setDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.gray9)));
      recycleviewRoundList.addItemDecoration(divider);
    } else if ("2".equals(rowBean.getMatchType())) {//积分赛
      competitionAgainstTvGametype.setText("积分赛");
      againstAdapter = new CompetitionAgainstIntegrationAdapter(
          R.layout.adapter_competition_against_integration, againstList);

    } else if ("3".equals(rowBean.getMatchType())) {//双败赛
      competitionAgainstTvGametype.setText("双败赛");
      againstAdapter =
          new CompetitionAgainstSoloAdapter(R.layout.adapter_competition_against_solo, againstList);
      DividerItemDecoration divider = new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL);
      divider.setDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.gray9)));
      recycleviewRoundList.addItemDecoration(divider);
    }
    // The adapter shows notGroupDataView while its data is empty, and it calls onLoadMoreRequested
    // as recycleviewRoundList nears its end.
    againstAdapter.setEmptyView(notGroupDataView);
    againstAdapter.setOnLoadMoreListener(this, recycleviewRoundList);
    recycleviewRoundList.setAdapter(againstAdapter);
  }

  @OnClick({ R.id.competition_against_img_next })
  public void onClickView(View view) {
    switch (view.getId()) {
      case R.id.competition_against_img_next://下一轮
        // Stops at the last round. With 3 rounds and index 1 selected, 1 + 2 > 3 is false, so the
        // view moves to index 2; at index 2, 4 > 3 is true, so the click is ignored.
        if (currentRoundPosition + 2 > groupList.size()) {
          return;
        }
        refresfGroupRecycle(currentRoundPosition + 1);
        break;
    }
  }

  private void initListener() {
    groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        refresfGroupRecycle(position);
      }
    });
  }

  private void refresfGroupRecycle(int selectGroupPosition) {
    // The old selection is cleared before the new one is set, so only one round stays highlighted;
    // picking the round that is already selected just reloads it.
    groupList.get(currentRoundPosition).setSelect(false);
    groupList.get(selectGroupPosition).setSelect(true);
    currentRoundPosition = selectGroupPosition;

    recycleviewGroup.smoothScrollToPosition(currentRoundPosition);
    groupAdapter.notifyDataSetChanged();
    // Requests fixtures for the new round, because getRoundID now reports selectGroupPosition + 1.
    mPresenter.getAgainst();
  }

  @Override public void getAgainstSuccess(CompetitionAgainstBean againstBean) {
    // Runs first so that currentRoundPosition reflects the server's round before the index-0 check
    // below.
    initGroupData(againstBean);
    List<CompetitionAgainstRowBean> againstRowBeans = againstBean.getRows();
    if(currentRoundPosition==0){
      mAgainstRowList=againstRowBeans;
    }
    if (againstRowBeans == null || againstRowBeans.size() == 0) {
      if (isRefresh) {
        // With no rows now and none remembered for index 0, the whole list area gives way to the
        // empty layout; otherwise the list stays and the adapter is emptied, which shows its empty
        // view.
        if(mAgainstRowList==null||mAgainstRowList.size()==0){
          competition_against_ll_rl.setVisibility(View.GONE);
          competition_against_inlcue_empty.setVisibility(View.VISIBLE);
        }else{
          againstAdapter.setNewData(null);
        }

      } else {
        // An empty page during load-more marks the end of the data.
        againstAdapter.loadMoreEnd();
      }
      return;
    }
    int rowCount = againstRowBeans.size();
    if (isRefresh) {
      if ("2".equals(rowBean.getMatchType())) {//积分赛增加一个header

        // This blank row is the header for the points layout. The size check below uses the count taken before it is added.
        againstRowBeans.add(0, new CompetitionAgainstRowBean());
      }
      againstAdapter.setNewData(againstRowBeans);
      competition_against_ll_rl.setVisibility(View.VISIBLE);
      competition_against_inlcue_empty.setVisibility(View.GONE);

    } else {
      againstAdapter.addData(againstRowBeans);
      againstAdapter.loadMoreComplete();
    }
    // A full page of 20 means more may exist. For example, 20 rows keep load-more on and 13 rows
    // turn it off; an empty page never gets here because it returned above.
    if (rowCount % 20 == 0) {
      againstAdapter.setEnableLoadMore(true);
    } else {
      againstAdapter.setEnableLoadMore(false);
    }
  }

  @Override public void getAgainstError() {
    // Any failure hides the round view entirely, whether it was a refresh or a load-more.
    competition_against_ll_rl.setVisibility(View.GONE);
    competition_against_inlcue_empty.setVisibility(View.VISIBLE);
  }

  private boolean isFirstLoad = true;

  private void initGroupData(CompetitionAgainstBean againstBean) {
    // With no round info or a round count of zero, the strip and the selection are left unchanged.
    if (againstBean.getMatchFightRoundDO() == null || againstBean.getRoundCount() == 0) {
      return;
    }
    // Only the solo adapter takes the round's end time.
    if (againstAdapter instanceof CompetitionAgainstSoloAdapter) {
      ((CompetitionAgainstSoloAdapter) againstAdapter).setGameTime(againstBean.getMatchFightRoundDO().getEndTime());
    }
    int groupCount = againstBean.getRoundCount();
    groupList.clear();

    // Rebuilt on every response; a round count of 4 gives entries 第1轮 to 第4轮 at indices 0 to 3.
    for (int i = 0; i < groupCount; i++) {
      CompetitionAgainstGroupBean bean = new CompetitionAgainstGroupBean();
      bean.setRoundName("第" + (i + 1) + "轮");
      groupList.add(bean);
    }
    // Server round ids start at 1, so round 2 maps to index 1.
    currentRoundPosition = againstBean.getMatchFightRoundDO().getRoundId() - 1;

    // On the first response the last round is picked instead, and a second request loads its
    // fixtures. For example, with 4 rounds, index 3 is selected and round 4 is requested.
    if (isFirstLoad) {
      isFirstLoad = false;
      currentRoundPosition = groupCount - 1;
      mPresenter.getAgainst();
    }
    // Every entry was just recreated unselected, so this leaves exactly one round highlighted.
    groupList.get(currentRoundPosition).setSelect(true);
    groupAdapter.notifyDataSetChanged();
  }

  @Override
  public void onRefresh() {
    isRefresh = true;
    if(mPresenter!=null){
      currentPage = 0;
      // Turning off load-more while refreshing stops a load-more request from starting in the
      // middle of the refresh.
      againstAdapter.setEnableLoadMore(false);
      mPresenter.getAgainst();
    }
  }

  @Override public void onLoadMoreRequested() {
    isRefresh = false;
    currentPage++;
    // Stops the swipe spinner so that only the adapter's load-more indicator shows.
    mSwipeRefreshLayout.setRefreshing(false);
    mPresenter.getAgainst();
  }

  @Override public void showProgress() {
    mSwipeRefreshLayout.setRefreshing(true);
  }

  @Override public void hideProgress() {
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override public String getMatchID() {
    return rowBean.getMatchId();
  }

  @Override public int getListPage() {
    return currentPage;
  }

  @Override public int getRoundID() {
    // Turns the zero-based index back into the one-based round id the server uses.
    return currentRoundPosition+1;
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }
}
