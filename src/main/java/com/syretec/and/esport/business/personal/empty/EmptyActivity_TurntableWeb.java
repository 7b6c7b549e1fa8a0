/*
 * Shows a web page in a WebView, takes over the page's navigation and lets it start Alipay or
 * WeChat payments through this activity. initWebView exposes a JavaScript bridge and installs a
 * WebViewClient that checks every link. A login link clears the stored token and user and opens
 * the login screen, a "my" link closes the activity, payment links go to an external app, and
 * anything else loads in place. createAPPEOrder and getAPPEPrepayId store jumpUrl and ask the
 * presenter for an order; the presenter's success callbacks pass the result to PayUtils, and a
 * payment-success event on RxBus then loads jumpUrl. A swipe-refresh list with a tappable empty
 * view is set up beside the page.
 */
package com.syretec.and.esport.business.personal.empty;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.MessageAdapter;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.payenter.contract.PayEnterContractNew;
import com.syretec.and.esport.business.payenter.presenter.PayEnterPresenterNew;
import com.syretec.and.esport.business.personal.message.contract.MessageContract;
import com.syretec.and.esport.data.bean.AliResultBean;
import com.syretec.and.esport.data.bean.AlipayEnterBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.JpushListBean;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.IpGetUtil;
import com.syretec.and.esport.utils.PayUtils;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.helper.ViewHelper;
import com.syretec.and.esport.utils.rxhelper.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 空白界面
 */
