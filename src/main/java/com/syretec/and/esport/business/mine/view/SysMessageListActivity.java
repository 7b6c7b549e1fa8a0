/*
 * Shows the list of system-message modules with their unread counts, and opens a module's message
 * screen when an entry is tapped. init builds the adapter and asks MessagePresenter for the unread
 * sizes. getSysMessagesUnreadSizeSuccess fills the list, and pull-to-refresh repeats the same
 * request. Tapping an entry stores its module in the module field and starts SysMessagesActivity
 * for a result with request code 1001. When that screen returns RESULT_OK, onActivityResult zeroes
 * the module's count locally, with no new request.
 */
package com.syretec.and.esport.business.mine.view;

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

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.mine.adapter.MessageAdapter;
import com.syretec.and.esport.business.mine.contract.MessageContract;
import com.syretec.and.esport.business.mine.presenter.MessagePresenter;
import com.syretec.and.esport.data.bean.SysMessagesUnreadSize;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     Description : 消息页面的View
 * </pre>
 */
public class SysMessageListActivity extends BaseActivity implements MessageContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.sys_recycleView)
    RecyclerView messageRecycleView;
    @BindView(R.id.sys_swipefReresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Assigned in createPresenter; onRefresh checks it for null before use, but init does not.
     */
    private MessageContract.Presenter mPresenter;
    private MessageAdapter adapter;

    /**
     * Module of the entry tapped last. -1 matches no entry until a tap happens, and
     * onActivityResult uses this value to find the row to clear.
     */
    private int module = -1;

    /**
     * Starts the screen with no extras, since it reads none.
     */
    public static void callActivity(Context context) {
        Intent intent = new Intent(context, SysMessageListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new MessagePresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_syslist;
    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        tvTitle.setText("消息助手");
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    private void initrecy() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        List<SysMessagesUnreadSize.ModulesBean> beans = new ArrayList<>();
        // The adapter starts with an empty list, which getSysMessagesUnreadSizeSuccess later
        // replaces.
        adapter = new MessageAdapter(R.layout.adapter_sysmessage, beans, new MessageAdapter.IOnItemClickListener() {
            @Override
            public void onFocusClick(View view, SysMessagesUnreadSize.ModulesBean item) {
                // Saved before launching because the result callback receives only the request and
                // result codes, not the module.
                module=item.getModule();
                SysMessagesActivity.callActivity(SysMessageListActivity.this, item.getModule(), 1001);
            }
        }, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        messageRecycleView.setLayoutManager(linearLayoutManager);
        messageRecycleView.setHasFixedSize(true);
        messageRecycleView.setNestedScrollingEnabled(false);
        messageRecycleView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 is handled, which is the code used when an entry is tapped.
        switch (requestCode) {
            case 1001:

                if (resultCode == RESULT_OK) {
                    List<SysMessagesUnreadSize.ModulesBean> data1 = adapter.getData();
                    int size = data1.size();
                    // Linear search by module. The first match gets its count set to 0 and the
                    // loop stops, so with duplicate modules only the first row is cleared.
                    // Example: after opening module 2 with 5 unread, returning with RESULT_OK
                    // turns that row's 5 into 0.
                    for (int i = 0; i < size; i++) {
                        if (data1.get(i).getModule() == module) {
                            if(data1.get(i).getModuleSize()!=0){
                                data1.get(i).setModuleSize(0);
                            }
                            break;
                        }
                    }
                    // Passing the same list back makes the adapter redraw the changed count.
                    adapter.setNewData(data1);
                }
                break;
        }
    }

    @Override
    protected void init() {
        initrecy();
        mPresenter.getSysMessagesUnreadSize();
    }


    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            // Shows the spinner while the request runs; getSysMessagesUnreadSizeSuccess hides it
            // again.
            mSwipeRefreshLayout.setRefreshing(true);
            adapter.setEnableLoadMore(false);
            mPresenter.getSysMessagesUnreadSize();
        }
    }

    @Override
    public void getSysMessagesUnreadSizeSuccess(SysMessagesUnreadSize data) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A null or empty module list still yields one row: a fresh bean with module 0, so the
        // list is not left empty.
        if (data.getModules() != null && data.getModules().size() != 0) {
            List<SysMessagesUnreadSize.ModulesBean> modules = data.getModules();
            adapter.setNewData(modules);
            // All modules arrive in one response, so load-more is marked finished at once.
            adapter.loadMoreEnd();
        } else {
            List<SysMessagesUnreadSize.ModulesBean> beans = new ArrayList<>();
            SysMessagesUnreadSize.ModulesBean da = new SysMessagesUnreadSize.ModulesBean();
            da.setModule(0);
            beans.add(da);
            adapter.setNewData(beans);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
