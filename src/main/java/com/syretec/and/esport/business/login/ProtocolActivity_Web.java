/*
 * Shows a web page in a WebView under a title bar. For product pages it adds an exchange button
 * that checks the user's balance before exchanging the product or looking up delivery addresses.
 * callActivity packs the extras that getIntentData reads. init then sets up the WebView, the
 * throttled exchange button and an event-bus subscription, and only then loads the URL. The
 * address, exchange and share presenters report back through the view callbacks, which open the
 * follow-up screens or a success dialog. Closing that dialog posts a user-data refresh event
 * before the order list opens.
 */
package com.syretec.and.esport.business.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.home.contract.ShareContract;
import com.syretec.and.esport.business.home.presenter.SharePresenter;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.market.contract.MarkExchangeContract;
import com.syretec.and.esport.business.market.contract.MarketAddressGetContract;
import com.syretec.and.esport.business.market.presenter.MarkExchangePresenter;
import com.syretec.and.esport.business.market.presenter.MarketAdressGetPresenter;
import com.syretec.and.esport.business.market.view.ConfirmeInfoActivity;
import com.syretec.and.esport.business.market.view.PerfectInfoActivity;
import com.syretec.and.esport.business.personal.empty.AndroidJs;
import com.syretec.and.esport.business.personal.order.view.OrderActivity;
import com.syretec.and.esport.business.personal.recharge.view.RechargeActivity;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.MarketAddressListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.ProductBean;
import com.syretec.and.esport.data.bean.ShareBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.UmengUtil;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.CustomTextDialog;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProtocolActivity_Web extends BaseActivity implements MarketAddressGetContract.View, ShareContract.View, MarkExchangeContract.View {


    /**
     * Intent keys written by callActivity and read back by getIntentData; both sides must use the
     * same key for each value.
     */
    public static final String EXTRA_TITLE = "extraTitle";
    public static final String EXTRA_URL = "extraUrl";
    public static final String EXTRA_PRODUCT = "extraProduct";
    public static final String EXTRA_SHAREBEAN = "extraShareBean";


    /**
     * 详情页类型
     */
    public static final String EXTRA_TYPE = "extraType";
    /**
     * Values carried under EXTRA_TYPE. ACTIVITY_DETAIL and COMPETITION_DETAIL both hold 3, so a
     * test against either one matches the same pages.
     */
    public static final int PRODUCT_DETAIL = 0x1;//产品详情
    public static final int NEWS_DETAIL = 0x2;//新闻详情
    public static final int ACTIVITY_DETAIL = 0x3;//活动详情 赛事详情
    public static final int COMPETITION_DETAIL = 0x3;//赛事详情


    private String mTitle;
    private String mUrl;
    /**
     * Is 0 when no type extra is present, which matches none of the codes: no exchange bar and an
     * empty share type.
     */
    private int mType;
    private MarketAddressGetContract.Presenter mPresenter;
    /**
     * Set only for PRODUCT_DETAIL pages. The exchange handler reads its price, price type and shop
     * id, and the address callbacks pass it on.
     */
    private ProductBean.RowsBean product;

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView_news)
    WebView webView_news;
    @BindView(R.id.web_pro)
    ProgressBar webPro;
    @BindView(R.id.lin_btn)
    LinearLayout linBtn;
    @BindView(R.id.btn_exchange)
    Button btnExchange;

    /**
     * Read only when the EXTRA_SHAREBEAN extra is present. The share dialog and getShareID use it.
     */
    private ShareBean shareBean;
    private ShareContract.Presenter SharePresenter;
    private MarkExchangeContract.Presenter exchangePresenter;


    /**
     * The product is read back with getSerializableExtra and the share bean with
     * getParcelableExtra, so they must go in as those kinds of extra.
     */
    public static void callActivity(Context context, String title, String url, @Nullable int type, ProductBean.RowsBean product, ShareBean shareBean) {
        Intent intent = new Intent(context, ProtocolActivity_Web.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_PRODUCT, product);
        intent.putExtra(EXTRA_SHAREBEAN, shareBean);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // All three presenters get this activity as their view, but only the address presenter is
        // returned to the base class.
        mPresenter = new MarketAdressGetPresenter(this);
        exchangePresenter = new MarkExchangePresenter(this);
        SharePresenter = new SharePresenter(this);
        return mPresenter;
    }

    @Override
    protected void getIntentData() {
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        mType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        // On product pages the bottom button bar is shown and the WebView gets a 50dp bottom
        // margin, so the end of the page is not covered by the bar.
        if (mType == PRODUCT_DETAIL) {
            product = (ProductBean.RowsBean) getIntent().getSerializableExtra(EXTRA_PRODUCT);
            linBtn.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView_news.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, DisplayUtil.dip2px(50));
            webView_news.setLayoutParams(layoutParams);
        }
        // Without this check shareBean stays null rather than being read from a missing extra.
        if (getIntent().hasExtra(EXTRA_SHAREBEAN)) {
            shareBean = getIntent().getParcelableExtra(EXTRA_SHAREBEAN);
        }

    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_protocol_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTile() {
        // The right button is hidden for every type. The share types below load the share icon
        // into it but leave it GONE.
        tvTitle.setText(mTitle);
        btnRight.setVisibility(View.GONE);

        if (mType == NEWS_DETAIL || mType == ACTIVITY_DETAIL || mType == COMPETITION_DETAIL) {
            btnRight.setVisibility(View.GONE);
            btnRight.setImageResource(R.mipmap.icon_share);
        }

    }

    @Override
    protected void init() {
        // The settings, clients and listeners are all installed before loadUrl, so the first page
        // load already uses them.
        initWebView();
        initListener();
        initRxBus();
        webView_news.loadUrl(mUrl);
    }

    private void initRxBus() {
        // Every bus event is cast to CustomRxEventT. On news or activity pages, a "share_success"
        // message makes the share presenter report the share. The disposable is kept in rxBusCache
        // with the other bus subscriptions.
        Disposable disposable = RxBus.getDefault().toObservable()
                .map(new Function<Object, CustomRxEventT>() {
                    @Override
                    public CustomRxEventT apply(@NonNull Object o) throws Exception {
                        return (CustomRxEventT) o;
                    }
                })
                .subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@NonNull CustomRxEventT customRxEventT) throws Exception {
                        if (customRxEventT == null) {
                            return;
                        }
                        if ((mType == NEWS_DETAIL || mType == ACTIVITY_DETAIL || mType == COMPETITION_DETAIL) &&
                                "share_success".equals(customRxEventT.getMessageId())) {
                            SharePresenter.shareNews();

                        }
                    }
                });
        rxBusCache.add(disposable);
    }


    /**
     * A chrome client that drives the progress bar: each progress value from 0 to 100 is copied to
     * webPro, and the bar is hidden at 100. The null check covers callbacks that arrive after
     * unbind has set webPro to null.
     */
    private class WebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (webPro != null) {
                webPro.setProgress(newProgress);
                if (newProgress == 100) {
                    webPro.setVisibility(View.GONE);
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    public void initWebView() {

        WebSettings webSettings = webView_news.getSettings();
        AndroidJs androidJs = new AndroidJs(this);
        // Page scripts can reach the AndroidJs object as the global name "AndroidJs", and
        // JavaScript is enabled just below.
        webView_news.addJavascriptInterface(androidJs, "AndroidJs");
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView_news.setWebChromeClient(new WebViewClient());
        //在5.0之后的设备
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, compatibility mode lets an HTTPS page load some HTTP
            // sub-resources instead of blocking all of them.
            webView_news.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        webView_news.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load when the certificate check fails.
                handler.cancel();//证书无效时中止加载
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("JSWebViewClient----shouldOverrideUrlLoading:" + url);
                if (url.startsWith("esports") && url.endsWith("login")) {
                    SPUitls.putString("apptoken", "");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(),true);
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
                    LoginActivity.callactivity(BaseApplication.getAppContext(),true);
                } else {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }
        });

        // Downloads are not saved here. The URL is handed to a browsable ACTION_VIEW intent, so
        // another app opens it.
        webView_news.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getAddressSuccess(List<MarketAddressListBean.RowsBean> newsList) {

        // A non-empty address list opens the confirm screen and an empty list opens the info form;
        // both screens receive the same product.
        if (newsList.size() > 0) {
            ConfirmeInfoActivity.callActivity(this, product);

        } else {
            PerfectInfoActivity.callActivity(this, product);
        }

    }

    @Override
    public void getAddressFailure() {

    }

    /**
     * btn_exchange has no case here, so this method does nothing for it. Exchange clicks are
     * handled by the subscription in initListener.
     */
    @OnClick({R.id.btnLeft, R.id.btnRight, R.id.btn_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btnRight:
                UmengUtil.ShareDialog(this,shareBean,shareListener);
                break;

        }
    }

    public void initListener() {
        // throttleFirst passes the first click and drops any further clicks within the next 500
        // ms, so one tap sends at most one exchange request.
        RxView.clicks(btnExchange).throttleFirst(500, TimeUnit.MILLISECONDS). subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                UserInfoBean userInfoBean = SPUitls.getuser();
                // With no saved user, this page closes and the login screen opens instead.
                if (userInfoBean == null) {
                    finish();
                    LoginActivity.callactivity(ProtocolActivity_Web.this);
                    return;
                }

                // The price type picks which balance to compare: 1 uses diamonds, 2 gold and 4
                // grade. Any other type leaves 0, so any positive price counts as unaffordable.
                // Example: type 2, gold 80.6, price 100 → (int) gives 80, 80 < 100, and the
                // recharge dialog is shown.
                int currentPrice = 0;
                switch (product.getPriceType()) {
                    case 1:
                        currentPrice = (int) userInfoBean.getDiamond();
                        break;
                    case 2:
                        currentPrice = (int) userInfoBean.getGold();
                        break;
                    case 4:
                        currentPrice = (int) userInfoBean.getGrade();
                        break;
                }
                if (currentPrice < product.getPrice()) {
                    // The dialog's callback opens RechargeActivity. This page stays open
                    // underneath.
                    CustomDialog customDialog = new CustomDialog(ProtocolActivity_Web.this, new CustomDialog.CallListener() {
                        @Override
                        public void call() {
                            Intent intentRecharge = new Intent(ProtocolActivity_Web.this, RechargeActivity.class);
                            startActivity(intentRecharge);
                        }
                    });
                    customDialog.show();
                } else {
                    // The shop id is turned into a String by appending it to "", because
                    // productExchange takes a String.
                    if (product.getType() == 1) {
                        //类型1直接兑换，其他类型需先获取收货地址
                        exchangePresenter.productExchange(product.getShopId() + "");
                    } else {
                        mPresenter.getAddress();
                    }
                }


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void productExchangeSuccess(NoDataBean noDataBean) {
        CustomTextDialog customDialog = new CustomTextDialog(this, "兑换成功，请加入客服群123456789领取");
        // Touching outside cannot dismiss the dialog. Cancelling it (for example with back) posts
        // "updateuserdata" so subscribers reload user data, then closes this page and opens the
        // order list.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                RxBus.getDefault().post(new CustomRxEventT<>("updateuserdata", null));
                finish();
                OrderActivity.callactivity(ProtocolActivity_Web.this);
            }
        });
        customDialog.show();

    }

    @Override
    public void productExchangeFailure() {

    }


    @Override
    public String getShareType() {
        // Maps the page type to the share type the presenter sends. A type of 3 always returns
        // "activity" because that branch is tested first; 0 or a product page returns "".
        if (mType == NEWS_DETAIL) {
            return "news";
        } else if (mType == ACTIVITY_DETAIL) {
            return "activity";
        } else if (mType == COMPETITION_DETAIL) {
            return "match";
        }
        return "";
    }

    @Override
    public String getShareID() {
        return shareBean.getShareID();
    }

    @Override
    public void shareNewSuccess() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI, so the share SDK gets the result of the share
        // flow started from the share dialog.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