public class EmptyActivity_TurntableWeb extends BaseActivity
        implements MessageContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, PayEnterContractNew.View {
    public static final String EXTRA_MATCH_TYPE = "matchType";
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.focus_swipefReresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.focus_recycleView)
    RecyclerView mRecyleView;
    @BindView(R.id.webView_details)
    WebView webViewDetails;
    /**
     * Page loaded into the WebView when a payment-success event arrives; both order methods set it
     * before calling the presenter, so the value from the latest order call is the one used.
     */
    public String jumpUrl;

    /**
     * 列表数据
     */
    private MessageAdapter messageAdapter;
    private View notDataView;
    /**
     * Row list handed to MessageAdapter in initRecycle.
     */
    private List<JpushListBean.RowsBean> jpushbeans = new ArrayList<JpushListBean.RowsBean>();
    /**
     * Assigned in createPresenter; the order methods and onRefresh go through it, and onRefresh
     * skips its work while it is null.
     */
    private PayEnterPresenterNew mPresenter;
    /**
     * 是否刷新
     */
    private boolean isRefresh = true;

    /**
     * 当前页
     */
    private int currentPage = 0;
    /**
     * Order id from the most recent WeChat prepay result; stays empty until getAPPEPrepayIdSuccess
     * receives a non-null bean.
     */
    private String orderid="";
    /**
     * 启动 EmptyActivity_TurntableWeb 页面
     */
    public static void callActivity(Context context) {
        Intent intent = new Intent(context, EmptyActivity_TurntableWeb.class);
        context.startActivity(intent);
    }

    /**
     * Same as callActivity: starts this activity with no extras.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, EmptyActivity_TurntableWeb.class);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The same presenter goes into mPresenter, typed for the pay calls, and into the base
        // field basePresneter.
        mPresenter = new PayEnterPresenterNew(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_dhzx;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes to payment result events right after the base activity's onCreate has run.
        initRxBus();
    }

    /**
     * Alipay route: remembers jumpUrl, then parses rechargezw as a long. An empty or non-numeric
     * string makes Long.parseLong throw NumberFormatException before any request is made. The
     * result comes back in createAPPEOrderSuccess.
     */
    public void createAPPEOrder(String rechargezw, String jumpUrl) {
        this.jumpUrl=jumpUrl;
        mPresenter.createAPPEOrder(Long.parseLong(rechargezw));
    }

    /**
     * WeChat route: same jumpUrl and parsing rule, plus the device IP from IpGetUtil and the
     * Settings.Secure ANDROID_ID. The result comes back in getAPPEPrepayIdSuccess.
     */
    public void getAPPEPrepayId(String rechargezw, String jumpUrl) {
        this.jumpUrl=jumpUrl;
        mPresenter.getAPPEPrepayId(Long.parseLong(rechargezw), IpGetUtil.getIPAddress(this),android.provider.Settings.Secure.getString(EmptyActivity_TurntableWeb.this.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID));
    }

    @Override
    protected void initTile() {
        tvTitle.setText("兑换中心");
        tvTitle.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        // initRecycle must run first: the Glide call keys its requests by
        // messageAdapter.hashCode(), and onDestroy removes them with the same key.
        initRecycle();
        GlideUtil.getInstance().iNeedLoadImageFunction(mActivity, messageAdapter.hashCode());
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {

        //声明WebSettings子类
        WebSettings webSettings = webViewDetails.getSettings();
        webSettings.setSupportZoom(true);
        // 开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        // With JavaScript enabled just above, page scripts can reach this object under the name
        // AndroidJs.
        webViewDetails.addJavascriptInterface(new AndroidJs(this), "AndroidJs");

        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持缩放
        webSettings.setBuiltInZoomControls(true);
        //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        // Both overloads route links the same way, with two differences: the request overload
        // gives WeChat links their own branch and sends a Referer header on ordinary loads. Keep
        // the two in step when changing a rule.
        webViewDetails.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("JSWebViewClient----shouldOverrideUrlLoading:" + url);
                // Rules are tested in order, and each needs both the "esports" prefix and the
                // suffix. A link ending in "login" clears the apptoken preference and all stored
                // users, then opens the login screen from the application context.
                if (url.startsWith("esports") && url.endsWith("login")) {
                    SPUitls.putString("apptoken", "");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(), true);
                }  else if (url.startsWith("esports") && url.endsWith("my")) {
                    finish();
                }else if (url.startsWith("alipays:")||url.startsWith("alipay")||url.startsWith("weixin://wap/pay?")) {
                    Intent intent =new Intent("android.intent.action.VIEW",Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.d("JSWebViewClient----no activity for:" + url);
                    }
                }
                else {
                    // Every other link loads into this same WebView. Returning true afterwards
                    // stops the WebView's own load, so the page does not load twice.
                    view.loadUrl(url);
                }
                // Every branch returns true, so the WebView never follows a link on its own; all
                // navigation passes through the branches above.
                return true;
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger.d("JSWebViewClient----shouldOverrideUrlLoading-request:" + request.getUrl().toString());
                // Same login and "my" rules as the String overload, read from request.getUrl().
                if (request.getUrl().toString().startsWith("esports") && request.getUrl().toString().endsWith("login")) {
                    SPUitls.putString("apptoken", "");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(), true);
                }  else if (request.getUrl().toString().startsWith("esports") && request.getUrl().toString().endsWith("my")) {
                    finish();
                }else if (request.getUrl().toString().startsWith("alipays:") || request.getUrl().toString().startsWith("alipay")) {
                    Intent intent =new Intent("android.intent.action.VIEW",Uri.parse(request.getUrl().toString()));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.d("JSWebViewClient----no activity for:" + request.getUrl().toString());
                    }
                }
                else if (request.getUrl().toString().startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(request.getUrl().toString()));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.d("JSWebViewClient----no activity for:" + request.getUrl().toString());
                    }
                    return true;
                } else {
                    // Ordinary links are reloaded with an extra Referer header, which the String
                    // overload does not send.
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "http://dev.mobile.example");
                    view.loadUrl(request.getUrl().toString(), extraHeaders);
                }
                return true;
            }
        });

        // Runs after the client and the bridge are installed, so the first page already has both.
        webview();
    }
    public void webview() {
        // Loads the start address from H5AddressUtils.getturntable(); calling it again reloads
        // that start page.
        webViewDetails.loadUrl(H5AddressUtils.getturntable());
    }

    private void initRecycle() {
        //初始化刷新器
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        // Pulling down on the list calls onRefresh in this activity.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        //初始化适配器
        messageAdapter = new MessageAdapter(R.layout.adapter_message, jpushbeans, this);
        // Load-more requests go to onLoadMoreRequested, triggered by scrolling mRecyleView.
        messageAdapter.setOnLoadMoreListener(this, mRecyleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyleView.setLayoutManager(linearLayoutManager);
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(messageAdapter);

		/*设置空布局*/
        notDataView = ViewHelper.getEmptyView(this, mRecyleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        messageAdapter.setEmptyView(notDataView);
    }

    @Override
    public void LoadJpushSuccess(JpushListBean jpushListBean) {

    }

    @Override
    public void onRefresh() {
        // Resets paging to page 0 and turns load-more off. The spinner is switched on only when
        // the list already has rows.
        isRefresh = true;
        if (mPresenter != null) {
            if (messageAdapter != null && messageAdapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            messageAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @OnClick({R.id.btnLeft})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress drive the swipe layout's spinner, so the presenter's
        // progress shows as the pull-to-refresh indicator.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public int getListPage() {
        // Current page index for the view contract; 0 after any refresh.
        return currentPage;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes Glide requests under the same adapter-hash key registered in init, so
        // messageAdapter must still be set here.
        GlideUtil.getInstance().removeGlideRequests(messageAdapter.hashCode());
    }

    @Override
    public void createAPPEOrderSuccess(AlipayEnterBean alipayBean) {
        // A null result starts no payment; the payInfo string goes straight to PayUtils.aliPay.
        if (alipayBean != null) {
            PayUtils.getInstance().aliPay(this, alipayBean.getPayInfo());//支付宝支付
        }
    }

    @Override
    public void getAPPEPrepayIdSuccess(PayOrderBean wxBean) {
        if (wxBean != null) {
            // The order id is saved before WeChatPay starts, so it is already set when a result
            // event comes back.
            orderid = wxBean.getOrderid();
            PayUtils.getInstance().WeChatPay(this, wxBean);//微信支付
        }
    }
    /**
     * 消息事件监听
     */
    private void initRxBus() {
        // The map step casts every object on the bus to CustomRxEventT, so this subscription
        // assumes that is the only type posted.
        Disposable disposable = RxBus.getDefault()
                .toObservable()
                .map(new Function<Object, CustomRxEventT>() {
                    @Override
                    public CustomRxEventT apply(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        return (CustomRxEventT) o;
                    }
                }).subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull CustomRxEventT customRxEventT) throws Exception {
                        if (customRxEventT != null) {
                            // Both success ids reload jumpUrl as set by the latest order call. The
                            // two failure ids are matched but change nothing.
                            if ("enter_pay_alipay".equals(customRxEventT.getMessageId())) {//支付宝支付成功
                                webViewDetails.loadUrl(jumpUrl);
                            } else if ("enter_pay_wx".equals(customRxEventT.getMessageId())) {//微信支付成功
                                webViewDetails.loadUrl(jumpUrl);
                            } else if ("enter_pay_alipay_fail".equals(customRxEventT.getMessageId())) {//支付宝支付失败

                            } else if ("enter_pay_wx_fail".equals(customRxEventT.getMessageId())) {//微信支付失败
                            }
                        }
                    }
                });
        // The subscription is kept in the base activity's rxBusCache.
        rxBusCache.add(disposable);
    }

    /**
     * Splits payInfo on commas. It is returned unchanged if part 1 contains "Success", part 2
     * equals "app_id" or part 3 equals "auth_app_id"; otherwise a JSON string is built from
     * alipayBean with msg set to "Success". For example, if the text splits so that part 1 is
     * "msg":"Success", it comes back as is. payInfo needs at least two parts, and four unless an
     * earlier test matches, or the indexing throws ArrayIndexOutOfBoundsException.
     */
    public String sortAlipay(AliResultBean.AlipayTradeAppPayResponseBean alipayBean, String payInfo) {
        String[] re = payInfo.split(",");
        if (re[1].contains("Success") || re[2].equals("app_id") || re[3].equals("auth_app_id")) {
            return payInfo;
        } else
            payInfo = "{\"code\":\"" + alipayBean.getCode() + "\",\"msg\":\"Success\",\"app_id\":\"" + alipayBean.getApp_id() + "\",\"auth_app_id\":\"" + alipayBean.getAuth_app_id() + "\",\"charset\":\"" + alipayBean.getCharset() + "\",\"timestamp\":\"" + alipayBean.getTimestamp() + "\",\"total_amount\":\"" + alipayBean.getTotal_amount() + "\",\"trade_no\":\"" + alipayBean.getTrade_no() + "\",\"seller_id\":\"" + alipayBean.getSeller_id() + "\",\"out_trade_no\":\"" + alipayBean.getOut_trade_no() + "\"}";
        return payInfo;
    }
}
