/*
 * Shows a paged feed of news and video rows under a banner header, with each page requested
 * through the presenter and each result handed back to the view callbacks here. init builds the
 * list, wires the header shortcuts and subscribes to like events; refresh and load-more set
 * currentPage and isRefresh before calling getNewsInfoListNew. getNewsInfoListNewBack then reads
 * isRefresh to decide whether rows replace or extend the list. The row actions (follow, hide,
 * report) keep the tapped newsId and text views in fields, which the later presenter callbacks
 * read back.
 */
package com.syretec.and.esport.business.ez.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library.banner.BannerLayout;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.view.CompetitionKindActivity;
import com.syretec.and.esport.business.competition.view.SearchHotActivity;
import com.syretec.and.esport.business.evideo.entity.MyEventLike;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.business.ez.adapter.BinnerEzAdapter;
import com.syretec.and.esport.business.ez.adapter.EzAdapter;
import com.syretec.and.esport.business.ez.contract.EzTopicContract;
import com.syretec.and.esport.business.ez.presenter.EzTopicPresenter;
import com.syretec.and.esport.business.ez.widget.DelDialog;
import com.syretec.and.esport.business.game.view.TbActivity;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
import com.syretec.and.esport.business.login.ProtocolActivity_Web;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.setting.about.FeedBackReportActivity;
import com.syretec.and.esport.business.personal.setting.sharefriend.TaskListActivityWeb;
import com.syretec.and.esport.data.bean.BannerBean;
import com.syretec.and.esport.data.bean.EzToPicListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.AESUtils;
import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class EzRecommendFragment extends BaseFragment implements EzTopicContract.View, SwipeRefreshLayout.OnRefreshListener {
  
  /**
   * Request code passed when opening a video detail screen from a row.
   */
  public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;
  @BindView(R.id.srl_es)
  SwipeRefreshLayout srl_es;
  @BindView(R.id.rcl_es)
  RecyclerView rclEs;
  private BinnerEzAdapter binnerGameAdapter;
  private List<BannerBean.RowsBean> adCarousel;
  
  private EzAdapter adapter;
  /**
   * True when the next list result must replace the data rather than be appended; set by onRefresh
   * and cleared by load-more.
   */
  private boolean isRefresh = true;
  private View viewFooter;
  /**
   * Zero-based page index that the presenter reads through getListPage.
   */
  private int currentPage = 0;
  private List<NewsInfoListBean.RowsBean> focusListBeans = new ArrayList<>();
  private EzTopicContract.Presenter mPresenter;
  private View notDataView;
  private TextView tv_focus, tv_foucShow; // 关注
  /**
   * newsId of the row last acted on through the follow or menu action, kept so the dialog
   * callbacks and userFocusSuccess can find it after the tap.
   */
  private int newsId = 0;
  BannerLayout recyclerBanner;
  /**
   * Index of the banner indicator dot that is currently enabled.
   */
  private int currentBinner = 0;
  LinearLayout llPoint;
  LinearLayout ll_task;
  LinearLayout ll_rsb;
  LinearLayout ll_saishi;
  LinearLayout ll_activtiy;


  @Override
  protected IBaseContract.Presenter createPresenter() {
    mPresenter = new EzTopicPresenter(this);
    return mPresenter;
  }

  
  @Override
  public IBaseContract.Presenter getBasePresenter() {
    return null;
  }
  
  private DelDialog delDialog;
  
  
  private String newsType;
  
  /**
   * Callers must create the fragment here, because init reads "newsType" from the arguments and
   * would fail if no arguments were set.
   */
  public static EzRecommendFragment newInstance(String newsType) {
    EzRecommendFragment fragment = new EzRecommendFragment();
    Bundle bundle = new Bundle();
    bundle.putString("newsType", newsType);
    fragment.setArguments(bundle);
    return fragment;
  }
  
  @Override
  public void init(View view) {
    newsType = getArguments().getString("newsType");
    srl_es.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
    srl_es.setOnRefreshListener(this);
    // initrecy must run before click, since click sets listeners on header views that initrecy
    // inflates.
    initrecy();
    click();
    // Registration is balanced by the unregister in onDestroy.
    EventBus.getDefault().register(this);
    ImageView view1 = (ImageView) view.findViewById(R.id.circle_recomm_img);
  }


  /**
   * Receives like changes posted on the greenrobot EventBus and handles them on the main thread.
   * It updates the first row whose newsId matches the event, then resets the adapter data so the
   * row redraws; an unmatched id changes nothing.
   */
  public void onEventMainThread(MyEventLike event){
    if(event!=null){
      List<NewsInfoListBean.RowsBean> rowsBeanList = adapter.getData();
      int size = rowsBeanList.size();
      int pos = -1;
      for(int i=0;i<size;i++){
        if(rowsBeanList.get(i).getNewsId()==event.getNewsId()){
          pos = i;
          break;
        }
      }
      if(pos!=-1){
        NewsInfoListBean.RowsBean rowsBean = rowsBeanList.get(pos);
        rowsBean.setLikeCount(event.getLikeCount());
        rowsBean.setLike(event.isLike());
        adapter.setNewData(rowsBeanList);
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * 初始化View
   */
  private void initrecy() {
    // The header holds the banner, its indicator dots and four shortcut entries, and is placed
    // above the rows with setHeaderView.
    View headerview = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_ez_recommend_header, null);
    recyclerBanner = (BannerLayout)headerview. findViewById(R.id.rl_binner_game);
    llPoint = (LinearLayout) headerview.findViewById(R.id.ll_point);
    ll_task = (LinearLayout) headerview.findViewById(R.id.ll_task);
    ll_rsb = (LinearLayout) headerview.findViewById(R.id.ll_rsb);
    ll_saishi = (LinearLayout) headerview.findViewById(R.id.ll_saishi);
    ll_activtiy = (LinearLayout) headerview.findViewById(R.id.ll_activtiy);
    RecyclerView.LayoutManager staggeredGridLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    rclEs.setLayoutManager(staggeredGridLayoutManager);
    adapter = new EzAdapter(R.layout.item_ez_atten, focusListBeans, new EzAdapter.IOnItemClickListener() {
      @Override
      public void info(View view, NewsInfoListBean.RowsBean item) {
        // Type 0 rows open the news detail screen; any other type opens the video detail for a
        // result with EVIDEO_DETAIL_REQUEST_CODE.
        if (item.getType() == 0) {
          NewsInfoActivity.callactivity(getActivity(), item.getNewsId());
        } else {
          EVideoDetailActivity.callactivity(EzRecommendFragment.this, item.getNewsId(), 0, currentPage,EVIDEO_DETAIL_REQUEST_CODE);
        }
      }

      @Override
      public void ontherInfo(View view, NewsInfoListBean.RowsBean rowsBean) {
        // Opens the author's page only when the uuid is not blank and differs from the logged-in
        // user's uuid, or when nobody is logged in.
        if (rowsBean.getUuid() != null && rowsBean.getUuid().trim().length() != 0) {
          UserInfoBean user = UserHelper.getInstance().getUser();
          if ((user != null && !user.getUuid().equals(rowsBean.getUuid())) || user == null) {
            MyDyActivity.callactivity(getActivity(), rowsBean.getUuid());
          }
        }
      }


      @Override
      public void del(ImageView view, NewsInfoListBean.RowsBean item) {
        // 删除
        if (UserHelper.getInstance().getUser() != null) {
          // Stored in the field because the dialog callbacks run later; a newer tap on another row
          // overwrites it.
          newsId = item.getNewsId();
          delDialog = new DelDialog(getActivity(), new DelDialog.IOnClickListener() {
            @Override
            public void notinterested() {
              // 不感兴趣
              if (delDialog != null) {
                delDialog.dismiss();
              }
              if (UserHelper.getInstance().getUser() != null) {
                mPresenter.hideNewsInfo(newsId);
              } else {
                LoginActivity.callactivity(getActivity(), true);
              }
            }
            
            @Override
            public void report() {
              // 举报
              if (delDialog != null) {
                delDialog.dismiss();
              }
              if (UserHelper.getInstance().getUser() != null) {
                FeedBackReportActivity.callactivity(getActivity(), newsId + "");
              } else {
                LoginActivity.callactivity(getActivity(), true);
              }
            }
          });
          // Shows the menu below the tapped icon, shifted 100dp left and 3dp down.
          delDialog.showAsDropDown(view, -DisplayUtil.dip2px(100f), DisplayUtil.dip2px(3f));
        } else {
          LoginActivity.callactivity(getActivity(), true);
        }
        
      }
      
      @Override
      public void fouce(TextView tv_foucShow2, TextView tv_focus2, NewsInfoListBean.RowsBean item) {
        // 关注
        if (UserHelper.getInstance().getUser() != null) {
          // These views and the newsId are held until the presenter calls userFocusSuccess, which
          // switches the two labels.
          tv_foucShow = tv_foucShow2;
          tv_focus = tv_focus2;
          newsId = item.getNewsId();
          mPresenter.userFocus(item.getUuid());
        } else {
          LoginActivity.callactivity(getActivity(), true);
        }
        
      }

      @Override
      public void onTopicInfo(View view, NewsInfoListBean.RowsBean item) {
        // 话题跳转
        TopicInfoActivity.callActivity(getActivity(), item.getTopicalId() + "");
      }

      }, true);
    adapter.setHeaderView(headerview);
    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // Load-more appends the next page: clearing isRefresh makes getNewsInfoListNewBack call
        // addData instead of setNewData.
        isRefresh = false;
        currentPage++;
        mPresenter.getNewsInfoListNew();
      }
    }, rclEs);
    viewFooter = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_footer, null, false);
    adapter.addFooterView(viewFooter);
    rclEs.setHasFixedSize(true);
    rclEs.setNestedScrollingEnabled(false);
    rclEs.setAdapter(adapter);
    notDataView = ViewHelper.getEmptyView(getActivity(), rclEs);
    notDataView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Retrying from the empty view asks for the first page again.
        currentPage = 0;
        mPresenter.getNewsInfoListNew();
      }
    });
    adapter.setEmptyView(notDataView);
    
  }
  
  @Override
  public void hideNewsInfoSuccess(NoDataBean noDataBean) {
    
  }


  /**
   * Sets the four header shortcuts; the task entry also needs a logged-in user and a network
   * connection, otherwise it opens login or shows a toast.
   */
  private void click() {
    ll_activtiy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TbActivity.callactivity(getActivity());
      }
    });

    ll_task.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        UserInfoBean userInfo = UserHelper.getInstance().getUser();
        if (userInfo != null) {
          if (NetworkUtil.isNetAvailable(getActivity())) {
            TaskListActivityWeb.callActivity(getActivity());
          } else {
            ToastUtil.showToastCenterWifiState("网络连接失败，请检查你的网络设置", 0, Gravity.CENTER);
          }
        } else {
          LoginActivity.callactivity(getActivity(), true);
        }
        
        
      }
    });

    ll_saishi.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CompetitionKindActivity.start(getActivity(),0);
      }
    });

    ll_rsb.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SearchHotActivity.callActivity(getActivity());
      }
    });
  }
  
  private void binner() {
    List<String> list = new ArrayList<>();
    // The picture list is only used to check that the carousel has entries; when it does, the
    // banner's placeholder background is removed.
    for (BannerBean.RowsBean item : adCarousel) {
      list.add(item.getPictureAddr());
    }
    if (list.size() > 0) {
      recyclerBanner.setBackground(null);
    }
    binnerGameAdapter = new BinnerEzAdapter(R.layout.item_binner_ez, adCarousel, new BinnerEzAdapter.IOnItemClickListener() {
      @Override
      public void onItemClick(View view, BannerBean.RowsBean item) {
            try {
              // Links that already have a query string get "&token=..." added; other links get
              // "?textOver=android&token=...". The token is the stored "apptoken" value, encrypted
              // with AESUtils and URL-encoded, and a failure there shows a toast instead of
              // opening the page.
              if (item.getLinkAddr().contains("?")) {
                ProtocolActivity_Web.callActivity(getActivity(), getActivity().getResources().getString(R.string.news_detial), item.getLinkAddr() + "&token=" + URLEncoder.encode(AESUtils.encryptAES(SPUitls.getString("apptoken"), AESUtils.AES_KEY)), 2, null, null);
              } else {
                ProtocolActivity_Web.callActivity(getActivity(), getActivity().getResources().getString(R.string.news_detial), item.getLinkAddr() + "?textOver=android" + "&token=" + URLEncoder.encode(AESUtils.encryptAES(SPUitls.getString("apptoken"), AESUtils.AES_KEY)), 2, null, null);
              }

            } catch (Exception e) {
              e.printStackTrace();
              showToast("登陆异常请重试");
            }
          }
    },getActivity().hashCode());
    recyclerBanner.setAdapter(binnerGameAdapter);
    recyclerBanner.setPlayingTest(false);
    recyclerBanner.setShowIndicator(false);
    recyclerBanner.setCenterScale(1.0f);
    recyclerBanner.setOnBannerChangeListener(new BannerLayout.OnBannerChangeListener() {
      @Override
      public void onChange(int pos) {
        int size = binnerGameAdapter.getData().size();
        
        if (size == 0) return;
        // The banner position can run past the item count, so it is wrapped; for example, with 3
        // items position 7 maps to dot 1, which is enabled after the old dot is disabled.
        int i = pos % size;
        llPoint.getChildAt(currentBinner).setEnabled(false);
        llPoint.getChildAt(i).setEnabled(true);
        currentBinner = i;
        
      }
    });
  }
  
  @Override
  public void getAdCarouselsSuccess(List<BannerBean.RowsBean> adCarouselsBean) {
    adCarousel = adCarouselsBean;
    // binner has to run before dynamicAddition, because the dots count comes from the same
    // adCarousel list.
    binner();
    dynamicAddition(adCarousel.size(), llPoint);
  }
  
  @Override
  public String getBannerType() {
    return "1";
  }
  
  /**
   * Appends one 14x14 px dot with 10 px side margins per banner item, with only the first one
   * enabled so it matches currentBinner's start at 0.
   */
  private void dynamicAddition(int lent, LinearLayout groups) {
    
    for (int i = 0; i < lent; i++) {
      View view = new View(getActivity());
      view.setBackgroundResource(R.drawable.icon_bac_lf);
      view.setEnabled(false);
      if (i == 0) {
        view.setEnabled(true);
      }
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(14, 14);
      layoutParams.setMargins(10, 0, 10, 0);
      groups.addView(view, layoutParams);
    }
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
  
  @Override
  public void onRefresh() {
    isRefresh = true;
    if (mPresenter != null) {
      // The spinner is forced on only when rows are already shown; load-more is disabled while
      // page 0 reloads.
      if (adapter != null && adapter.getData().size() > 0) {
        srl_es.setRefreshing(true);
      }
      adapter.setEnableLoadMore(false);
      currentPage = 0;
      mPresenter.getNewsInfoListNew();
    }
  }

  @Override
  public void getTopicalBack(EzToPicListBean ezToPicListBean) {
  }

  @Override
  public String getTopicalId() {
    return null;
  }

  @Override
  public void userFocusSuccess(FocusSuccess noDataBean) {
    // Uses the text views saved by the follow action to swap the follow label for the followed
    // label.
    tv_focus.setVisibility(View.GONE);

    tv_foucShow.setVisibility(View.VISIBLE);
    List<NewsInfoListBean.RowsBean> data = adapter.getData();
    int size = data.size();
    String focusUuid = null;
    // Finds the author uuid of the followed row (the last row with that newsId), then marks every
    // row by the same author as followed.
    for (int i = 0; i < size; i++) {
      if (data.get(i).getNewsId() == newsId) {
        focusUuid = data.get(i).getUuid();
      }
    }
    for (int i = 0; i < size; i++) {
      if (focusUuid != null && focusUuid.equals(data.get(i).getUuid())) {
        data.get(i).setIsMyfocus(1);
      }
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_ez_recommend;
  }
  
  @Override
  public void showProgress() {
  
  }
  
  @Override
  public void hideProgress() {
  
  }
  
  @Override
  public int getListPage() {
    return currentPage;
  }
  
  @Override
  public String getNewsType() {
    return newsType;
  }

  @Override
  public void getNewsInfoListNewBack(NewsInfoListBean data) {
    List<NewsInfoListBean.RowsBean> focusListBean = data.getRows();
    srl_es.setRefreshing(false);
    // A null rows list is treated as empty.
    if (focusListBean == null) focusListBean = new ArrayList<>();
    if (focusListBean.size() == 0) {
      // An empty first page clears the list and shows the empty view; an empty later page ends
      // load-more.
      if (isRefresh) {
        adapter.setNewData(focusListBean);
        srl_es.setRefreshing(false);
        adapter.setEmptyView(notDataView);
      } else {
        adapter.loadMoreEnd();
      }
      focusListBeans = adapter.getData();
    } else {
      if (isRefresh) {
        adapter.setNewData(focusListBean);
        srl_es.setRefreshing(false);
      } else {
        adapter.addData(focusListBean);
        adapter.loadMoreComplete();
      }
      focusListBeans = adapter.getData();
      // A total that is a multiple of 20 is taken to mean more pages may follow, so load-more
      // stays on. For example, 40 rows keep it on, while 37 rows turn it off and show the footer
      // after a 1 second delay.
      if (focusListBeans.size() % 20 == 0) {
        adapter.setEnableLoadMore(true);
        viewFooter.setVisibility(View.GONE);
      } else {
        viewFooter.postDelayed(new Runnable() {
          @Override
          public void run() {
            viewFooter.setVisibility(View.VISIBLE);
          }
        }, 1000l);
        adapter.setEnableLoadMore(false);
      }
    }
  }
  
}
