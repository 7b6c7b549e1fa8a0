/*
 * Sets up a pull-to-refresh list of ActionBean rows using an ActionAdapter in view type 0 and a
 * tappable empty view. It has no presenter, and its refresh and load-more callbacks have empty
 * bodies. The list therefore keeps its initial empty content, and any pull or empty-view tap leads
 * nowhere further.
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
import com.syretec.and.esport.data.bean.ActionBean;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class EndActionFragmet  extends BaseFragment
        implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.action_list_recycleView)
    RecyclerView recycleView;
    @BindView(R.id.action_SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private View notDataView;

    private ActionAdapter orderAdapter;
    private List<ActionBean.RowsBean> beanList = new ArrayList<>();

    /**
     * Attaches an empty argument Bundle; unlike JoinActionFragment, no type is passed.
     */
    public static EndActionFragmet newInstance() {
        EndActionFragmet stateFragment = new EndActionFragmet();

        Bundle bundle = new Bundle();
        stateFragment.setArguments(bundle);
        return stateFragment;
    }

    @Override
    public void init(View view) {
        // Builds the list views but starts no load.
        initData();
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    /**
     * Registered as the load-more listener in initData; with an empty body, reaching the end of
     * the list starts nothing.
     */
    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * Called by the swipe gesture and by taps on the empty view, but it does nothing.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_action_layout;
    }
    public void initData() {
        swipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        swipeRefreshLayout.setOnRefreshListener(this);

        // The adapter wraps beanList directly. View type 0 here, against 1 in JoinActionFragment,
        // is the only setup difference between the two lists.
        orderAdapter = new ActionAdapter(R.layout.adapter_action_item,beanList);
        // The adapter is given the RecyclerView so it can trigger load-more while the list
        // scrolls.
        orderAdapter.setOnLoadMoreListener(this, recycleView);
        orderAdapter.setViewType(0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setAdapter(orderAdapter);
        // The empty view is created against recycleView; tapping it calls the empty onRefresh.
        notDataView=ViewHelper.getEmptyView(getActivity(),recycleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        orderAdapter.setEmptyView(notDataView);

    }
}
