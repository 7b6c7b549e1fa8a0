/*
 * Shows the signed-in user's avatar and nickname above a paged, pull-to-refresh list of their
 * honors, which can be filtered by game through a popup. On start it requests user info and the
 * game list. The first honor page loads only once the game list arrives or fails, so the default
 * game filter is already in place. isRefresh and currentPage tell the shared success and failure
 * callbacks whether a reply replaces the list or extends it, and the presenter reads gameName and
 * currentPage back through the view when it builds each request.
 */
package com.syretec.and.esport.business.personal.honor.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.GlideApp;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.HonorAdapter;
import com.syretec.and.esport.business.personal.honor.contract.HonorContract;
import com.syretec.and.esport.business.personal.honor.presenter.HonorPresenterImpl;
import com.syretec.and.esport.data.bean.HonorBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.utils.helper.ViewHelper;
import com.syretec.and.esport.widget.PopComPetitionList;

import java.util.ArrayList;
import java.util.List;

public class HonorActivity extends BaseActivity implements HonorContract.View ,BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener{
    public static void callactivity(Context context) {
        Intent intent = new Intent(context,HonorActivity.class);
        context.startActivity(intent);
    }
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.honor_list_recycleView)
    RecyclerView list_recycleView;
    @BindView(R.id.honor_list_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.tv_right_competition)
    TextView tv_right_competition;
    private PopComPetitionList popComPetitionList;

    private View notDataView;
    private HonorContract.Presenter presenter;
    private HonorAdapter honorAdapter;
    /**
     * True while the next honor reply should replace the list (first load, pull-down, filter
     * change); load-more sets it to false.
     */
    private boolean isRefresh = true;
    /**
     * Page index sent as offset. It is reset to 0 on refresh and raised by one on each load-more.
     */
    private int currentPage = 0;
    private UserInfoBean userInfo;
    /**
     * Collects the rows from each reply. It is the list handed to the adapter at construction and
     * is emptied on each refresh.
     */
    private List<HonorBean.RowsBean> beanList;
    @BindView(R.id.header)
    ImageView header;
    @BindView(R.id.honor_name)
    TextView name;
    @BindView(R.id.honor_fuqu)
    TextView honor_fuqu;
    @BindView(R.id.honor_nick)
    TextView nick;
    @BindView(R.id.introduction)
    TextView introduction;
    private List<String> popList = new ArrayList<>();
    /**
     * Index in popList of the chosen game, restored into the popup each time it is shown or
     * rebuilt.
     */
    private int selectPosition =0;
    @Override
    protected IBaseContract.Presenter createPresenter() {
        presenter = new HonorPresenterImpl(this);
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_honor;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        tvTitle.setText(R.string.honor_title);
    }

    @Override
    protected void init() {
        // presenter is set in createPresenter. The honor list is not requested here, because
        // loadCompetitionGame and loadCompetitionGameFialed both start it.
        if(presenter!=null){
            presenter.getUserInfo();
            presenter.getCompetitionGameList();
        }
        initData();
    }

    private void initData() {
        beanList = new ArrayList<>();
        mSwipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        honorAdapter = new HonorAdapter(R.layout.honor_adapter_item, beanList);
        honorAdapter.setOnLoadMoreListener(this, list_recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置平滑滚动
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        list_recycleView.setFocusableInTouchMode(false);
        list_recycleView.setLayoutManager(linearLayoutManager); //给RecyclerView设置布局管理器
        list_recycleView.setHasFixedSize(true);
        list_recycleView.setNestedScrollingEnabled(false);
        list_recycleView.setAdapter(honorAdapter); //给RecyclerView设置适配器
        // Tapping the empty placeholder retries by running a full refresh.
        notDataView = ViewHelper.getEmptyView(this,list_recycleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        honorAdapter.setEmptyView(notDataView);
    }

    @OnClick({R.id.btnLeft,R.id.layoutRightCustom})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.layoutRightCustom:
                // The popup exists only after a non-empty game list has arrived, so before that
                // the tap does nothing.
                if(popComPetitionList!=null){
                    popComPetitionList.setSelectPosition(selectPosition);
                    popComPetitionList.show(layoutRightCustom,0.4f);
                }
                break;

            case R.id.btnLeft:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        if(presenter!=null){
            // The spinner is turned on here only when rows are already visible; on an empty list
            // the empty view stays instead.
            if(honorAdapter!=null && honorAdapter.getData().size()>0){
                mSwipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more is switched off while the first page reloads, so a scroll cannot raise
            // currentPage in the middle of a refresh. getMyHonorSuccess decides whether to turn it
            // back on.
            honorAdapter.setEnableLoadMore(false);
            presenter.getMyHonor();
            beanList.clear();
        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getMyHonorSuccess(List<HonorBean.RowsBean> list) {
        // On refresh, a null or empty reply clears the list and shows the empty view. On load-more
        // it only marks the end of the data.
        if (list==null||list.size()==0){
            if(isRefresh){
                honorAdapter.setNewData(list);
                mSwipeRefreshLayout.setRefreshing(false);
                honorAdapter.setEmptyView(notDataView);
            }else{
                honorAdapter.loadMoreEnd();
            }
        }else{
            for (int i = 0;i<list.size();i++){
              beanList.add(list.get(i));
            }
            if(isRefresh){
                honorAdapter.setNewData(list);
                mSwipeRefreshLayout.setRefreshing(false);
            }else{
                honorAdapter.addData(list);
                honorAdapter.loadMoreComplete();
            }

            // Load-more stays on only when the page came back full at the request limit of 20: a
            // reply of 20 rows keeps it on, while 7 rows turn it off.
            if(list.size() % 20 == 0){
                honorAdapter.setEnableLoadMore(true);
            }else{
                honorAdapter.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public void getMyHonborFailed() {
        // A load-more failure ends paging instead of reporting an error, so scrolling further does
        // not retry; only a refresh resets it.
        if(isRefresh){
            mSwipeRefreshLayout.setRefreshing(false);

        }else{
            honorAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        if(bean!=null){
            userInfo = bean;
            // The avatar is drawn circle-cropped, with a default icon shown while it loads.
            GlideApp.with(this).load(userInfo.getHeadAddr()).placeholder(R.mipmap.icon_touxiang).transform(new CircleCrop()).into(header);
            name.setText(userInfo.getNickname());
        }
    }

    @Override
    public void getUserInfoFialed() {

    }

    @Override
    public String gameName() {
        // Empty until initPop runs and whenever the 全部 entry is chosen. It is sent as the gameName
        // request parameter.
        return gameName;
    }

    @Override
    public void loadCompetitionGame(List<String> gameList) {
        // Only a non-empty list shows the filter button and builds the popup. Either way, the
        // first honor page is then requested with whatever gameName holds.
        if(gameList.size()>0){
            layoutRightCustom.setVisibility(View.VISIBLE);
            tv_right_competition.setVisibility(View.VISIBLE);
            popList = gameList;
            initPop();
        }else{
            layoutRightCustom.setVisibility(View.GONE);
            tv_right_competition.setVisibility(View.GONE);
        }
        presenter.getMyHonor();

    }

    /**
     * Builds the game filter popup and sets the default filter to the first entry, mapping the
     * literal 全部 to an empty gameName. Picking an entry stores its index, updates the label and
     * gameName, and refreshes from page 0.
     */
    private void initPop() {
        popComPetitionList=new PopComPetitionList(this, popList);
        popComPetitionList.setSelectPosition(selectPosition);
        popComPetitionList.setItemclick(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
                popComPetitionList.dismiss();
                tv_right_competition.setText(popList.get(position));
                if("全部".equals(popList.get(position))){
                    gameName = "";
                }else{
                    gameName = popList.get(position);
                }
                onRefresh();
            }
        });
        popComPetitionList.setSelectPosition(selectPosition);
        // This runs only from loadCompetitionGame after its size check, so index 0 exists.
        tv_right_competition.setText(popList.get(0));
        gameName = popList.get(0);
        if("全部".equals(gameName)){
            gameName = "";
        }
    }

    @Override
    public void loadCompetitionGameFialed() {
        // The honor list still loads without a game list, using the empty default gameName.
        presenter.getMyHonor();
    }

    /**
     * Declared with an empty default, so a request sent before any game list arrives carries an
     * empty game name.
     */
    private String gameName = "";
    @Override
    public void onLoadMoreRequested() {
        // Marks the coming reply as an append and moves to the next page. The pull-down spinner is
        // hidden so that only the load-more footer shows.
        isRefresh = false;
        currentPage++;
        mSwipeRefreshLayout.setRefreshing(false);
        presenter.getMyHonor();


    }
}
