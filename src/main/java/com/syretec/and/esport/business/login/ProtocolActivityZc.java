/*
 * Shows a web page in a WebView under a title bar, and its extras choose a mode: product detail
 * adds an exchange button bar, while news, activity and competition detail show a share button.
 * The base activity's hooks drive setup. createPresenter builds three presenters, getIntentData
 * reads the extras and adjusts the layout, initTile sets up the title bar, and init configures the
 * WebView, the exchange click stream and a bus subscription before loading the URL. Tapping
 * exchange checks the stored user's balance in the product's currency, then offers a recharge,
 * exchanges at once, or fetches addresses to pick the next screen. A "share_success" bus event on
 * a shareable page reports the share through the share presenter.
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

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the view for three presenters, whose results come back through the contract callbacks
 * below, such as productExchangeSuccess, getAddressSuccess and shareNewSuccess.
 */
public class ProtocolActivityZc extends BaseActivity implements MarketAddressGetContract.View, ShareContract.View, MarkExchangeContract.View {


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
     * Keys written by callActivity and read back in getIntentData.
     */
    public static final String EXTRA_TITLE = "extraTitle";
    public static final String EXTRA_URL = "extraUrl";
    public static final String EXTRA_TYPE = "extraType";
    public static final String EXTRA_PRODUCT = "extraProduct";
    public static final String EXTRA_SHAREBEAN = "extraShareBean";
    private String mTitle;
    private String mUrl;
    /**
     * Values for mType. getIntentData falls back to 0 when the extra is absent, which matches none
     * of them, so neither the button bar nor the share button appears.
     */
    public static final int PRODUCT_DETAIL = 1;
    public static final int NEWS_DETAIL = 2;
    public static final int ACTIVITY_DETAIL = 3;
    public static final int COMPETITION_DETAIL = 4;
    private int mType;
    /**
     * Set only when mType is PRODUCT_DETAIL, otherwise it stays null.
     */
    private ProductBean.RowsBean product;
    private MarketAddressGetContract.Presenter mPresenter;
    private MarkExchangeContract.Presenter exchangePresenter;
    /**
     * Set only when the intent carries EXTRA_SHAREBEAN. It is read by getShareID and the share
     * dialog.
     */
    private ShareBean shareBean;
    private ShareContract.Presenter SharePresenter;

