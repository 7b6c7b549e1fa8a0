/*
 * Shows a paged, pull-to-refresh list of comments of one type and acts as the view for
 * GetCommentPresenter. initTile reads the type from the intent, builds the list and requests page
 * 0. A swipe or a tap on the empty view resets to page 0, and scrolling to the end advances the
 * page. Both paths set isRefresh and currentPage before requesting, and CommentListSuccess reads
 * them to replace or append rows.
 */
package com.syretec.and.esport.business.personal.message.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.CommentListAdapter;
import com.syretec.and.esport.business.personal.message.contract.GetCommentContract;
import com.syretec.and.esport.business.personal.message.presenter.GetCommentPresenter;
import com.syretec.and.esport.data.bean.CommentBean;
import com.syretec.and.esport.data.bean.CommentRowBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class GetCommentActivity extends BaseActivity implements GetCommentContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.rihtTitle)
    TextView rihtTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right_competition)
    TextView tvRightCompetition;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.comment_recycleView)
    RecyclerView commentRecycleView;
    @BindView(R.id.comment_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private CommentListAdapter commentListAdapter;
    /**
     * True for a reload from page 0 and false for a load-more; it is set before each request.
     */
    private boolean isRefresh = true;
    /**
     * Page number sent as the request offset: 0 after a refresh, plus one for each load-more.
     */
    private int currentPage = 0;
    private GetCommentContract.Presenter mPresenter;
    private String commentType;

    /**
     * Starts this screen with the type stored under the "commentType" extra, which initTile reads
     * back.
     */
    public static void callactivity(Context context, String commentType) {
        Intent intent = new Intent(context, GetCommentActivity.class);
        intent.putExtra("commentType", commentType);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new GetCommentPresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_get_comment;
    }

    @Override
    protected void initTile() {
        // The type must be set before initRecycleView, because the adapter's row layout and its
        // constructor argument depend on it. An empty extra is treated as type "0".
        commentType = getIntent().getStringExtra("commentType");
        if (commentType.equals("")) {
            commentType = "0";
        }
        btnRight.setVisibility(View.GONE);
        layoutRightCustom.setVisibility(View.GONE);
        tvRightCompetition.setVisibility(View.GONE);
        // Type "0" gets one title and every other type gets the second title; the same test picks
        // the row layout in initRecycleView.
        tvTitle.setText(commentType.equals("0") ? "评论" : "@我的");
        initRecycleView();
        currentPage=0;
        mPresenter.getCommentList();
    }

    /**
     * Bound to both the back button and the right text view, but only a back-button click closes
     * the screen.
     */
    @OnClick({R.id.btnLeft, R.id.tv_right_competition})
    public void onClickView(View v) {
        if (v.getId() == R.id.btnLeft) {
            finish();
        }
    }

    @Override
    protected void init() {

    }

    private View notDataView;

    private void initRecycleView() {

        mSwipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        List<CommentRowBean> beanList = new ArrayList<>();
        commentListAdapter = new CommentListAdapter((commentType.equals("0"))?R.layout.adapter_comment_list:R.layout.adapter_comment_listme,beanList,this,commentType );
        commentListAdapter.setOnLoadMoreListener(this, commentRecycleView);

        GlideUtil.getInstance().iNeedLoadImageFunction(this, commentRecycleView.hashCode());


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        commentRecycleView.setLayoutManager(linearLayoutManager);
        commentRecycleView.setHasFixedSize(true);
        commentRecycleView.setNestedScrollingEnabled(false);
        commentRecycleView.setAdapter(commentListAdapter);
        notDataView=ViewHelper.getEmptyView(this,commentRecycleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        commentListAdapter.setEmptyView(notDataView);
    }


    @Override
    public int getPage() {
        return currentPage;
    }


    @Override
    public void onRefresh() {
        isRefresh = true;
        if (mPresenter != null) {
            // The spinner is switched on by hand only when rows are already shown.
            if (commentListAdapter != null && commentListAdapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more stays off until a full page arrives, so a scroll to the end cannot advance
            // currentPage during the reload.
            commentListAdapter.setEnableLoadMore(false);
            mPresenter.getCommentList();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;

        // The page is advanced before the request so the presenter sends the next one; for
        // example, it goes from 0 to 1 after the first 20 rows.
        currentPage++;

        // Stops the swipe spinner so it does not show during a load-more.
        mSwipeRefreshLayout.setRefreshing(false);

        mPresenter.getCommentList();
    }

    @Override
    public String getCommentType() {
        return commentType;
    }

    @Override
    public void CommentListSuccess(CommentBean commentBean) {
        List<CommentRowBean> commentRowBeans = commentBean.getRows();
        if (commentRowBeans != null && commentRowBeans.size() != 0) {
            // A refresh replaces the list. A load-more appends the rows and then calls
            // loadMoreComplete to end the loading state.
            if (isRefresh) {
                commentListAdapter.setNewData(commentRowBeans);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                commentListAdapter.addData(commentRowBeans);

                commentListAdapter.loadMoreComplete();
            }
            // A page counts as full when its size is a multiple of 20, the presenter's limit. A
            // page of 20 rows keeps load-more on, while 13 rows turn it off.
            if (commentRowBeans.size() % 20 == 0) {
                commentListAdapter.setEnableLoadMore(true);
            } else {
                commentListAdapter.setEnableLoadMore(false);
            }
        } else {
            // An empty or missing page on refresh clears the list and attaches the empty view
            // again. On load-more, loadMoreEnd tells the adapter there are no further pages.
            if (isRefresh) {
                commentListAdapter.setNewData(commentRowBeans);
                mSwipeRefreshLayout.setRefreshing(false);
                commentListAdapter.setEmptyView(notDataView);
            } else {
                commentListAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Left empty, since the swipe spinner is driven directly in onRefresh and CommentListSuccess.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
