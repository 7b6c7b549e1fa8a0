/*
 * Shows a web page in a WebView and, based on an integer type from the launching Intent, adds a
 * product exchange bar or a share button. callActivity packs title, URL, type, product and share
 * data into extras, and getIntentData reads them back. initTile then sets up the title bar, and
 * init prepares the WebView, the throttled exchange-button stream and an RxBus subscription before
 * loading the URL. An exchange click checks the cached user's balance against the product price,
 * then opens recharge, exchanges directly, or fetches addresses to pick a follow-up screen.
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
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProtocolActivity extends BaseActivity implements MarketAddressGetContract.View, ShareContract.View, MarkExchangeContract.View {
    public static final String EXTRA_TITLE = "extraTitle";
    public static final String EXTRA_URL = "extraUrl";
    public static final String EXTRA_PRODUCT = "extraProduct";
    public final static String EXTRA_SHAREBEAN = "extraShareBean";
    public final static String EXTRA_TYPE = "extraType";
    /**
     * Type codes passed through EXTRA_TYPE: PRODUCT_DETAIL shows the exchange bar, while
     * NEWS_DETAIL, ACTIVITY_DETAIL and COMPETITION_DETAIL show the share button and react to share
     * events; any other value, including the default 0, gets neither.
     */
    public final static int NEWS_DETAIL = 2;
    public final static int PRODUCT_DETAIL = 1;
    public final static int COMPETITION_DETAIL = 4;
    public final static int ACTIVITY_DETAIL = 3;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.web_pro)
    ProgressBar webPro;
    @BindView(R.id.lin_btn)
    LinearLayout linBtn;
    @BindView(R.id.webView_news)
    WebView webView_news;
    @BindView(R.id.btn_exchange)
    Button btnExchange;

    private String mTitle;
    private String mUrl;
    private int mType;
    private ProductBean.RowsBean product;
    /**
     * Returned from createPresenter as the activity's main presenter; it fetches the address list
     * used by getAddressSuccess.
     */
    private MarketAddressGetContract.Presenter mPresenter;
    private MarkExchangeContract.Presenter exchangePresenter;
    private ShareContract.Presenter SharePresenter;
    private ShareBean shareBean;

    /**
     * The product is stored as a Serializable extra and the ShareBean as a Parcelable extra,
     * matching how getIntentData reads each one back.
     */
    public static void callActivity(Context context, String title, String url, @Nullable int type, ProductBean.RowsBean product, ShareBean shareBean) {
        Intent intent = new Intent(context, ProtocolActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_PRODUCT, product);
        intent.putExtra(EXTRA_SHAREBEAN, shareBean);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // All three presenters are built here, but only mPresenter is handed to the base class;
        // the other two are kept in fields and called directly.
        mPresenter = new MarketAdressGetPresenter(this);
        exchangePresenter = new MarkExchangePresenter(this);
        SharePresenter = new SharePresenter(this);
        return mPresenter;
    }

    @Override
    protected void getIntentData() {
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        // A missing type extra becomes 0, which matches none of the type constants, so the page
        // loads with no exchange bar and no share button.
        mType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        if (mType == PRODUCT_DETAIL) {
            product = (ProductBean.RowsBean) getIntent().getSerializableExtra(EXTRA_PRODUCT);
            // This dereferences bound views, so it relies on view binding having run before
            // getIntentData.
            linBtn.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView_news.getLayoutParams();
            // The 50dp bottom margin keeps the page from being hidden under the now-visible
            // exchange bar.
            layoutParams.setMargins(0, 0, 0, DisplayUtil.dip2px(50));
            webView_news.setLayoutParams(layoutParams);
        }
        // The hasExtra check leaves shareBean null when no share extra was supplied.
        if (getIntent().hasExtra(EXTRA_SHAREBEAN)) {
            shareBean = (ShareBean) getIntent().getParcelableExtra(EXTRA_SHAREBEAN);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTile() {
        tvTitle.setText(mTitle);
        // The share button is hidden first and only shown again for the three shareable types, so
        // other types end up with no right-hand button.
        btnRight.setVisibility(View.GONE);
        if (mType == NEWS_DETAIL || mType == ACTIVITY_DETAIL || mType == COMPETITION_DETAIL) {
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setImageResource(R.mipmap.icon_share);
        }

    }

    @Override
    protected void init() {
        initWebView();
        initListener();
        initRxBus();
        // The URL is loaded only after the WebView clients and listeners are in place, so the
        // first navigation and progress updates already go through them.
        webView_news.loadUrl(mUrl);
    }

    private void initRxBus() {
        Disposable disposable = RxBus.getDefault().toObservable()
                .map(new Function<Object, CustomRxEventT>() {
                    @Override
                    public CustomRxEventT apply(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        return (CustomRxEventT) o;
                    }
                })
                .subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull CustomRxEventT customRxEventT) throws Exception {
                        if (customRxEventT != null) {
                            if (mType == NEWS_DETAIL || mType == ACTIVITY_DETAIL || mType == COMPETITION_DETAIL) {
                                // Only a "share_success" message on a shareable page triggers
                                // shareNews; other messages and page types are ignored.
                                if ("share_success".equals(customRxEventT.getMessageId())) {
                                    SharePresenter.shareNews();
                                }
                            }
                        }
                    }
                });
        // The subscription is kept in rxBusCache, the collection provided by BaseActivity for bus
        // subscriptions.
        rxBusCache.add(disposable);
    }

    public void initWebView() {
        WebSettings webSettings = webView_news.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        // Wide viewport together with overview mode makes the page start zoomed out to the full
        // content width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode is an API 21+ setting, hence the version check; compatibility
            // mode lets some plain-HTTP resources load inside HTTPS pages.
            webView_news.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The inner WebViewClient class is a WebChromeClient and only drives the progress bar.
        webView_news.setWebChromeClient(new WebViewClient());
        webView_news.setWebViewClient(new android.webkit.WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //Handle special URLs here
                Logger.d("JSWebViewClient----shouldOverrideUrlLoading:" + url);
                if (url.startsWith("esports") && url.endsWith("login")) {
                    SPUitls.putString("apptoken", "");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(), true);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                //Handle special URLs here
                Logger.d("JSWebViewClient----shouldOverrideUrlLoading-request:" + request.getUrl().toString());
                // Same rule as the String overload, applied to the request's URL, so the behaviour
                // matches whichever overload the platform calls.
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
                // The default handling cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error);
            }
        });
        webView_news.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Downloads are not handled in the WebView; the URL goes to any activity that can
                // browse it, usually an external browser.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
    }

    @Override
    public void productExchangeSuccess(NoDataBean noDataBean) {
        // The dialog cannot be dismissed by touching outside it, so the cancel listener below runs
        // only on an explicit cancel.
        CustomTextDialog customDialog = new CustomTextDialog(this, "兑换成功，请加入客服群100000000领取");
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The "updateuserdata" event is posted before this screen closes and the order
                // list opens, so other subscribers can refresh balances.
                RxBus.getDefault().post(new CustomRxEventT("updateuserdata", null));
                finish();
                OrderActivity.callactivity(ProtocolActivity.this);
            }
        });
        customDialog.show();
    }

    @Override
    public void productExchangeFailure() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public String getShareType() {
        // Maps the page type to the share type string: 2 gives "news", 3 gives "activity", 4 gives
        // "match", and any other type gives an empty string.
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
        // Reads the ID from the ShareBean taken from the Intent; getIntentData leaves the field
        // null when no share extra was sent.
        return shareBean.getShareID();
    }

    @Override
    public void shareNewSuccess() {

    }

    /**
     * Progress reaching 100 hides the bar for good, because nothing in this class makes it visible
     * again. The null check covers a callback arriving when webPro is not bound.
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

    public void initListener() {
        RxView.clicks(btnExchange)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        int balance = 0;
                        UserInfoBean userInfoBean = SPUitls.getuser();
                        // With no cached user, this screen closes and the login screen opens
                        // instead of checking any balance.
                        if (userInfoBean == null) {
                            finish();
                            LoginActivity.callactivity(ProtocolActivity.this);
                            return;
                        }
                        // Price type 2 reads gold, 4 reads grade and 1 reads diamond. For any
                        // other price type the balance stays 0, so a price of 10 fails the check
                        // and opens the recharge dialog.
                        switch (product.getPriceType()) {
                            case 2:
                                balance = (int) userInfoBean.getGold();
                                break;
                            case 4:
                                balance = (int) userInfoBean.getGrade();
                                break;
                            case 1:
                                balance = (int) userInfoBean.getDiamond();
                                break;
                        }
                        // The int cast drops any fractional part of the balance. For example, a
                        // stored 99.7 compares as 99 against a price of 100 and leads to the
                        // recharge dialog.
                        if (balance < product.getPrice()) {
                            CustomDialog customDialog = new CustomDialog(ProtocolActivity.this, new CustomDialog.CallListener() {
                                @Override
                                public void call() {
                                    Intent intentRecharge = new Intent(ProtocolActivity.this, RechargeActivity.class);
                                    startActivity(intentRecharge);
                                }
                            });
                            customDialog.show();
                            return;
                        }
                        // Product type 1 is exchanged straight away by shop ID; any other type
                        // first needs the address list, and getAddressSuccess then decides the
                        // next screen.
                        if (product.getType() == 1) {
                            exchangePresenter.productExchange(product.getShopId() + "");
                        } else {
                            mPresenter.getAddress();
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
    public void getAddressSuccess(List<MarketAddressListBean.RowsBean> newsList) {
        // One or more saved addresses lead to the confirmation screen, while an empty list leads
        // to the screen for entering details; both receive the same product.
        if (newsList.size() > 0) {
            ConfirmeInfoActivity.callActivity(this, product);
        } else {
            PerfectInfoActivity.callActivity(this, product);
        }
    }

    @Override
    public void getAddressFailure() {

    }


    @OnClick({R.id.btnLeft, R.id.btnRight, R.id.btn_exchange})
    public void onViewClicked(View view) {
        // btn_exchange falls into the default branch and does nothing here; its clicks are handled
        // by the throttled stream built in initListener.
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btnRight:
                UmengUtil.ShareDialog(this, shareBean, shareListener);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK also gets the result, so it can finish share flows started from the share
        // dialog opened by btnRight.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
