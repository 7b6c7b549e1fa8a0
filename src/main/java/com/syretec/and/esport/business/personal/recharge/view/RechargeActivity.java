/*
 * Recharge screen that shows the user's avatar, nickname and balances, lists recharge options in a
 * three-column grid loaded page by page, and starts an Alipay or WeChat payment for the picked
 * option. Selection state lives in rid (0 means nothing picked), changeId and the shared list.
 * currentPage and isRefresh decide whether a page of options replaces or extends the grid. Payment
 * outcomes arrive as RxBus events: an Alipay result is reshaped and sent for server verification,
 * a WeChat result triggers an order-status query with the stored orderid, and both end by
 * reloading user info so the balances update.
 */
package com.syretec.and.esport.business.personal.recharge.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.GlideApp;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.RechargeAdapter;
import com.syretec.and.esport.business.personal.recharge.contract.RechargeContract;
import com.syretec.and.esport.business.personal.recharge.presenter.RechargePresenterImpl;
import com.syretec.and.esport.data.bean.AliResultBean;
import com.syretec.and.esport.data.bean.AlipayBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.bean.RechargeBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.IpGetUtil;
import com.syretec.and.esport.utils.PayResult;
import com.syretec.and.esport.utils.PayUtils;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;
import com.syretec.and.esport.utils.rxhelper.RxBus;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Function:  充值activity
 */
