/*
 * Shows an exchange-centre screen whose main content is a WebView loading the ranking page, with a
 * swipe-refresh list and message adapter set up beside it. The WebView client routes each
 * navigation: links starting with esports either log the user out and open login or close the
 * screen, payment-app links go to the system, and anything else loads in place. createAPPEOrder
 * and getAPPEPrepayId save jumpUrl and ask the presenter for an order; its success callbacks start
 * Alipay or WeChat pay, and a payment-success event on RxBus then loads jumpUrl in the WebView.
 */
package com.syretec.and.esport.business.personal.empty;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for the pay-entry presenter; refresh and progress callbacks drive the swipe
 * layout's spinner.
 */
public class EmptyActivity_Ranking extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, MessageContract.View, SwipeRefreshLayout.OnRefreshListener,
        PayEnterContractNew.View{


    @BindView(R.id.webView_details)
    WebView webViewDetails;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.focus_swipefReresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.focus_recycleView)
    RecyclerView mRecyleView;


    public static final String EXTRA_MATCH_TYPE = "matchType";
    /**
     * Set in createPresenter; the payment methods and onRefresh call through it.
     */
    private PayEnterPresenterNew mPresenter;


    /**
     * Starts the screen with no extras; callactivity below does exactly the same.
     */
    public static void callActivity(Context mContext) {
        Intent in = new Intent(mContext, EmptyActivity_Ranking.class);
        mContext.startActivity(in);
    }

    public static void callactivity(Context mContext) {
        Intent in = new Intent(mContext, EmptyActivity_Ranking.class);
        mContext.startActivity(in);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Keeps a typed reference for the payment calls while handing the same instance to the
        // base class through basePresneter.
        mPresenter = new PayEnterPresenterNew(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_dhzx;
    }

    /**
     * List given to the MessageAdapter in initRecycle.
     */
    private List<JpushListBean.RowsBean> jpushbeans = new ArrayList<>();
    private boolean isRefresh = true;
    /**
     * Page index read by the presenter through getListPage; onRefresh resets it to 0.
     */
    private int currentPage = 0;
    private MessageAdapter messageAdapter;
    private View notDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes to payment result events after the base onCreate has run.
        initRxBus();
    }

    /**
     * Order id from the last WeChat prepay result, set in getAPPEPrepayIdSuccess.
     */
    private String orderid = "";

    /**
     * 创建订单
     */
    public void createAPPEOrder(String rechargezw, String jumpUrl) {
        // jumpUrl is saved before the request so the RxBus success handler can load it after
        // payment. Long.parseLong throws NumberFormatException for a non-integer amount such as
        // "12.5".
        this.jumpUrl = jumpUrl;
        mPresenter.createAPPEOrder(Long.parseLong(rechargezw));
    }



    /**
     * 获取预支付ID
     */
    public void getAPPEPrepayId(String rechargezw, String jumpUrl) {
        this.jumpUrl = jumpUrl;
        // Sends the amount, the device IP from IpGetUtil and the ANDROID_ID; the result arrives in
        // getAPPEPrepayIdSuccess.
        mPresenter.getAPPEPrepayId(Long.parseLong(rechargezw), IpGetUtil.getIPAddress(this), Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
    }


    @Override
    protected void initTile() {
        tvTitle.setText("兑换中心");
        tvTitle.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        initRecycle();
        // Image loading is keyed by the adapter's hashCode, so initRecycle must build
        // messageAdapter first; onDestroy removes requests with the same key.
        GlideUtil.getInstance().iNeedLoadImageFunction(mActivity, messageAdapter.hashCode());
        initWebView();
    }

    public void initWebView() {
        WebSettings webSettings = webViewDetails.getSettings();
        //页面支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);


        // The bridge is added before webview() loads the page, since an added object is visible
        // only to pages loaded after it.
        webViewDetails.addJavascriptInterface(new AndroidJs(this), "AndroidJs");

        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //启用内置缩放控件
        webSettings.setBuiltInZoomControls(true);
        //支持viewport
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        //设置布局模式(适用于屏幕的算法)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Both overloads route links the same way; returning true means the WebView does not
        // follow the link by itself.
        webViewDetails.setWebViewClient(new WebViewClient() {
            //重载url加载方法，使其在WebView中继续打开，而不是调用自带浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("JSWebViewClient----shouldOverrideUrlLoading:" + url);
                // A URL starting with esports and ending with login clears the stored token and
                // user, then opens login; one ending with my closes this screen.
                if (url.startsWith("esports") && url.endsWith("login")) {
                    SPUitls.putString("apptoken", "");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(), true);
                } else if (url.startsWith("esports") && url.endsWith("my")) {
                    finish();

                }else if (url.startsWith("alipays:") || url.startsWith("alipay") || url.startsWith("weixin://wap/pay?")) {
                    // Payment-app schemes are handed to the system; if no app handles them,
                    // openExternal only logs.
                    openExternal(url);
                }else {

                    //在当前WebView中加载
                    view.loadUrl(url);
                }
                return true;
            }

            // Used on API 21 and later in place of the String overload; unlike it, this one sends
            // a Referer header when loading ordinary links.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger.d("JSWebViewClient----shouldOverrideUrlLoading-request:" + request.getUrl().toString());
                if (request.getUrl().toString().startsWith("esports") && request.getUrl().toString().endsWith("login")) {
                    SPUitls.putString("apptoken", "");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(), true);
                } else if (request.getUrl().toString().startsWith("esports") && request.getUrl().toString().endsWith("my")) {
                    finish();
                } else if (request.getUrl().toString().startsWith("alipays:") || request.getUrl().toString().startsWith("alipay")) {
                    openExternal(request.getUrl().toString());
                }else if (request.getUrl().toString().startsWith("weixin://wap/pay?")) {
                    openExternal(request.getUrl().toString());
                    return true;
                } else {
                    // A fresh header map is built for each navigation and passed with the load.
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", "http://dev.mobile.example");
                    view.loadUrl(request.getUrl().toString(), extraHeaders);
                }

                return true;
            }
        });
        webview();
    }

    /**
     * 加载排行榜页面
     */
    public void webview() {
        // The address comes from H5AddressUtils; here it is reached only from initWebView.
        webViewDetails.loadUrl(H5AddressUtils.getRankingList());
    }

    /**
     * Opens a URL with ACTION_VIEW; ActivityNotFoundException, for example when the payment app is
     * not installed, is logged and swallowed so the WebView stays on its page.
     */
    private void openExternal(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Logger.d("no activity for url:" + url);
        }
    }

    private void initRecycle() {
        mSwipeRefreshLayout.setColorSchemeColors(this.getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Load-more is tied to mRecyleView, and requests come back through onLoadMoreRequested.
        messageAdapter = new MessageAdapter(R.layout.adapter_message, jpushbeans, this);

        messageAdapter.setOnLoadMoreListener(this, mRecyleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyleView.setLayoutManager(linearLayoutManager);
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(messageAdapter);

        // Shown while the adapter has no rows; tapping it calls onRefresh.
        notDataView = ViewHelper.getEmptyView(this, mRecyleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        messageAdapter.setEmptyView(notDataView);
    }

    @Override
    public void LoadJpushSuccess(JpushListBean rows) {

    }

    @Override
    public void onRefresh() {
        // Resets paging to page 0 and turns off load-more; the spinner is shown only when rows
        // already exist, because an empty list shows notDataView instead. With a null mPresenter
        // only isRefresh changes.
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
        }
    }

    @Override
    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);

    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Reports currentPage, which is 0 after any refresh.
     */
    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same hashCode key as init, so messageAdapter must still be set here.
        GlideUtil.getInstance().removeGlideRequests(messageAdapter.hashCode());
    }

    @Override
    public void createAPPEOrderSuccess(AlipayEnterBean alipayEnterBean) {
        // A null result is ignored; otherwise the order's payInfo string starts Alipay.
        if (alipayEnterBean != null) {
            PayUtils.getInstance().aliPay(EmptyActivity_Ranking.this, alipayEnterBean.getPayInfo());
        }
    }

    @Override
    public void getAPPEPrepayIdSuccess(PayOrderBean payOrderBean) {
        if (payOrderBean != null) {
            // The order id is kept before WeChat pay starts with the whole bean.
            orderid = payOrderBean.getOrderid();
            PayUtils.getInstance().WeChatPay(EmptyActivity_Ranking.this, payOrderBean);
        }
    }



    public String jumpUrl;

    private void initRxBus() {
        // Every object on the bus is cast to CustomRxEventT; any other type makes the cast throw
        // inside map, which ends the stream as an error.
        Disposable mDisposable = RxBus.getDefault()
                .toObservable()
                .map((new Function<Object, CustomRxEventT>() {
                    @Override
                    public CustomRxEventT apply(@NonNull Object o) throws Exception {
                        return (CustomRxEventT)o;
                    }
                }))
                .subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@NonNull CustomRxEventT rxEvent) throws Exception {
                        if (rxEvent != null) {
                            // Alipay and WeChat success both load the jumpUrl saved by the last
                            // createAPPEOrder or getAPPEPrepayId call; the two failure ids leave
                            // the page as it is.
                            if ("enter_pay_alipay".equals(rxEvent.getMessageId())) {
                                webViewDetails.loadUrl(jumpUrl);
                            } else if ("enter_pay_wx".equals(rxEvent.getMessageId())) {
                                webViewDetails.loadUrl(jumpUrl);
                            } else if ("enter_pay_alipay_fail".equals(rxEvent.getMessageId())) {

                            } else if ("enter_pay_wx_fail".equals(rxEvent.getMessageId())) {

                            }
                        }
                    }
                });
        // Added to rxBusCache, a collection held by the base class.
        rxBusCache.add(mDisposable);
    }

    /**
     * Splits alipay_app on commas and returns it unchanged when part 1 contains Success, part 2
     * equals app_id or part 3 equals auth_app_id; otherwise builds a JSON string from the bean
     * with msg set to Success. Checks short-circuit, so "a,Success" returns at once, but "a,b"
     * throws ArrayIndexOutOfBoundsException reading part 2.
     */
    public String sortAlipay(AliResultBean.AlipayTradeAppPayResponseBean bean, String alipay_app) {
        String result = "";

        String[] alipay = alipay_app.split(",");
        if (alipay[1].contains("Success") || alipay[2].equals("app_id") || alipay[3].equals("auth_app_id")) {
            result = alipay_app;
        } else {
            result = "{\"code\":\"" + bean.getCode() + "\",\"msg\":\"" + "Success" + "\",\"app_id\":\"" + bean.getApp_id() + "\",\"auth_app_id\":\"" + bean.getAuth_app_id() + "\",\"charset\":\"" + bean.getCharset() + "\",\"timestamp\":\"" + bean.getTimestamp() + "\",\"total_amount\":\"" + bean.getTotal_amount() + "\"," + "\"trade_no\":\"" + bean.getTrade_no() + "\",\"seller_id\":\"" + bean.getSeller_id() + "\",\"out_trade_no\":\"" + bean.getOut_trade_no() + "\"}";
        }
        return result;
    }
}
