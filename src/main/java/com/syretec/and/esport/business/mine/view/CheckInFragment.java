/*
 * Shows the daily check-in screen: a refreshable three-column grid of sign-in entries under a
 * header with the total sign-in days and tomorrow's bonus, plus an image toggle for the check-in
 * reminder push. init builds the header and adapter, then asks the presenter for the push setting
 * and the sign list, and the presenter's callbacks fill the views. Tapping an entry with finish
 * state 1 saves its two titles in titleShow and titleShow2 and claims its bonus. A successful
 * claim reloads the list and requests the market list, and marketListSuccess shows those saved
 * titles with the products in a CheckInDialog. The titles must be saved before getSiginBonus runs,
 * because marketListSuccess reads them later.
 */
package com.syretec.and.esport.business.mine.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.mine.adapter.CheckInAdapter;
import com.syretec.and.esport.business.mine.contract.SignContract;
import com.syretec.and.esport.business.mine.presenter.SignPresenter;
import com.syretec.and.esport.data.bean.ProductBean;
import com.syretec.and.esport.data.bean.SignBean;
import com.syretec.and.esport.data.bean.SignPushTime;
import com.syretec.and.esport.widget.CheckInDialog;
import com.syretec.and.esport.widget.navigation.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CheckInFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        SignContract.View {

    /**
     * Set in createPresenter; init, onRefresh, the item click and the toggle all call through it,
     * so they rely on createPresenter having run first.
     */
    private SignContract.Presenter mPresenter;

    @BindView(R.id.checkin_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Creates the fragment with an empty arguments bundle; no arguments are read back.
     */
    public static CheckInFragment newInstance() {
        CheckInFragment fragment = new CheckInFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rl_check_in)
    RecyclerView rlCheckIn;
    @BindView(R.id.tv_qdtx)
    TextView tvQdtx;
    @BindView(R.id.tgb_check_in)
    ImageView tgbCheckIn;
    private CheckInAdapter adapter;
    private TextView tvDay1;
    private TextView tvDay2;
    private TextView tvDay;
    @BindView(R.id.tv_time)
    TextView tv_time;
    private View header = null;
    /**
     * Reminder push status. SignPushTimeSuccess loads it from the server, and each tap on the
     * toggle flips it locally.
     */
    int state = 0;//0是关，1是开

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new SignPresenter(this);
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void init(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));//设置刷新显示的颜色
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The header must be inflated first, because initadapter hands the header field to
        // setHeaderView; in the other order that field would still be null.
        header();
        initadapter();
        // Both requests go out together. Their callbacks update different views, so they may
        // return in either order.
        mPresenter.getSignPushTime();
        mPresenter.getSignList();
    }

    private void header() {
        // Inflated with no parent, because the adapter attaches it as its header view.
        header = LayoutInflater.from(getActivity()).inflate(R.layout.include_checkin, null);
        tvDay1 = header.findViewById(R.id.tv_day1);
        tvDay2 = header.findViewById(R.id.tv_day2);
        tvDay = header.findViewById(R.id.tv_nextday);
    }

    private void initadapter() {
        List<SignBean.SiginInfoListBean> beanListXs = new ArrayList<>();
        // Starts with an empty list; getSignList later replaces the data through setNewData.
        adapter = new CheckInAdapter(R.layout.item_checkin, beanListXs, new CheckInAdapter.IOnItemClickListener() {
            @Override
            public void onNewsItemClick(View v, SignBean.SiginInfoListBean item, String title1, String title2) {
                // Taps on entries with any other finish state do nothing.
                if (item.getFinishState() == 1) {
                    // These titles stay in fields until marketListSuccess passes them to the
                    // dialog.
                    titleShow = title1;
                    titleShow2 = title2;
                    // The rid is sent as a string by joining it to "".
                    mPresenter.getSiginBonus("" + item.getRid());
                }
            }
        });
        // Lays out three columns that stack vertically.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rlCheckIn.addItemDecoration(new SpaceItemDecoration(31, 0));//分割线
        rlCheckIn.setLayoutManager(gridLayoutManager);
        rlCheckIn.setHasFixedSize(true);
        rlCheckIn.setNestedScrollingEnabled(false);
        rlCheckIn.setFocusable(false);
        rlCheckIn.setAdapter(adapter);
        adapter.setHeaderView(header);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_in;
    }

    @Override
    public void onRefresh() {
        // The spinner stays on until the getSignList callback turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getSignList();
    }

    private String titleShow;
    private String titleShow2;

    @Override
    public void getSiginBonusSuccess() {
        // The spinner shows while the list reloads after a claim. The market list request that
        // follows ends in the success dialog.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getSignList();
        mPresenter.getMarketList();
    }

    @Override
    public void marketListSuccess(List<ProductBean.RowsBean> newsList) {
        // A new dialog is built for each successful claim.
        CheckInDialog signDialog = new CheckInDialog(getActivity());
        signDialog.showContentSuccess(titleShow, titleShow2, newsList);
    }

    @Override
    public void getSignList(SignBean signBean) {
        // Stops the spinner started by onRefresh or getSiginBonusSuccess.
        mSwipeRefreshLayout.setRefreshing(false);
        adapter.setNewData(signBean.getSiginInfoList());
        int todayBonusType = signBean.getTodayBonusType(); //1:E券，2:金币，4:经验值，7:人民币
        int todayBonus = signBean.getTodayBonus();
        int totalSiginDays = signBean.getTotalSiginDays();
        // Splits the total into its tens and units digits. For example, 27 gives "2" and "7"; 123
        // gives "12" and "3".
        tvDay1.setText(totalSiginDays / 10 + "");
        tvDay2.setText((totalSiginDays % 10) + "");
        // For example, todayBonus 50 with type 2 shows "明日可获得50金币".
        tvDay.setText("明日可获得" + todayBonus + getBounttype(todayBonusType));
    }

    //类型（1：E券 2：金币 4:经验值 7：人民币，其他按金币显示）
    private String getBounttype(int type) {
        String typename = "";
        switch (type) {
            case 1:
                typename = "E券";
                break;
            case 2:
                typename = "金币";
                break;
            case 4:
                typename = "经验值";
                break;
            case 7:
                typename = "人民币";
                break;
            default:
                typename = "金币";
                break;
        }
        return typename;
    }

    @Override
    public void SignPushTimeSuccess(SignPushTime signPushTime) {
        // Keeps the server's value, so the next tap flips what the server reported.
        state = signPushTime.getStatus();
        // A state of 0 shows icon_off; any other value shows icon_on.
        tgbCheckIn.setBackgroundResource(state == 0 ? R.mipmap.icon_off : R.mipmap.icon_on);
        tv_time.setText(signPushTime.getName());
    }

    @Override
    public void signSuccess() {
        // Reloads the list so it reflects the new sign-in.
        mPresenter.getSignList();
    }

    /**
     * Nothing is done here, because onViewClicked already changed the icon before sending the
     * save.
     */
    @Override
    public void saveSignPushStatusSuccess() {
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    @OnClick(R.id.tgb_check_in)
    public void onViewClicked() {//0是关，1是开
        // Any non-zero state, not only 1, is flipped to 0.
        if (state == 0) {
            state = 1;
        } else {
            state = 0;
        }
        // The icon changes at once, before the save request is sent and before its result arrives.
        tgbCheckIn.setBackgroundResource(state == 0 ? R.mipmap.icon_off : R.mipmap.icon_on);
        mPresenter.saveSignPushStatus(state);
    }
}