public class RechargeActivity extends BaseActivity implements RechargeContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.payment)
    Button payment;
    @BindView(R.id.activity_recharge_gold)
    TextView gold;
    @BindView(R.id.activity_recharge_diamonds)
    TextView diamond;
    @BindView(R.id.header)
    ImageView header;
    @BindView(R.id.recharge_name)
    TextView nick;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView rightTitle;
    @BindView(R.id.recharge_recylerView)
    RecyclerView recylerView;
    @BindView(R.id.recharge_banner)
    ImageView recharge_banner;
    @BindView(R.id.check_weixin)
    AppCompatCheckBox check_weixin;
    @BindView(R.id.check_zhifubao)
    AppCompatCheckBox check_zhifubao;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.recharge_list_swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.zhifubao)
    RelativeLayout zhifubaolayout;
    @BindView(R.id.weixin)
    RelativeLayout weixinlayout;
    private RechargeContract.Presenter presenter;
    RechargeAdapter rechargeAdapter;
    /**
     * Id of the selected option, sent as activityId; 0 means none is picked and blocks payment,
     * and a refresh resets it to 0.
     */
    private long rid;
    private View notDataView;
    /**
     * Grid index of the highlighted option, or -1 when none is highlighted; used to clear the
     * previous highlight on the next pick.
     */
    private int changeId = -1;
    /**
     * True makes the next options page replace the grid and false appends it; onRefresh sets it
     * true and onLoadMoreRequested sets it false.
     */
    private boolean isRefresh = true;
    /**
     * Page counter the presenter sends as offset; reset to 0 on refresh and incremented before
     * each load-more.
     */
    private int currentPage = 0;
    private String Device_id;
    private UserInfoBean bean;
    /**
     * Every loaded option row in load order; item clicks index into it by grid position.
     */
    private List<RechargeBean.RowsBean> list = new ArrayList<>();
    /**
     * Empty until a WeChat prepay order returns; the pay_wx event queries status only once it is
     * set.
     */
    private String orderid = "";

    public static void callactivity(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        presenter = new RechargePresenterImpl(this);
        return presenter;
    }

    @SuppressLint("HardwareIds")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ANDROID_ID is read once here and later sent as deviceInfo with each WeChat prepay
        // request.
        Device_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        initRxBus();
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initTile() {
        rightTitle.setVisibility(View.GONE);
        tvTitle.setText(R.string.recharge_title);
    }

    @OnClick({R.id.btnLeft, R.id.zhifubao, R.id.weixin, R.id.check_zhifubao, R.id.check_weixin, R.id.payment})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            // Ticking a checkbox only clears the other one; the clicked box toggles itself, so
            // both can end up unticked.
            case R.id.check_weixin:
                if (check_zhifubao.isChecked() == true) {
                    check_zhifubao.setChecked(false);
                }
                break;
            case R.id.check_zhifubao:
                if (check_weixin.isChecked() == true) {
                    check_weixin.setChecked(false);
                }
                break;
            case R.id.payment:
                // rid is 0 when no option has been tapped since the screen opened or was last
                // refreshed.
                if (rid == 0) {
                    ToastUtil.showToast("请选择充值额度");
                    return;
                }
                // Alipay is used only when its box is ticked; in every other case, including when
                // neither box is ticked, the WeChat prepay path runs.
                if (check_zhifubao.isChecked() == true) {
                    presenter.getCreateOrder();

                } else {
                    presenter.getPrepayId();
                }
                break;
            // Tapping a whole row forces its checkbox on and the other off, unlike tapping the box
            // itself.
            case R.id.weixin:
                if (check_zhifubao.isChecked() == true) {
                    check_zhifubao.setChecked(false);
                }
                check_weixin.setChecked(true);
                break;
            case R.id.zhifubao:
                if (check_weixin.isChecked() == true) {
                    check_weixin.setChecked(false);
                }
                check_zhifubao.setChecked(true);
                break;
        }

    }

    @Override
    protected void init() {
        GlideApp.with(this).load(R.mipmap.icon_recharge_banner)
                .placeholder(R.mipmap.icon_recharge_banner)
                .transform(new RoundedCorners(20))
                .into(recharge_banner);

        // The cached profile is shown at once, then replaced when the getUserInfo call below
        // returns.
        bean = UserHelper.getInstance().getUser();
        initUser();

        swipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        swipeRefreshLayout.setOnRefreshListener(this);
        rechargeAdapter = new RechargeAdapter(R.layout.item_recharge1, list);
        rechargeAdapter.setOnLoadMoreListener(this, recylerView);
        recylerView.setLayoutManager(new GridLayoutManager(this, 3));
        recylerView.setFocusableInTouchMode(false);
        recylerView.setHasFixedSize(true);
        recylerView.setNestedScrollingEnabled(false);
        recylerView.setAdapter(rechargeAdapter);

        notDataView = ViewHelper.getEmptyView(this, recylerView);
        // Tapping the empty placeholder acts like a pull-to-refresh.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        rechargeAdapter.setEmptyView(notDataView);
        recylerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps at positions that have no loaded row.
                if (position >= list.size()) {
                    return;
                }
                // Moves the highlight: with changeId 0 and a tap on position 2, row 0 gets type 0
                // and row 2 gets type 1, the button shows row 2's price, rid becomes row 2's rid
                // and changeId becomes 2.
                if (changeId != -1) {
                    list.get(changeId).setType(0);
                }
                list.get(position).setType(1);
                payment.setText("立即支付" + list.get(position).getPayMoney() + " 元");
                rid = list.get(position).getRid();
                changeId = position;
                // Redraws every row so both the cleared and the new highlight show.
                adapter.notifyDataSetChanged();
            }
        });

        // Both first loads run here, once the views and the adapter exist.
        presenter.getPayConfigs();
        presenter.getUserInfo();
    }

    private void initUser() {
        // With no cached user, the header and balances keep their layout defaults until user info
        // arrives.
        if (bean != null) {
            GlideApp.with(this).load(bean.getHeadAddr())
                    .placeholder(R.mipmap.icon_touxiang)
                    .transform(new CircleCrop())
                    .into(header);
            diamond.setText("E券 ： " + bean.getDiamond() + "");
            gold.setText("金币 ：" + bean.getGold() + "");
            nick.setText(bean.getNickname());
        }
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public void getPayConfigsSuccess(RechargeBean bean) {
        // A null rows list is treated as an empty page.
        List<RechargeBean.RowsBean> newList = bean.getRows();
        if (newList == null) {
            newList = new ArrayList<>();
        }
        if (newList != null && newList.size() > 0) {
            // Rows are copied into list as well as handed to the adapter, so item clicks can look
            // them up by position.
            for (int i = 0; i < newList.size(); i++) {
                list.add(newList.get(i));
            }
            // A refresh replaces the grid's data and stops the spinner; a load-more appends the
            // rows and marks load-more as ended.
            if (isRefresh) {
                rechargeAdapter.setNewData(newList);
                swipeRefreshLayout.setRefreshing(false);
                rechargeAdapter.setEmptyView(notDataView);

            } else {
                rechargeAdapter.addData(newList);
                rechargeAdapter.loadMoreEnd();
            }
        } else {
            // Reached only with an empty page: a refresh sets empty data so the empty view shows,
            // and a load-more just completes.
            if (isRefresh) {
                rechargeAdapter.setNewData(newList);
                swipeRefreshLayout.setRefreshing(false);
            } else {
                rechargeAdapter.addData(newList);
                rechargeAdapter.loadMoreComplete();
            }
            // Here the page is empty, so its size is 0, the first test holds and load-more is
            // switched off.
            if (newList.size() < 20) {
                rechargeAdapter.setEnableLoadMore(false);
            } else if (newList.size() % 20 == 0) {
                rechargeAdapter.setEnableLoadMore(true);
            } else {
                rechargeAdapter.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void getPayConfigsFailed() {

    }

    @Override
    public void getPrepayIdDateSuccess(PayOrderBean bean) {
        if (bean != null) {
            // The order id is kept before WeChat pay starts, so the later pay_wx event can query
            // this order's status.
            orderid = bean.getOrderid();
            PayUtils.getInstance().WeChatPay(this, bean);
        }
    }

    @Override
    public void getPrepayIdDateFailed(PayOrderBean bean) {

    }

    @Override
    public String getDevice_id() {
        return Device_id;
    }

    @Override
    public String getIP() {
        // Read fresh on every prepay request and sent as spbillCreateIp.
        return IpGetUtil.getIPAddress(this);
    }

    @Override
    public Long getRid() {
        return rid;
    }

    @Override
    public void getCreateOrderSuccess(AlipayBean bean) {
        if (bean != null) {
            // Only the payInfo string of the created order is handed to the Alipay call.
            PayUtils.getInstance().aliPay(this, bean.getPayInfo());
        }
    }

    @Override
    public void getCreateOrderFailed() {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        if (bean != null) {
            // The newer profile replaces the cached one, and the header and balances are redrawn.
            this.bean = bean;
            initUser();
        }
    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public void alicheckOrderSuccess(String msg) {
        // Once the server accepts the Alipay result, user info is reloaded so the new balances
        // appear, and the server's message is shown.
        if (presenter != null) {
            presenter.getUserInfo();

        }
        ToastUtil.showToast(msg);
    }

    @Override
    public void getOrderStatusSuccess(String msg) {
        // Shows the server's order-status message and reloads user info, as the Alipay path does.
        ToastUtil.showToast(msg);
        if (presenter != null) {
            presenter.getUserInfo();
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        if (presenter != null) {
            // The spinner is forced on only when the grid already shows options; an empty grid
            // refreshes without it.
            if (rechargeAdapter != null && rechargeAdapter.getData().size() > 0) {
                swipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more is turned off so none fires while page 0 is reloading.
            rechargeAdapter.setEnableLoadMore(false);
            presenter.getPayConfigs();
            // The old rows and the selection are discarded, since positions and rids from the old
            // list no longer match the reloaded grid.
            list.clear();
            changeId = -1;
            rid = 0;
            payment.setText("立即支付");
            presenter.getUserInfo();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Marks the coming page for appending and advances the counter, so the presenter sends the
        // next offset.
        isRefresh = false;
        currentPage++;
        swipeRefreshLayout.setRefreshing(false);
        presenter.getPayConfigs();
    }

    private void initRxBus() {
        // Every object on the bus is cast to CustomRxEventT and dispatched by message id; the
        // subscription is kept in rxBusCache.
        Disposable disposable = RxBus.getDefault().toObservable()
                .map(new Function<Object, CustomRxEventT>() {
                    @Override
                    public CustomRxEventT apply(@NonNull Object o) throws Exception {
                        return (CustomRxEventT) o;
                    }
                }).subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@NonNull CustomRxEventT customRxEventT) throws Exception {
                        if (customRxEventT != null) {
                            if ("pay_alipay".equals(customRxEventT.getMessageId())) {// 获取到支付宝的支付信息
                                if (presenter != null && customRxEventT.getMessageType() != null) {
                                    // The event payload is the PayResult. Its result text is
                                    // parsed twice: by Gson for the response fields and the sign,
                                    // and by org.json to get the text of the
                                    // alipay_trade_app_pay_response entry.
                                    PayResult result = (PayResult) customRxEventT.getMessageType();
                                    Gson gson = new Gson();
                                    AliResultBean aliResultBean = gson.fromJson(result.getResult(), AliResultBean.class);
                                    JSONObject jsonObject = new JSONObject(result.getResult());
                                    String alipay_app = jsonObject.getString("alipay_trade_app_pay_response");
                                    // The response text, possibly rebuilt, is sent with the sign
                                    // for server-side checking.
                                    String is_right_order = sortAlipay(aliResultBean.getAlipay_trade_app_pay_response(), alipay_app);
                                    presenter.aliCheckOrder(is_right_order, aliResultBean.getSign());
                                }

                            } else if ("pay_wx".equals(customRxEventT.getMessageId())) {
                                // Skipped when no WeChat order has been created on this screen,
                                // since orderid is then still empty.
                                if (presenter != null && !"".equals(orderid)) {
                                    presenter.getOrderStatus(orderid);
                                }
                            }
                        }
                    }
                });
        rxBusCache.add(disposable);
    }

    /**
     * Returns the response text to verify. It comes back unchanged when its comma-split pieces
     * pass any of three checks, and otherwise is rebuilt as JSON in a fixed key order from the
     * parsed fields.
     */
    public String sortAlipay(AliResultBean.AlipayTradeAppPayResponseBean bean, String alipay_app) {
        // The text must split into at least two pieces, and into four when the earlier checks
        // fail, or the array indexing throws.
        String[] alipay = alipay_app.split(",");
        // For a text whose second comma piece is "msg":"Success", the first check holds and the
        // text is returned untouched.
        if (alipay[1].contains("Success") || alipay[2].equals("app_id") || alipay[3].equals("auth_app_id")) {
            return alipay_app;
        } else {
            // The rebuilt object always carries msg "Success", and its keys run code, msg, app_id,
            // auth_app_id, charset, timestamp, total_amount, trade_no, seller_id, out_trade_no in
            // that order.
            alipay_app = "{" + "\"code\":\"" + bean.getCode() + "\"," + "\"msg\":\"" + "Success" + "\","
                    + "\"app_id\":\"" + bean.getApp_id() + "\"," + "\"auth_app_id\":\"" + bean.getAuth_app_id() + "\","
                    + "\"charset\":\"" + bean.getCharset() + "\"," + "\"timestamp\":\"" + bean.getTimestamp() + "\","
                    + "\"total_amount\":\"" + bean.getTotal_amount() + "\"," + "\"trade_no\":\"" + bean.getTrade_no() + "\","
                    + "\"seller_id\":\"" + bean.getSeller_id() + "\"," + "\"out_trade_no\":\"" + bean.getOut_trade_no() + "\""
                    + "}";
            return alipay_app;
        }
    }
}
