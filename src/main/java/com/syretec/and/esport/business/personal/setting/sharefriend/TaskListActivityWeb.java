/*
 * Hosts a web page in a WebView on a screen that also holds a swipe-refresh list, and links that
 * page to native logout, exit and payment flows. Each navigation goes through a WebViewClient.
 * URLs on the esports scheme log out or close the screen, payment-app URLs open external
 * activities, and all other URLs load back into the WebView. A payment starts when a caller passes
 * an amount and a return URL. The presenter creates the order, the success callbacks hand the
 * result to PayUtils, and an RxBus success event then loads the saved jumpUrl. onRefresh and
 * getListPage share currentPage with the presenter through the view contract.
 */
package com.syretec.and.esport.business.personal.setting.sharefriend;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
 * 任务中心
 */

public class TaskListActivityWeb extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, MessageContract.View, SwipeRefreshLayout.OnRefreshListener,PayEnterContractNew.View{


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
    /**
     * Built in initRecycle over jpushbeans. Its hashCode is the key for the Glide requests
     * registered in init and removed in onDestroy, so it must exist before init's Glide call and
     * stay the same object until onDestroy.
     */
    private MessageAdapter messageAdapter;
    private View notDataView;

    @BindView(R.id.webView_details)
    WebView webViewDetails;

    private PayEnterPresenterNew mPresenter;
    /**
     * Passed to MessageAdapter as its starting data; it starts empty, so the adapter shows
     * notDataView.
     */
    private List<JpushListBean.RowsBean> jpushbeans = new ArrayList<>();

    private boolean isRefresh = true;
    /**
     * Reported to the presenter through getListPage and reset to 0 by onRefresh.
     */
    private int currentPage = 0;
    /**
     * Page loaded after a payment success event. createAPPEOrder and getAPPEPrepayId set it before
     * calling the presenter, so the RxBus handler loads the URL from the latest payment request.
     */
    public String jumpUrl;
    /**
     * Set from the WeChat prepay result in getAPPEPrepayIdSuccess; it stays empty until then.
     */
    private String orderid="";


    /**
     * Builds an explicit intent with no extras, the same one callactivity builds, so either
     * starter opens this screen in the same state.
     */
    public static void callActivity(Context context) {
        Intent starter = new Intent(context, TaskListActivityWeb.class);
        context.startActivity(starter);
    }

    public static void callactivity(Context context) {
        Intent starter = new Intent(context, TaskListActivityWeb.class);
        context.startActivity(starter);
    }


