/*
 * Shows a game-information web page in a WebView, with a pull-to-refresh message list configured
 * beside it, and drives in-app payments for that page. The game id from the launching intent picks
 * the URL. A custom WebViewClient handles navigation. It sends login and exit links back into the
 * app, hands payment-scheme links to external apps, and reloads all other links in place. The
 * payment starters record a return URL and ask PayEnterPresenterNew for an order. The presenter's
 * success callbacks pass the order to PayUtils. When a payment-success event arrives on RxBus, the
 * WebView loads the recorded return URL.
 */
package com.syretec.and.esport.business.game.view;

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
import com.syretec.and.esport.business.personal.empty.AndroidJs;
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
 * Acts as the view for both the message contract and the payment contract, and also listens for
 * swipe-refresh and adapter load-more events.
 */
public class EmptyActivity_webMore extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, MessageContract.View, SwipeRefreshLayout.OnRefreshListener,PayEnterContractNew.View {

    public  static final String  EXTRA_MATCH_TYPE     = "matchType";

    /**
     * Starts the screen without a gameID extra, so getIntentData leaves gameId null and that null
     * is what webview passes to H5AddressUtils.getgameInfo.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, EmptyActivity_webMore.class);
        context.startActivity(intent);
    }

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

    /**
     * Returns the new presenter, keeps it in mPresenter for the payment calls, and also stores it
     * in the inherited basePresneter field.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {

        mPresenter = new PayEnterPresenterNew(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    private PayEnterPresenterNew mPresenter;


    @BindView(R.id.focus_swipefReresh)
    SwipeRefreshLayout          mSwipeRefreshLayout;
    @BindView(R.id.focus_recycleView)
    RecyclerView                mRecyleView;

    @BindView(R.id.webView_details)
    WebView                     webViewDetails;

    /**
     * Backing list given to MessageAdapter in initRecycle.
     */
    private List<JpushListBean.RowsBean> jpushbeans = new ArrayList<>();
    private      boolean                 isRefresh = true;
    /**
     * Page index reported by getListPage; onRefresh resets it to 0.
     */
    private      int                     currentPage = 0;
    private      MessageAdapter          messageAdapter;
    private      View                    notDataView;
    private      String gameId;

    /**
     * Stores id under the "gameID" key, which getIntentData reads back.
     */
    public static void callActivity(Context context, String id) {
        Intent intent = new Intent(context, EmptyActivity_webMore.class);
        intent.putExtra("gameID", id);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        gameId = getIntent().getStringExtra("gameID");
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_seemore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes to RxBus payment events as soon as the activity is created, so results that
        // arrive while the page is open are caught.
        initRxBus();
    }

    /**
     * Return URL for the current payment. It is set before each order request and loaded into the
     * WebView when the matching success event comes back, so a later payment call replaces the
     * earlier one's URL.
     */
    public String jumpUrl;

    /**
     * Long.parseLong turns recharge such as "100" into 100L. Null or non-numeric text throws
     * NumberFormatException before any request is made. The order result arrives in
     * createAPPEOrderSuccess.
     */
    public void createAPPEOrder(String recharge,String jumpUrlStr ) {
        jumpUrl = jumpUrlStr;

        mPresenter.createAPPEOrder(Long.parseLong(recharge));

    }

    /**
     * Sends the amount together with the device's IP address and ANDROID_ID. The prepay result
     * arrives in getAPPEPrepayIdSuccess.
     */
    public void getAPPEPrepayId(String recharge,String jumpUrlStr) {
        jumpUrl = jumpUrlStr;

        mPresenter.getAPPEPrepayId(Long.parseLong(recharge), IpGetUtil.getIPAddress(EmptyActivity_webMore.this), Settings.Secure.getString(EmptyActivity_webMore.this.getContentResolver(), Settings.Secure.ANDROID_ID));

    }

    @Override
    protected void initTile() {
        tvTitle.setText("\u6e38\u620f\u4ecb\u7ecd");
        tvTitle.setVisibility(View.VISIBLE);
        // The title bar shows only the text title; the right button is hidden.
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        // initRecycle must run first because it creates messageAdapter. The adapter's hashCode is
        // the key for Glide requests here, and onDestroy uses the same key to remove them.
        initRecycle();
        GlideUtil.getInstance().iNeedLoadImageFunction(mActivity, messageAdapter.hashCode());

        initWebView();

    }

