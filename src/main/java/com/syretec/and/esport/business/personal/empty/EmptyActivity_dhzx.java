/*
 * Shows a screen with a shop page in a WebView above a swipe-to-refresh message list, and links
 * that page to native login, exit and payment apps. The overridden hooks supply the layout,
 * presenter, title and setup; init builds the list and then the WebView, which loads the shop
 * address straight away. createAPPEOrder and getAPPEPrepayId store the page to return to in
 * jumpUrl and ask PayEnterPresenterNew for an order. The presenter's success callbacks pass the
 * result to PayUtils. RxBus events with the ids enter_pay_alipay or enter_pay_wx then load jumpUrl
 * back into the WebView.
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

public class EmptyActivity_dhzx extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, MessageContract.View, SwipeRefreshLayout.OnRefreshListener, PayEnterContractNew.View {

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
    private MessageAdapter messageAdapter;
    private List<JpushListBean.RowsBean> jpushbeans = new ArrayList<>();
    private View notDataView;
    private boolean isRefresh = true;


    /**
     * Page index returned by getListPage; onRefresh sets it back to 0.
     */
    private int currentPage = 0;

    public static void callActivity(Context context) {
        Intent intent = new Intent(context, EmptyActivity_dhzx.class);
        context.startActivity(intent);
    }

    /**
     * Identical to callActivity: both start this screen with no extras.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, EmptyActivity_dhzx.class);
        context.startActivity(intent);
    }


    private PayEnterPresenterNew mPresenter;

    /**
     * Keeps the presenter as its concrete type in mPresenter, so the payment calls can reach it,
     * and also stores it in the basePresneter field.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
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
        // Subscribes to payment-result events for the life of the activity; the subscription goes
        // into rxBusCache.
        initRxBus();
    }

    /**
     * Page loaded after a payment-success event. Each order request overwrites it, so with two
     * requests in flight the later one wins.
     */
    public String jumpUrl;

    public void createAPPEOrder(String rechargezw, String url) {
        jumpUrl = url;
        // rechargezw must be a whole decimal number: "100" sends 100L, while "" or "1.5" throws
        // NumberFormatException before any request, after jumpUrl has already been replaced.
        mPresenter.createAPPEOrder(Long.parseLong(rechargezw));
    }

    public void getAPPEPrepayId(String rechargezw, String url) {
        jumpUrl = url;
        // Same input rule as createAPPEOrder, but it also sends the device IP address from
        // IpGetUtil and the ANDROID_ID secure setting.
        mPresenter.getAPPEPrepayId(Long.parseLong(rechargezw), IpGetUtil.getIPAddress(this), Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    @Override
    protected void initTile() {
        // The title is a fixed escaped string; the right title button is hidden on this screen.
        tvTitle.setText("\u5151\u6362\u4e2d\u5fc3");
        tvTitle.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        // Order matters: initRecycle creates messageAdapter, whose hashCode is the key registered
        // with GlideUtil here and passed to removeGlideRequests in onDestroy.
        initRecycle();
        GlideUtil.getInstance().iNeedLoadImageFunction(mActivity, messageAdapter.hashCode());
        initWebView();
    }
    @BindView(R.id.webView_details)
    WebView webViewDetails;

    public void initWebView() {
        WebSettings webSettings = webViewDetails.getSettings();
        //缩放
        webSettings.setSupportZoom(true);
        // 是否使用javascript
        webSettings.setJavaScriptEnabled(true);
        // Page scripts see an AndroidJs object under that name, built with this activity.
        webViewDetails.addJavascriptInterface(new AndroidJs(this), "AndroidJs");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许使用js弹窗
        webSettings.setBuiltInZoomControls(true);

        webSettings.setUseWideViewPort(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, compatibility mode lets a secure page load some insecure
            // subresources instead of blocking all mixed content.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setLoadWithOverviewMode(true);  //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webViewDetails.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("JSWebViewClient----shouldOverrideUrlLoading:" + url);
                // Both tests must hold; a URL that starts with esports but ends with "my/" matches
                // neither branch and falls through to view.loadUrl.
                if (url.startsWith("esports") && url.endsWith("login")) {
                    // The stored apptoken is blanked before all users are cleared, and login is
                    // started from the application context rather than this activity.
                    SPUitls.putString("apptoken", "");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(), true);
                } else if (url.startsWith("esports") && url.endsWith("my")) {
                    EmptyActivity_dhzx.this.finish();
                } else if (url.startsWith("alipays:") || url.startsWith("alipay") || url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    // If no installed app handles the scheme, the failure is only logged and the
                    // page stays where it was.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.d("JSWebViewClient----no activity for:" + url);
                    }
                } else {//其他的URL则利用WebView进行加载
                    view.loadUrl(url);
                }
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
                    EmptyActivity_dhzx.this.finish();
                } else if (request.getUrl().toString().startsWith("alipays:") || request.getUrl().toString().startsWith("alipay")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(request.getUrl().toString()));
                    try {
                        startActivity(intent);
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
                } else {//其他的URL则利用WebView进行加载
                    Map<String, String> extraHeaders = new HashMap<>();
                    // Only this overload adds a fixed Referer header; the string overload loads
                    // other URLs without it.
                    extraHeaders.put("Referer", "http://dev.mobile.arena.example");
                    view.loadUrl(request.getUrl().toString(), extraHeaders);
                }
                return true;
            }
        });
        // The shop page loads only after the client is installed, so links followed from it pass
        // through the router above.
        webview();
    }

    public void webview() {
        // The address is read from H5AddressUtils on each call, so calling webview again reloads
        // the shop page.
        String shop = H5AddressUtils.getShop();
        webViewDetails.loadUrl(shop);
    }

    /**
     * Sets up pull-to-refresh, a vertical list over jpushbeans with load-more reported to this
     * activity, and an empty view that refreshes on tap.
     */
    private void initRecycle() {
        //支持更新
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        messageAdapter = new MessageAdapter(R.layout.adapter_message, jpushbeans, this);
        messageAdapter.setOnLoadMoreListener(this, mRecyleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyleView.setLayoutManager(linearLayoutManager);
        // Fixed size tells RecyclerView that item changes don't change its own size; with nested
        // scrolling off, the list does not pass scrolls to a parent.
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(messageAdapter);
        notDataView = ViewHelper.getEmptyView(this, mRecyleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view takes the same path as a pull-to-refresh.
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
        // Nothing past this flag is done before createPresenter has set mPresenter.
        isRefresh = true;
        if (mPresenter != null) {
            // The spinner is turned on only when rows already exist; with 0 rows it stays off.
            if (messageAdapter != null && messageAdapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more is switched off while the list restarts from page 0.
            messageAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @OnClick({R.id.btnLeft})
    public void onClickView(View view) {
        int id = view.getId();
        // Only btnLeft is handled, and it closes the screen.
        if (id == R.id.btnLeft) {
            finish();
        }
    }

    @Override
    public void showProgress() {
        // Presenter progress is shown through the swipe-refresh spinner.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // messageAdapter must still be set here, since its hashCode identifies the image requests
        // registered in init.
        GlideUtil.getInstance().removeGlideRequests(messageAdapter.hashCode());
    }


    @Override
    public void createAPPEOrderSuccess(AlipayEnterBean bean) {
        // A null result is ignored; otherwise the payInfo string goes to PayUtils.aliPay along
        // with this activity.
        if (bean != null) {
            PayUtils.getInstance().aliPay(this, bean.getPayInfo());
        }
    }

    /**
     * Set from the most recent prepay result.
     */
    private String orderid = "";

    @Override
    public void getAPPEPrepayIdSuccess(PayOrderBean bean) {
        if (bean != null) {
            // The order id is recorded before WeChatPay is called with the whole bean.
            orderid = bean.getOrderid();
            PayUtils.getInstance().WeChatPay(this, bean);
        }
    }
    private void initRxBus() {
        // Each bus object is cast to CustomRxEventT; only the two success ids cause jumpUrl to
        // load into the WebView.
        Disposable disposable = RxBus.getDefault().toObservable()
                .map(new Function<Object, CustomRxEventT>() {
                    @Override public CustomRxEventT apply(@NonNull Object o) throws Exception {
                        return (CustomRxEventT) o;
                    }
                })
                .subscribe(new Consumer<CustomRxEventT>() {
                    @Override public void accept(@NonNull CustomRxEventT customRxEventT) throws Exception {
                        if (customRxEventT != null) {
                            if ("enter_pay_alipay".equals(customRxEventT.getMessageId())) {
                             webViewDetails.loadUrl(jumpUrl);
                            } else if ("enter_pay_wx".equals(customRxEventT.getMessageId())) {
                                webViewDetails.loadUrl(jumpUrl);
                            } else if ("enter_pay_alipay_fail".equals(customRxEventT.getMessageId())) {

                            } else if ("enter_pay_wx_fail".equals(customRxEventT.getMessageId())) {

                            }

                        }
                    }
                });
        rxBusCache.add(disposable);

    }


    /**
     * Splits sortPara on commas and needs at least four parts. When part 1 lacks Success, part 2
     * is not app_id and part 3 is not auth_app_id, a JSON object string is rebuilt from body in a
     * fixed key order; otherwise sortPara comes back unchanged. For example, "a,b,c,d" meets all
     * three tests and returns the rebuilt string.
     */
    public String sortAlipay(AliResultBean.AlipayTradeAppPayResponseBean body, String sortPara) {
        String[] response = sortPara.split(",");
        if (!response[1].contains("Success") && !response[2].equals("app_id") && !response[3].equals("auth_app_id")) {
            // msg is always written as Success; each other value comes from body's getter, wrapped
            // in quotes.
            sortPara = "{\"code\":" + "\"" + body.getCode() + "\"," + "\"msg\":" + "\"Success\",";
            sortPara = sortPara + "\"app_id\":" + "\"" + body.getApp_id() + "\","; //2
            sortPara = sortPara + "\"auth_app_id\":" + "\"" + body.getAuth_app_id() + "\","; //3
            sortPara = sortPara + "\"charset\":" + "\"" + body.getCharset() + "\","; // 4
            sortPara = sortPara + "\"timestamp\":" + "\"" + body.getTimestamp() + "\","; // 5
            sortPara = sortPara + "\"total_amount\":" + "\"" + body.getTotal_amount() + "\","; // 6
            sortPara = sortPara + "\"trade_no\":" + "\"" + body.getTrade_no() + "\","; // 7
            sortPara = sortPara + "\"seller_id\":" + "\"" + body.getSeller_id() + "\","; // 8
            sortPara = sortPara + "\"out_trade_no\":" + "\"" + body.getOut_trade_no() + "\"}"; // 9
        }
        return sortPara;
    }
}
