/*
 * Shows the invite-friends web page in a WebView and connects it to in-app payment. initWebView
 * turns on JavaScript and exposes an AndroidJs object built with this activity. It also routes
 * navigation: esports URLs log out or close the screen, payment-scheme URLs open an external app,
 * and any other URL is loaded back into the same WebView. createAPPEOrder and getAPPEPrepayId
 * store jumpUrl and ask the shared PayEnterPresenterNew for an order; the success callbacks pass
 * the result to PayUtils. An RxBus payment event later loads jumpUrl into the page. A
 * swipe-to-refresh message list with a tappable empty view is also set up.
 */
package com.syretec.and.esport.business.personal.setting.sharefriend;

import android.annotation.SuppressLint;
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

public class ShareFriendActivityWeb extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        MessageContract.View, SwipeRefreshLayout.OnRefreshListener, PayEnterContractNew.View {


    public static final String EXTRA_MATCH_TYPE = "matchType";
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.focus_swipefReresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.focus_recycleView)
    RecyclerView mRecyleView;

    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;

    @BindView(R.id.webView_details)
    WebView webViewDetails;

    /**
     * Backing list handed to MessageAdapter in initRecycle, so the adapter shows whatever this
     * list holds.
     */
    private List<JpushListBean.RowsBean> jpushbeans = new ArrayList<>();
    private MessageAdapter messageAdapter;

    private View notDataView;

    private PayEnterPresenterNew mPresenter;

    /**
     * Paging state: onRefresh sets isRefresh and resets currentPage to 0, and getListPage reports
     * currentPage to the contract.
     */
    private boolean isRefresh = true;
    private int currentPage = 0;


    /**
     * Set from the prepay result in getAPPEPrepayIdSuccess before the payment app is launched.
     */
    private String orderid = "";
    /**
     * Page to show after payment; set by createAPPEOrder or getAPPEPrepayId and loaded by the
     * RxBus handler when a payment success event arrives.
     */
    public String jumpUrl;


    /**
     * Starts this screen with no extras; callactivity below builds the identical intent.
     */
    public static void callActivity(Context context) {
        Intent intent = new Intent(context, ShareFriendActivityWeb.class);
        context.startActivity(intent);
    }

    public static void callactivity(Context context) {
        Intent intent = new Intent(context, ShareFriendActivityWeb.class);
        context.startActivity(intent);
    }


    @Override
    protected IBaseContract.Presenter createPresenter() {
        // One presenter instance is stored both in the base-class field and in mPresenter, so base
        // lifecycle handling and the payment calls here use the same object.
        return basePresneter = mPresenter = new PayEnterPresenterNew(this);
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_sharefriend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bus subscription is made once per activity instance and kept in rxBusCache for the
        // activity's life.
        initRxBus();
    }

    //支付宝支付
    public void createAPPEOrder(String rechargezw, String jumpUrl) {
        this.jumpUrl = jumpUrl;
        // The amount string must parse as a decimal long, so "100" becomes 100L; a non-numeric
        // value throws NumberFormatException before any request is made.
        mPresenter.createAPPEOrder(Long.parseLong(rechargezw));
    }

    //微信支付
    public void getAPPEPrepayId(String rechargezw, String jumpUrl) {
        this.jumpUrl = jumpUrl;
        // Sends the amount together with the device IP from IpGetUtil and the ANDROID_ID secure
        // setting.
        mPresenter.getAPPEPrepayId(Long.parseLong(rechargezw), IpGetUtil.getIPAddress(this), Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    @Override
    protected void initTile() {
        tvTitle.setText("邀请好友");
        tvTitle.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        initRecycle();
        // Must come after initRecycle, because the Glide registration is keyed by messageAdapter's
        // hash code, which onDestroy uses again to remove the requests.
        GlideUtil.getInstance().iNeedLoadImageFunction(mActivity, messageAdapter.hashCode());
        initWebView();
    }

    @SuppressLint("JavascriptInterface")
    public void initWebView() {
        WebSettings webSettings = webViewDetails.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);//允许使用js
        // Page scripts can reach this object through the global name AndroidJs, and it is
        // constructed with this activity.
        webViewDetails.addJavascriptInterface(new AndroidJs(this), "AndroidJs");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);// 显示放大缩小 按钮
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);// 同时启用
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 适应内容大小
        webViewDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("JSWebViewClient----shouldOverrideUrlLoading:" + url);
                if (url.startsWith("esports") && url.endsWith("login")) {
                    SPUitls.putString("apptoken", "");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(), true);
                } else if (url.startsWith("esports") && url.endsWith("my")) {
                    finish();
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    startPayApp(url);
                } else if (url.startsWith("weixin://wap/pay?")) {
                    startPayApp(url);
                } else {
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
                    finish();
                } else if (request.getUrl().toString().startsWith("alipays:") || request.getUrl().toString().startsWith("alipay")) {
                    startPayApp(request.getUrl().toString());
                } else if (request.getUrl().toString().startsWith("weixin://wap/pay?")) {
                    startPayApp(request.getUrl().toString());
                    return true;
                } else {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", "http://dev.mobile.sample-host.example");
                    view.loadUrl(request.getUrl().toString(), extraHeaders);
                }
                return true;
            }
        });
        webview();
    }

    /**
     * Loads the invite page from H5AddressUtils; initWebView calls it last, so the client and
     * JavaScript bridge are in place before the first load.
     */
    public void webview() {
        webViewDetails.loadUrl(H5AddressUtils.sharefriend());
    }

    /**
     * Opens the URL with ACTION_VIEW; if no installed app handles the scheme, the error is only
     * logged and the page stays as it is.
     */
    private void startPayApp(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Logger.d("no app to open:" + url);
        }
    }

    private void initRecycle() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);


        messageAdapter = new MessageAdapter(R.layout.adapter_message, jpushbeans, this);
        messageAdapter.setOnLoadMoreListener(this, mRecyleView);      //加载更多监听
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyleView.setLayoutManager(linearLayoutManager);
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(messageAdapter);

        // The empty view is shown while the list has no rows, and tapping it runs onRefresh.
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
    public void LoadJpushSuccess(JpushListBean jpushListBean) {


    }

    @Override
    public void onRefresh() {
        // Resets paging to page 0 and turns off load-more; the spinner is shown only when the list
        // already has rows, so an empty list does not show it.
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
        if (view.getId() == R.id.btnLeft) {
            finish();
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


    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same adapter hash code as init to drop the Glide requests registered for this
        // screen.
        GlideUtil.getInstance().removeGlideRequests(messageAdapter.hashCode());
    }

    @Override
    public void createAPPEOrderSuccess(AlipayEnterBean bean) {
        // A null bean is ignored; otherwise its payInfo string is passed to PayUtils to start the
        // payment.
        if (bean != null) {
            PayUtils.getInstance().aliPay(this, bean.getPayInfo());
        }
    }

    @Override
    public void getAPPEPrepayIdSuccess(PayOrderBean bean) {
        if (bean != null) {
            // Stores the order id before starting the payment so the order stays known while the
            // payment app runs.
            orderid = bean.getOrderid();
            PayUtils.getInstance().WeChatPay(this, bean);
        }
    }

    private void initRxBus() {
        Disposable disposable = RxBus.getDefault().toObservable()
                .map(new Function<Object, CustomRxEventT>() {
                    @Override
                    public CustomRxEventT apply(@NonNull Object o) throws Exception {
                        // Every bus event is cast to CustomRxEventT before the message id is
                        // checked.
                        return (CustomRxEventT) o;
                    }
                })
                .subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@NonNull CustomRxEventT customRxEventT) throws Exception {
                        if (customRxEventT != null) {
                            // Both success ids reload jumpUrl into the WebView; the two failure
                            // ids are matched but take no action.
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
     * Returns the raw result string, or a JSON object rebuilt from the response bean, depending on
     * the comma-separated parts of alipay_app.
     */
    public String sortAlipay(AliResultBean.AlipayTradeAppPayResponseBean alipayTradeAppPayResponseBean, String alipay_app) {
        String[] alipay = alipay_app.split(",");
        String alipyBackData = alipay_app;

        // Index 1 containing "Success", index 2 equal to "app_id" or index 3 equal to
        // "auth_app_id" keeps the string unchanged, for example "{...,Success,x,y}" is returned as
        // is.
        if (alipay[1].contains("Success") || alipay[2].equals("app_id") || alipay[3].equals("auth_app_id")) {
            alipyBackData = alipay_app;
        } else {
            // Otherwise the JSON is built from the bean's fields, with msg always set to
            // "Success".
            alipyBackData = "{" +
                    "\"code\":\"" + alipayTradeAppPayResponseBean.getCode() + "\"," +
                    "\"msg\":\"" + "Success" + "\"," +
                    "\"app_id\":\"" + alipayTradeAppPayResponseBean.getApp_id() + "\"," +
                    "\"auth_app_id\":\"" + alipayTradeAppPayResponseBean.getAuth_app_id() + "\"," +
                    "\"charset\":\"" + alipayTradeAppPayResponseBean.getCharset() + "\"," +
                    "\"timestamp\":\"" + alipayTradeAppPayResponseBean.getTimestamp() + "\"," +
                    "\"total_amount\":\"" + alipayTradeAppPayResponseBean.getTotal_amount() + "\"," +
                    "\"trade_no\":\"" + alipayTradeAppPayResponseBean.getTrade_no() + "\"," +
                    "\"seller_id\":\"" + alipayTradeAppPayResponseBean.getSeller_id() + "\"," +
                    "\"out_trade_no\":\"" + alipayTradeAppPayResponseBean.getOut_trade_no() + "\"" +
                    "}";
        }

        return alipyBackData;
    }


}