    public void initWebView() {
        WebSettings settings_wx = webViewDetails.getSettings();
        settings_wx.setSupportZoom(true);
        settings_wx.setJavaScriptEnabled(true);
        // Page scripts can call into the app through an AndroidJs object registered under the name
        // "AndroidJs". This works only because JavaScript is enabled on the line above.
        webViewDetails.addJavascriptInterface(new AndroidJs(this), "AndroidJs");
        settings_wx.setJavaScriptCanOpenWindowsAutomatically(true);
        settings_wx.setBuiltInZoomControls(true);

        // A wide viewport together with overview mode scales the page to fit the screen width.
        settings_wx.setUseWideViewPort(true);
        settings_wx.setLoadWithOverviewMode(true);
        settings_wx.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The framework calls the request-based overload on newer API levels and the String
        // overload on older ones, so both overloads repeat the same routing.
        webViewDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("JSWebViewClient----shouldOverrideUrlLoading:" + url);
                // Routing rules: a URL that starts with esports and ends with login clears the
                // stored token and user and opens login. One that starts with esports and ends
                // with my closes this screen. A payment scheme is handed to an external app.
                // Anything else reloads in this WebView.
                if (url.startsWith("esports") && url.endsWith("login")) {
                    SPUitls.putString("apptoken", "");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(), true);
                } else if (url.startsWith("esports") && url.endsWith("my")) {
                    finish();
                } else if (url.startsWith("alipays:") || url.startsWith("alipay") || url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        EmptyActivity_webMore.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.d("JSWebViewClient----no activity for:" + url);
                    }
                } else {
                    view.loadUrl(url);
                }

                // Returning true in every branch means the WebView never navigates by itself; each
                // load goes through the explicit loadUrl calls.
                return true;
            }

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
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                    try {
                        EmptyActivity_webMore.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.d("JSWebViewClient----no activity for:" + request.getUrl().toString());
                    }
                } else if (request.getUrl().toString().startsWith("weixin://wap/pay?")) {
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
                    // Unlike the String overload, this path reloads ordinary links with an extra
                    // Referer header.
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "http://dev.mobile.portal.example");
                    view.loadUrl(request.getUrl().toString(), extraHeaders);
                }
                return true;
            }
        });

        webview();
    }


    public void webview() {
        // Loads the game page whose address H5AddressUtils builds from gameId.
        webViewDetails.loadUrl(H5AddressUtils.getgameInfo(gameId));
    }



    /*******************
     * init ralative
     *************/
    private void initRecycle() {
        // The spinner colour comes from the app's main red colour resource.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        messageAdapter = new MessageAdapter(R.layout.adapter_message, jpushbeans, this);
        // Load-more is tied to mRecyleView, so scrolling near the end of the list calls
        // onLoadMoreRequested.
        messageAdapter.setOnLoadMoreListener(this, mRecyleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager
                .setSmoothScrollbarEnabled(true); // 设置RecyclerView是否拥有平滑滚动的能力
        linearLayoutManager.setAutoMeasureEnabled(true); // 确定RecyclerView的高度是否由其内容确定
        mRecyleView.setLayoutManager(linearLayoutManager);

        mRecyleView.setHasFixedSize(true); // 确定子项的改变不改变RecyclerView的高度或宽度
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(messageAdapter);
        notDataView = ViewHelper.getEmptyView(this, mRecyleView);
        // Tapping the empty-state view runs the same path as a pull-to-refresh.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        messageAdapter.setEmptyView(notDataView);
    }

    @Override
    public void LoadJpushSuccess(JpushListBean jpushBeen) {




    }


    @Override
    public void onRefresh() {

        isRefresh = true;
        if (mPresenter != null) {
            // The spinner is turned on here only when the list already has items, which avoids
            // showing it over the empty view.
            if (messageAdapter != null && messageAdapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            // Paging restarts at page 0, and load-more stays off during the refresh so the two
            // cannot overlap.
            currentPage = 0;
            messageAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public int getListPage() {
        return currentPage;
    }

    /**
     * Only btnLeft is routed here by the binding class, so this always closes the screen.
     */
    @OnClick(R.id.btnLeft)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the Glide requests registered in init under the same adapter hashCode. This
        // relies on init having created messageAdapter.
        GlideUtil.getInstance().removeGlideRequests(messageAdapter.hashCode());
    }

    @Override
    public void createAPPEOrderSuccess(AlipayEnterBean alipayEnterBean) {
        // A null result is ignored; otherwise the order's pay info string is passed to PayUtils to
        // start the payment.
        if (alipayEnterBean != null) {
            PayUtils.getInstance().aliPay(this, alipayEnterBean.getPayInfo());
        }
    }

    private String orderid = "";

    @Override
    public void getAPPEPrepayIdSuccess(PayOrderBean wechatEnterBean)
    {
        if (wechatEnterBean != null) {
            // The order id is kept before the payment starts.
            orderid = wechatEnterBean.getOrderid();
            PayUtils.getInstance().WeChatPay(this,wechatEnterBean);
        }
    }


    private void initRxBus() {
        Disposable subscribe = RxBus.getDefault().toObservable()
                .map(new Function<Object, CustomRxEventT>() {
                    @Override
                    public CustomRxEventT apply(@NonNull Object o) throws Exception {
                        return (CustomRxEventT) o;
                    }
                }).subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@NonNull CustomRxEventT customRxEventT) throws Exception {
                        if (customRxEventT != null) {
                            // The two success ids reload jumpUrl, the URL stored when the payment
                            // began. Events that are null or have unmatched ids change nothing.
                            if ("enter_pay_alipay".equals(customRxEventT.getMessageId())) {
                                EmptyActivity_webMore.this.webViewDetails.loadUrl(jumpUrl);
                            }else  if ("enter_pay_wx".equals(customRxEventT.getMessageId())) {
                                EmptyActivity_webMore.this.webViewDetails.loadUrl(jumpUrl);
                            }else  if ("enter_pay_alipay_fail".equals(customRxEventT.getMessageId())) {
                            }else  if ("enter_pay_wx_fail".equals(customRxEventT.getMessageId())) {
                            }
                        }
                    }
                });
        // The Disposable goes into the inherited rxBusCache collection instead of being discarded.
        rxBusCache.add(subscribe);
    }

    /**
     * Splits result on commas and checks elements 1 to 3, so input with fewer than four
     * comma-separated parts throws ArrayIndexOutOfBoundsException. When result starts with a code
     * entry followed by a msg entry containing Success, element 1 contains "Success" and result
     * comes back unchanged. For "a,b,c,d" all three tests pass, and the string is rebuilt from the
     * bean.
     */
    public String sortAlipay(AliResultBean.AlipayTradeAppPayResponseBean alipay_trade_app_pay_responseBean, String result) {
        String[] resultParams = result.split(",");
        //重新拼接参数
        if (!resultParams[1].contains("Success") && !resultParams[2].equals("app_id") && !resultParams[3].equals("auth_app_id")) {

            // The rebuilt JSON always puts "Success" in msg and copies the other values from the
            // bean unescaped. A null getter value shows up as the text null inside quotes.
            result = "{\"code\":\"" + alipay_trade_app_pay_responseBean.getCode() + "\"" + "," +
                    "\"msg\":\"" + "Success" + "\"" + "," +
                    "\"app_id\":\"" + alipay_trade_app_pay_responseBean.getApp_id() + "\"" + "," +
                    "\"auth_app_id\":\"" + alipay_trade_app_pay_responseBean.getAuth_app_id() + "\"" + "," +
                    "\"charset\":\"" + alipay_trade_app_pay_responseBean.getCharset() + "\"" + "," +
                    "\"timestamp\":\"" + alipay_trade_app_pay_responseBean.getTimestamp() + "\"" + "," +
                    "\"total_amount\":\"" + alipay_trade_app_pay_responseBean.getTotal_amount() + "\"" + "," +
                    "\"trade_no\":\"" + alipay_trade_app_pay_responseBean.getTrade_no() + "\"" + "," +
                    "\"seller_id\":\"" + alipay_trade_app_pay_responseBean.getSeller_id() + "\"" + "," +
                    "\"out_trade_no\":\"" + alipay_trade_app_pay_responseBean.getOut_trade_no() + "\"" +
                    "}";
        }
        return result;
    }

}
