/*
 * Shows the exchange center page (兑换中心) in a WebView and starts Alipay or WeChat payments for it.
 * initWebView exposes an AndroidJs bridge to page scripts, routes each navigation by its URL
 * prefix, and then loads the voucher center address. The public createAPPEOrder and
 * getAPPEPrepayId store jumpUrl and ask PayEnterPresenterNew for order data. The presenter's
 * success callbacks pass that data to PayUtils. When a payment success event arrives on RxBus, the
 * WebView reloads the address held by the bridge object. A swipe-refresh RecyclerView with
 * MessageAdapter is also wired up in the same layout.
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
 * 兑换中心
 * */

public class EmptyActivity_Wallet extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,MessageContract.View,SwipeRefreshLayout.OnRefreshListener, PayEnterContractNew.View {


    public static final String EXTRA_MATCH_TYPE = "matchType";

    /**
     * Starts this screen with a plain explicit intent that carries no extras; callactivity below
     * does exactly the same.
     */
    public static void callActivity(Context mContext) {
        Intent intent = new Intent(mContext, EmptyActivity_Wallet.class);
        mContext.startActivity(intent);
    }

    public static void callactivity(Context mContext) {
        Intent intent = new Intent(mContext, EmptyActivity_Wallet.class);
        mContext.startActivity(intent);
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
    @BindView(R.id.focus_swipefReresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.focus_recycleView)
    RecyclerView mRecyleView;
    /**
     * Backing list handed to MessageAdapter in initRecycle; the adapter shows notDataView while
     * the list has no rows.
     */
    private List<JpushListBean.RowsBean> jpushbeans = new ArrayList<JpushListBean.RowsBean>();
    private MessageAdapter messageAdapter;
    private View notDataView;
    private boolean isRefresh = true;//true刷新 false加载更多
    /**
     * Page index reported through getListPage; onRefresh sets it back to 0.
     */
    private int currentPage = 0;
    /**
     * Set by both payment entry points just before each sends its presenter request.
     */
    public String jumpUrl;
    private PayEnterPresenterNew mPresenter;
    /**
     * Order id taken from the last WeChat prepay response; it starts as an empty string.
     */
    private String orderid = "";
    /**
     * Bridge instance created in initWebView; the RxBus handler checks it for null before reading
     * its URL.
     */
    private AndroidJs object;
    @BindView(R.id.webView_details)
    WebView webViewDetails;

    /**
     * Keeps one presenter in two fields: mPresenter, typed for the payment calls, and
     * basePresneter for the base class.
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

    /**
     * The RxBus subscription is made only after super.onCreate has finished the base setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRxBus();
    }

    /**
     * orderID must be a decimal long. Long.parseLong throws NumberFormatException for null or for
     * text such as "12a"; in that case jumpUrl has already been overwritten but no request is
     * sent. The result arrives in createAPPEOrderSuccess.
     */
    public void createAPPEOrder(String orderID,String jumpUrl) {
        this.jumpUrl =jumpUrl;
        mPresenter.createAPPEOrder(Long.parseLong(orderID));
    }

    /**
     * Follows the same parsing rule as createAPPEOrder. The request also sends the device IP from
     * IpGetUtil and the ANDROID_ID setting, and its result arrives in getAPPEPrepayIdSuccess.
     */
    public void getAPPEPrepayId(String orderID,String jumpUrl) {
        this.jumpUrl =jumpUrl;
        mPresenter.getAPPEPrepayId(Long.parseLong(orderID), IpGetUtil.getIPAddress(this),
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    @Override
    protected void initTile() {
        tvTitle.setText("兑换中心");
        tvTitle.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.GONE);
    }

    /**
     * initRecycle must run first because messageAdapter is only created there. Its hashCode is the
     * key for this Glide registration, and onDestroy releases requests with that same key.
     */
    @Override
    protected void init() {
        initRecycle();
        GlideUtil.getInstance().iNeedLoadImageFunction(mActivity, messageAdapter.hashCode());
        initWebView();
    }
    public void loadUrl(String url){
        webViewDetails.loadUrl(url);
    }
    /**
     * JavaScript is switched on and the bridge is registered under the name AndroidJs before the
     * client is set and webview() loads the first page, so that page can reach the bridge. Wide
     * viewport with overview mode scales the page to the screen width, and zoom with built-in
     * controls is allowed.
     */
    public void initWebView() {
        WebSettings webSettings = webViewDetails.getSettings();

        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        object = new AndroidJs(this);
        object.toPay();
        webViewDetails.addJavascriptInterface(object, "AndroidJs");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Both overloads handle every navigation themselves and return true, so the WebView never
        // follows a URL on its own; ordinary links are loaded again explicitly into the same view.
        webViewDetails.setWebViewClient(new WebViewClient() {
            // 网页跳转拦截
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("JSWebViewClient----" + "shouldOverrideUrlLoading:" + url);
                if(url.startsWith("esports") && url.endsWith("login")){
                    //清理用户信息
                    SPUitls.putString("apptoken","");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(),true);
                }else if(url.startsWith("esports") && url.endsWith("my")){
                    EmptyActivity_Wallet.this.finish();
                }else if (url.startsWith("alipays:") || url.startsWith("alipay") || url.startsWith("weixin://wap/pay?")) {
                    // 如果是支付宝或微信
                    Intent intent = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.d("JSWebViewClient----no activity for:" + url);
                    }
                } else {
                    // Any other URL, http and https included, is loaded here without extra
                    // headers.
                    view.loadUrl(url);
                }
                return true;

            }
            // Used from API 21 on. It applies the same rules as the overload above, but opens
            // WeChat pay links with a separately built intent and adds a Referer header to
            // ordinary loads.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger.d("JSWebViewClient----" + "shouldOverrideUrlLoading-request:" + request.getUrl().toString());
                if(request.getUrl().toString().startsWith("esports") && request.getUrl().toString().endsWith("login")){
                    //清理用户信息
                    SPUitls.putString("apptoken","");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(),true);
                }else if(request.getUrl().toString().startsWith("esports") && request.getUrl().toString().endsWith("my")){
                    EmptyActivity_Wallet.this.finish();
                } else if (request.getUrl().toString().startsWith("alipays:") || request.getUrl().toString().startsWith("alipay")) {
                    // 如果是支付宝
                    Intent intent = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(request.getUrl().toString()));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.d("JSWebViewClient----no activity for:" + request.getUrl().toString());
                    }
                } else if (request.getUrl().toString().startsWith("weixin://wap/pay?")){
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(request.getUrl().toString()));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.d("JSWebViewClient----no activity for:" + request.getUrl().toString());
                    }
                } else {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    // Every ordinary navigation in this overload carries this fixed Referer
                    // header.
                    extraHeaders.put("Referer", "http://dev.mobile.sample.example");
                    view.loadUrl(request.getUrl().toString(), extraHeaders);
                }
                return true;
            }
        });
        webview();
    }

    /**
     * Loads the voucher center address from H5AddressUtils; initWebView calls this last, after the
     * client is set.
     */
    public void webview() {
       webViewDetails.loadUrl(H5AddressUtils.getVoucherCenter());
    }

    /**
     * Sets up pull-to-refresh with this activity as listener, the adapter with load-more bound to
     * mRecyleView, and a vertical LinearLayoutManager. Nested scrolling is off, so the list does
     * not pass nested scrolls to a parent.
     */
    private void initRecycle() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        messageAdapter = new MessageAdapter(R.layout.adapter_message, jpushbeans, this);
        //上拉加载监听
        messageAdapter.setOnLoadMoreListener(this, mRecyleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyleView.setLayoutManager(linearLayoutManager);
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(messageAdapter);
        //空布局页
        notDataView = ViewHelper.getEmptyView(this, mRecyleView);
        // Tapping the empty placeholder runs onRefresh, the same path as a pull-down.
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

    /**
     * Resets paging to page 0 and turns load-more off. The spinner is forced on only when the
     * adapter already holds rows, so an empty list shows just its placeholder. Nothing happens
     * while mPresenter is null.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        if (mPresenter != null) {
            if (messageAdapter != null) {
                if (messageAdapter.getData().size() > 0) {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            }
            currentPage = 0;
            messageAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * Returns currentPage, which is 0 after any refresh.
     */
    @Override
    public int getListPage() {
        return currentPage;
    }


    @OnClick({R.id.btnLeft})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Releases the Glide requests registered in init under the same adapter hash key.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlideUtil.getInstance().removeGlideRequests(messageAdapter.hashCode());
    }

    /**
     * A null response is ignored; otherwise the payInfo string goes straight to PayUtils.aliPay
     * with this activity.
     */
    @Override
    public void createAPPEOrderSuccess(AlipayEnterBean data) {
        if(data !=null){
            PayUtils.getInstance().aliPay(EmptyActivity_Wallet.this,data.getPayInfo());
        }
    }

    /**
     * A null response is ignored; otherwise the order id is stored in orderid and the whole
     * response is passed to PayUtils.WeChatPay.
     */
    @Override
    public void getAPPEPrepayIdSuccess(PayOrderBean data) {
        if (data != null && data != null) {
            this.orderid = data.getOrderid();
            PayUtils.getInstance().WeChatPay(EmptyActivity_Wallet.this, data);

        }
    }

    /**
     * Every bus object is cast to CustomRxEventT inside map, so posting any other type makes the
     * cast throw inside the stream. Null events are skipped, and only the two payment success ids
     * lead to a page load.
     */
    private void initRxBus() {
        Disposable disposable = RxBus.getDefault().toObservable().map(new Function<Object, CustomRxEventT>() {
            @Override
            public CustomRxEventT apply(@NonNull Object o) throws Exception {
                return (CustomRxEventT) o;
            }
        })
                .subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@NonNull CustomRxEventT rxEventT) throws Exception {
                        if (rxEventT != null) {
                            // Either payment success id reloads the address held by the bridge
                            // object, as long as the bridge exists.
                            if ("enter_pay_alipay".equals(rxEventT.getMessageId())||"enter_pay_wx".equals(rxEventT.getMessageId())) {
                                if(object != null){
                                    loadUrl(object.getMurl());
                                }
                            }  else if("enter_pay_alipay".equals(rxEventT.getMessageId())){
                                webViewDetails.loadUrl(jumpUrl);
                            }else if("enter_pay_wx".equals(rxEventT.getMessageId())){
                                webViewDetails.loadUrl(jumpUrl);
                            }else if("enter_pay_alipay_fail".equals(rxEventT.getMessageId())){

                            }else if("enter_pay_wx_fail".equals(rxEventT.getMessageId())){

                            }
                        }
                    }
                });
        // The subscription is kept in rxBusCache from BaseActivity, alongside the other bus
        // subscriptions.
        rxBusCache.add(disposable);
    }

    /**
     * Splits type on commas and needs at least four parts, or split[3] throws
     * ArrayIndexOutOfBoundsException. type is returned unchanged if the second part contains
     * Success, the third equals app_id, or the fourth equals auth_app_id. Otherwise a JSON-like
     * string is built from bean with msg set to Success. For example, for a type like
     * {"code":"10000","msg":"Success",...}, split[1] is "msg":"Success", which contains Success,
     * so type comes back unchanged.
     */
    public String sortAlipay(AliResultBean.AlipayTradeAppPayResponseBean bean, String type) {
        String typeNew = type;
        String[] split = type.split(",");
        if (split[1].contains("Success") || split[2].equals("app_id") || split[3].equals("auth_app_id")) {

        } else {
            typeNew = "{\"code\":\"" + bean.getCode() + "\"" + ","
                    + "\"msg\":\"Success\"" + ","
                    + "\"app_id\":\"" + bean.getApp_id() + "\"" + ","
                    + "\"auth_app_id\":\"" + bean.getAuth_app_id() + "\"" + ","
                    + "\"charset\":\"" + bean.getCharset() + "\"" + ","
                    + "\"timestamp\":\"" + bean.getTimestamp() + "\"" + ","
                    + "\"total_amount\":\"" + bean.getTotal_amount() + "\"" + ","
                    + "\"trade_no\":\"" + bean.getTrade_no() + "\"" + ","
                    + "\"seller_id\":\"" + bean.getSeller_id() + "\"" + ","
                    + "\"out_trade_no\":\"" + bean.getOut_trade_no() + "\"" + "}";
        }
        return typeNew;
    }
}