    /**
     * Packs every argument under the EXTRA_ keys. product must be Serializable and sb Parcelable,
     * because getIntentData reads them back with getSerializableExtra and getParcelableExtra.
     */
    public static void callActivity(Context context, String title, String url, @Nullable int type, ProductBean.RowsBean product, ShareBean sb) {
        Intent intent = new Intent(context, ProtocolActivityZc.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_PRODUCT, product);
        intent.putExtra(EXTRA_SHAREBEAN, sb);


        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Only mPresenter goes to the base class. The exchange and share presenters are kept in
        // fields and called directly from this class.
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
        // The literal 1 is PRODUCT_DETAIL. The code shows the button bar and also gives the
        // WebView a 50 dp bottom margin.
        if (mType == 1) {
            product = (ProductBean.RowsBean) getIntent().getSerializableExtra(EXTRA_PRODUCT);
            linBtn.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView_news.getLayoutParams();
            int padding = DisplayUtil.dip2px(50);
            params.setMargins(0, 0, 0, padding);
            webView_news.setLayoutParams(params);
        }
        // callActivity always puts this key, even when sb is null, so hasExtra can be true while
        // shareBean still ends up null.
        if (getIntent().hasExtra(EXTRA_SHAREBEAN)) {
            shareBean = getIntent().getParcelableExtra(EXTRA_SHAREBEAN);
        }


    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_protocol_zc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initTile() {
        // The share button starts hidden and is shown only for the same three types that
        // getShareType maps to a non-empty label.
        tvTitle.setText(mTitle);
        btnRight.setVisibility(View.GONE);
        if (mType == NEWS_DETAIL || mType == ACTIVITY_DETAIL || mType == COMPETITION_DETAIL) {
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setImageResource(R.mipmap.icon_share);
        }
    }

    @Override
    protected void init() {
        // The clients and listeners are installed before loadUrl, so the custom URL handling
        // already covers the first navigation.
        initWebView();
        initListener();
        initRxBus();
        webView_news.loadUrl(mUrl);

    }

    private void initRxBus() {
        // Every bus event is cast to CustomRxEventT. The disposable joins rxBusCache with the
        // activity's other bus subscriptions.
        Disposable disposable = RxBus.getDefault().toObservable()
                .map(new io.reactivex.functions.Function<Object, CustomRxEventT>() {
                    @Override
                    public CustomRxEventT apply(@NonNull Object o) throws Exception {
                        return (CustomRxEventT) o;
                    }
                })
                .subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@NonNull CustomRxEventT o) throws Exception {
                        // A share is reported only for the shareable types, so the same event is
                        // ignored on product pages.
                        if (o != null && (mType == NEWS_DETAIL || mType == ACTIVITY_DETAIL || mType == COMPETITION_DETAIL)) {
                            if ("share_success".equals(o.getMessageId())) {
                                SharePresenter.shareNews();
                            }
                        }
                    }
                });
        rxBusCache.add(disposable);
    }

    /**
     * Enables JavaScript and zoom, and fits wide pages to the screen through the wide viewport
     * plus overview mode. On API 21 and later it also allows mixed HTTP and HTTPS content in
     * compatibility mode.
     */
    public void initWebView() {
        WebSettings settings = webView_news.getSettings();
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView_news.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // WebViewClient here is the inner progress class, which extends WebChromeClient. The real
        // android.webkit.WebViewClient is written out fully on the next line.
        webView_news.setWebChromeClient(new WebViewClient());
        // Both shouldOverrideUrlLoading overloads apply the same rule, so navigation behaves alike
        // whichever one the platform calls.
        webView_news.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("JSWebViewClient----shouldOverrideUrlLoading:" + url);
                // an "esports...login" link means the session expired: clear it and go to login
                if (url.startsWith("esports") && url.endsWith("login")) {
                    // The stored token is blanked and the cached user cleared before login opens,
                    // so the login screen starts with no session.
                    SPUitls.putString("apptoken", "");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(), true);
                } else {
                    view.loadUrl(url);
                }

                // Returning true means the WebView never handles a navigation itself: the login
                // URL is never loaded, and every other URL is reloaded explicitly through
                // view.loadUrl.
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
                } else {
                    view.loadUrl(request.getUrl().toString());
                }

                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any certificate error, so that page stays blank
                // instead of loading.
                handler.cancel();
            }
        });
        // Downloads are not fetched in the WebView. The URL goes to whichever app handles a
        // browsable ACTION_VIEW intent.
        webView_news.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimeType,
                                        long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
    }

    @Override
    public void productExchangeSuccess(NoDataBean data) {

        CustomTextDialog dialog = new CustomTextDialog(this, "兑换成功，请加入客服群123456789领取");
        // Touching outside cannot close the dialog, so the follow-up runs only when it is
        // cancelled, for example with back.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The refresh event goes out before finish so that other subscribers reload the
                // user's balances after the spend.
                RxBus.getDefault().post(new CustomRxEventT("updateuserdata", null));//更新下金额
                finish();
                OrderActivity.callactivity(ProtocolActivityZc.this);

            }
        });
        dialog.show();

    }

    @Override
    public void productExchangeFailure() {

    }

    /**
     * Gives the label used when reporting a share, for example mType 3 gives "activity". Product
     * pages and unknown types give an empty string.
     */
    @Override
    public String getShareType() {
        if (mType == NEWS_DETAIL)
            return "news";
        else if (mType == ACTIVITY_DETAIL)
            return "activity";
        else if (mType == COMPETITION_DETAIL)
            return "match";
        else
            return "";
    }

    @Override
    public String getShareID() {
        // Relies on shareBean from the intent. Only share flows call this, and those run on the
        // shareable page types.
        return shareBean.getShareID();
    }

    @Override
    public void shareNewSuccess() {

    }

    /**
     * Drives the progress bar from page load progress and hides it at 100. Nothing in this class
     * makes it visible again, so later navigations show no bar.
     */
    private class WebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The check skips the update when the progress bar binding is null.
            if (webPro != null) {
                webPro.setProgress(newProgress);
                if (newProgress == 100) {
                    webPro.setVisibility(View.GONE);
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    public void initListener() {
        // throttleFirst passes the first tap and drops any others for the next 500 ms. For taps at
        // 0, 200 and 600 ms, only the ones at 0 and 600 run.
        RxView.clicks(btnExchange)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        UserInfoBean data = SPUitls.getuser();
                        // With no stored user, the page closes and login opens instead of trying
                        // the exchange.
                        if (data == null) {
                            finish();
                            LoginActivity.callactivity(ProtocolActivityZc.this);
                            return;
                        }
                        // Picks the balance that matches the price type: 1 is diamond, 2 is gold
                        // and 4 is grade. Any other type leaves i at 0, so any positive price
                        // leads to the recharge dialog.
                        int i = 0;
                        switch (product.getPriceType()) {
                            case 1:
                                i = (int) data.getDiamond();
                                break;
                            case 2:
                                i = (int) data.getGold();
                                break;
                            case 4:
                                i = (int) data.getGrade();
                                break;
                        }
                        // Example: a price of 100 against a gold balance cast to int of 80 gives
                        // 80 < 100, so the dialog offers recharge. A balance of 100 or more goes
                        // on to the exchange.
                        if (i < product.getPrice()) {
                            CustomDialog dialog = new CustomDialog(ProtocolActivityZc.this, new CustomDialog.CallListener() {
                                @Override
                                public void call() {

                                    // Runs only when the user accepts the dialog, and opens the
                                    // recharge screen.
                                    Intent intent1 = new Intent(ProtocolActivityZc.this, RechargeActivity.class);
                                    startActivity(intent1);

                                }
                            });
                            dialog.show();
                        } else {
                            // A type 1 product is exchanged at once with its shop id as a string.
                            // Other types need a delivery address first, and getAddressSuccess
                            // continues that path.
                            if (product.getType() == 1) {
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

    /**
     * btn_exchange is listed but has no case below. Its taps are handled by the throttled stream
     * set up in initListener.
     */
    @OnClick({R.id.btnLeft, R.id.btnRight, R.id.protocol_back_btn, R.id.btn_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btnRight:
                // btnRight is visible only on shareable pages, as set in initTile, and the dialog
                // is built from shareBean.
                UmengUtil.ShareDialog(ProtocolActivityZc.this, shareBean, shareListener);
                break;
            case R.id.protocol_back_btn:
                finish();
                break;

        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getAddressSuccess(List<MarketAddressListBean.RowsBean> newsList) {

        // If any saved address exists, the confirm screen opens. An empty list opens the fill-in
        // screen instead. Both screens receive the product.
        if (newsList.size() > 0) {
            ConfirmeInfoActivity.callActivity(this, product);
        } else {
            PerfectInfoActivity.callActivity(this, product);
        }

    }

    @Override
    public void getAddressFailure() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to UMShareAPI so share flows that left the app can deliver their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