    /**
     * Stores the single presenter both in mPresenter, used by the payment and refresh methods
     * here, and in the base class field basePresneter, so both refer to the same object.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new PayEnterPresenterNew(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sharefriend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes right after the base setup so that payment result events posted later reach
        // this screen.
        initRxBus();
    }

    public void createAPPEOrder(final String rechargezw,String jumpUrl) {
        // 支付宝支付
        this.jumpUrl = jumpUrl;
        // jumpUrl is already replaced at this point, even when Long.parseLong throws
        // NumberFormatException on a non-numeric amount such as "10.5" and the presenter is never
        // called.
        mPresenter.createAPPEOrder(Long.parseLong(rechargezw));



    }

    public void getAPPEPrepayId(String rechargezw, String jumpUrl) {
        this.jumpUrl = jumpUrl;
        // The WeChat path sends the device IP from IpGetUtil and the Settings.Secure ANDROID_ID
        // along with the amount; the result returns through getAPPEPrepayIdSuccess.
        mPresenter.getAPPEPrepayId(Long.parseLong(rechargezw),IpGetUtil.getIPAddress(this),Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    @Override
    protected void initTile() {
        tvTitle.setText("邀请好友");
        tvTitle.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        // This must run before the Glide call, which keys on messageAdapter.hashCode() and would
        // hit a null adapter otherwise.
        initRecycle();
        GlideUtil.getInstance().iNeedLoadImageFunction(mActivity, messageAdapter.hashCode());
        initWebView();
    }


    /**
     * Enables JavaScript and exposes AndroidJs to the page under that name, so page scripts can
     * call into this activity. The client is set before webview() loads the first URL, so every
     * later navigation passes through it.
     */
    public void initWebView() {

        WebSettings settings = webViewDetails.getSettings();
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        webViewDetails.addJavascriptInterface(new AndroidJs(this), "AndroidJs");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);
        webViewDetails.getSettings().setUseWideViewPort(true);//起到支持页面双击缩放的作用
        webViewDetails.getSettings().setLoadWithOverviewMode(true);//起到支持页面自适应的作用
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Both overrides return true, so the WebView never loads a URL by itself. Ordinary links
        // are loaded explicitly with loadUrl, and handled scheme URLs are not loaded at all.
        webViewDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("JSWebViewClient----shouldOverrideUrlLoading:" + url);
                if (url.startsWith("esports") && (url.endsWith("login"))) {

                    SPUitls.putString("apptoken", "");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(),true);

                }else if (url.startsWith("esports") && (url.endsWith("my"))) {
                   finish();
                } else if (url.startsWith("alipays:") || url.startsWith("alipay") || url.startsWith("weixin://wap/pay?"))
                {
                    //  调用支付宝或微信
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // The payment URL goes to whichever app handles its scheme; if none is
                    // installed, the exception is only logged and the page stays as it is.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.d("JSWebViewClient----no activity for:" + url);
                    }

                }
                else {

                    // Loads in this same WebView, without the Referer header that the request
                    // overload adds.
                    view.loadUrl(url);
                }
                return true;
            }

            // Newer platform versions call this overload instead of the string one. It keeps the
            // same routing but handles the WeChat case in its own branch and adds a Referer header
            // to ordinary loads.
            @RequiresApi(api = 21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger.d("JSWebViewClient----shouldOverrideUrlLoading-request:" + request.getUrl().toString());
                if (request.getUrl().toString().startsWith("esports") && (request.getUrl().toString().endsWith("login"))) {

                    SPUitls.putString("apptoken", "");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(),true);

                }else if (request.getUrl().toString().startsWith("esports") && (request.getUrl().toString().endsWith("my"))) {
                    finish();

                } else if (request.getUrl().toString().startsWith("alipays:") || request.getUrl().toString().startsWith("alipay"))
                {
                    //  调用支付宝
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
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

                } else {
                    // A fixed Referer header goes with every ordinary page load on this path.
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "http://dev.mobile.example"); //header
                    view.loadUrl(request.getUrl().toString(), extraHeaders);

                }
                return true;
            }

        });

        webview();
    }


    public void webview() {
        // The start page comes from H5AddressUtils.taskList(); initWebView calls this once, after
        // the client is installed.
        webViewDetails.loadUrl(H5AddressUtils.taskList());
    }

    /**
     * Registers this activity as the refresh and load-more listener, so tapping the empty view
     * runs the same onRefresh as a swipe.
     */
    private void initRecycle() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        messageAdapter = new MessageAdapter(R.layout.adapter_message, jpushbeans,this);
        messageAdapter.setOnLoadMoreListener(this, mRecyleView);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyleView.setLayoutManager(linearLayoutManager);
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(messageAdapter);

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
        // isRefresh is set even when mPresenter is null. The rest runs only with a presenter: the
        // spinner turns on only when the list already holds items, the page resets to 0, and
        // load-more is switched off.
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
        // Presenter progress drives the swipe-refresh spinner, in this method and in hideProgress.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public int getListPage() {
        // The presenter reads the page index here; after onRefresh it is 0.
        return currentPage;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the Glide requests registered in init under the same adapter hashCode.
        GlideUtil.getInstance().removeGlideRequests(messageAdapter.hashCode());
    }

    @Override
    public void createAPPEOrderSuccess(AlipayEnterBean bean) {

        // 阿里
        if (bean != null) {
            PayUtils.getInstance().aliPay(this, bean.getPayInfo());
        }
    }

    @Override
    public void getAPPEPrepayIdSuccess(PayOrderBean bean) {
        // 微信
        if (bean != null) {
            orderid = bean.getOrderid();
            PayUtils.getInstance().WeChatPay(this, bean);
        }

    }

    /**
     * Casts each bus item to CustomRxEventT; any other type makes the cast throw, which ends the
     * subscription. Both success ids reload jumpUrl in the WebView, while the two failure ids
     * match and do nothing. The Disposable goes into rxBusCache, a base class collection.
     */
    private void initRxBus() {
        Disposable mDisposable = RxBus.getDefault().toObservable().map(new Function<Object, CustomRxEventT>() {
            @Override
            public CustomRxEventT apply(@NonNull Object o) throws Exception {
                return (CustomRxEventT) o;
            }

        }).subscribe(new Consumer<CustomRxEventT>() {
            @Override
            public void accept(@NonNull CustomRxEventT mCustomRxEvent) throws Exception {
                if (mCustomRxEvent != null) {
                    if ("enter_pay_alipay".equals(mCustomRxEvent.getMessageId())) {
                            // 阿里支付成功回调
                        webViewDetails.loadUrl(jumpUrl);
                    }else if ("enter_pay_wx".equals(mCustomRxEvent.getMessageId())) {
                            // 微信支付成功回调
                        webViewDetails.loadUrl(jumpUrl);
                    }else if ("enter_pay_alipay_fail".equals(mCustomRxEvent.getMessageId())) {

                        } else if ("enter_pay_wx_fail".equals(mCustomRxEvent.getMessageId())) {

                    }
                }
            }
        });

        rxBusCache.add(mDisposable);
    }


    /**
     * Returns alipay_app unchanged when its comma-split parts look complete: part 1 contains
     * Success, part 2 equals app_id, or part 3 equals auth_app_id. Otherwise it builds a
     * JSON-style string from mResult with msg fixed to Success. For example, "a,Success" comes
     * back as is after only part 1 is checked, while "a,b" fails part 1 and then throws
     * ArrayIndexOutOfBoundsException on split[2].
     */
    public String sortAlipay(AliResultBean.AlipayTradeAppPayResponseBean mResult, String alipay_app) {
        String mAlipay = null;
        String[] split = alipay_app.split(",");
        if (split[1].contains("Success") || split[2].equals("app_id") || split[3].equals("auth_app_id")) {
            mAlipay = alipay_app;
        } else {
            // 进行拼接
            String sb = "{\"code\":" + "\"" + mResult.getCode() + "\"," +
                    "\"msg\"" + ":" + "\"" + "Success" + "\"," +
                    "\"app_id\":" + "\"" + mResult.getApp_id() + "\"," +
                    "\"auth_app_id\":" + "\"" + mResult.getAuth_app_id() + "\"," +
                    "\"charset\":" + "\"" + mResult.getCharset() + "\"," +

                    "\"timestamp\":" + "\"" + mResult.getTimestamp() + "\"," +
                    "\"total_amount\":" + "\"" + mResult.getTotal_amount() + "\"," +
                    "\"trade_no\":" + "\"" + mResult.getTrade_no() + "\"," +
                    "\"seller_id\":" + "\"" + mResult.getSeller_id()
                    + "\"," +
                    "\"out_trade_no\":" + "\"" + mResult.getOut_trade_no() + "\"}";
            mAlipay = sb;
        }

        return mAlipay;
    }

}
