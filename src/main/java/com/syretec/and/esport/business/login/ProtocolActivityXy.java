/*
 * Shows a web page in an in-app WebView and adds actions that depend on the integer type passed in
 * the launch intent. Product pages (type 1) get a bottom exchange button: a throttled click checks
 * the stored user's balance for the product's currency, then either offers recharge, exchanges
 * directly, or first fetches addresses to pick the next screen. News, activity and competition
 * pages (types 2 to 4) get a share button, and a "share_success" event on the app bus reports the
 * share through the share presenter. Web navigation stays inside the view, except special login
 * URLs, which clear the session and open login.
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
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the view for three presenters at once; the exchange, address and share callbacks below
 * are how their results come back to this screen.
 */
public class ProtocolActivityXy extends BaseActivity implements MarketAddressGetContract.View, ShareContract.View, MarkExchangeContract.View {
    public static final String EXTRA_TITLE = "extraTitle";
    public static final String EXTRA_TYPE = "extraType";
    public static final String EXTRA_URL = "extraUrl";
    public static final String EXTRA_PRODUCT = "extraProduct";
    public static final String EXTRA_SHAREBEAN = "extraShareBean";
    @BindView(R.id.web_pro)
    ProgressBar webPro;
    @BindView(R.id.webView_news)
    WebView webView_news;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btn_exchange)
    Button btnExchange;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.lin_btn)
    LinearLayout linBtn;
    /**
     * Values for the EXTRA_TYPE extra; initTile, getShareType and the event handler test mType
     * against these.
     */
    public static final int PRODUCT_DETAIL=1;
    public static final int NEWS_DETAIL=2;
    public static final int ACTIVITY_DETAIL=3;
    public static final int COMPETITION_DETAIL=4;
    private String mTitle;
    private String mUrl;
    private int mType;
    private MarketAddressGetContract.Presenter mPresenter;
    private ProductBean.RowsBean product;
    private MarkExchangeContract.Presenter exchangePresenter;
    private ShareContract.Presenter SharePresenter;
    private ShareBean shareBean;

    /**
     * Packs every argument into extras for getIntentData to read back; product must be
     * Serializable and shareBean Parcelable to match how they are read there.
     */
    public static void callActivity(Context context, String title, String url, @Nullable int type,ProductBean.RowsBean product,ShareBean shareBean) {
        Intent intent = new Intent(context, ProtocolActivityXy.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_PRODUCT, product);
        intent.putExtra(EXTRA_SHAREBEAN, shareBean);

        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new MarketAdressGetPresenter(this);
        exchangePresenter = new MarkExchangePresenter(this);
        SharePresenter = new SharePresenter(this);
        return mPresenter;
    }

    @Override
    protected void getIntentData() {
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        mType = getIntent().getIntExtra(EXTRA_TYPE,0);
        // For product pages, reveals the exchange bar and adds a 50dp bottom margin to the WebView
        // so the page's end is not hidden behind the button.
        if(mType==0x01){
            product = (ProductBean.RowsBean) getIntent().getSerializableExtra(EXTRA_PRODUCT);
            linBtn.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) webView_news.getLayoutParams();
            param.setMargins(0,0,0, DisplayUtil.dip2px(50));
            webView_news.setLayoutParams(param);
        }
        // The share bean is read only when present; getShareID and the share dialog use it, so
        // share-type pages rely on callers supplying one.
        if(getIntent().hasExtra(EXTRA_SHAREBEAN)){
            shareBean = (ShareBean) getIntent().getParcelableExtra(EXTRA_SHAREBEAN);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_protocol_xy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTile() {
        tvTitle.setText(mTitle);
        btnRight.setVisibility(View.GONE);
        if(mType==NEWS_DETAIL||mType==ACTIVITY_DETAIL||mType==COMPETITION_DETAIL) {
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setImageResource(R.mipmap.icon_share);
        }
    }

    @Override
    protected void init() {
        initWebView();
        initListener();
        initRxBus();
        webView_news.loadUrl(mUrl);
    }

    private void initRxBus() {
        // Every bus event is cast to CustomRxEventT before filtering; the subscription goes into
        // rxBusCache, which the base class holds.
        Disposable subscribe = RxBus.getDefault().toObservable().map(new Function<Object, CustomRxEventT>() {
            @Override
            public CustomRxEventT apply(@NonNull Object o) throws Exception {
                return (CustomRxEventT) o;
            }
        }).subscribe(new Consumer<CustomRxEventT>() {
            @Override
            public void accept(@NonNull CustomRxEventT customRxEventT) throws Exception {
                if(customRxEventT==null){
                    return;
                }
                // Only shareable page types react, and only to the "share_success" message;
                // shareNews then reads getShareType and getShareID from this view.
                if(mType==NEWS_DETAIL||mType==ACTIVITY_DETAIL||mType==COMPETITION_DETAIL) {
                    if ("share_success".equals(customRxEventT.getMessageId())) {
                        SharePresenter.shareNews();
                    }
                }
            }
        });
        rxBusCache.add(subscribe);
    }

    /**
     * Turns on JavaScript, zoom and overview layout, hooks progress reporting, keeps link
     * navigation in this view and hands downloads to another app.
     */
    public void initWebView() {
        WebSettings webSettings = webView_news.getSettings();
        webSettings.setSupportZoom(true);// 在WebView上设置是否支持缩放。这个操作是不会考虑设置内建的缩放设置是否开启，同时设置成真正开启webview支持缩放。默认值是true。
        webSettings.setJavaScriptEnabled(true);// 告诉WebView启用JavaScript执行。默认的是false。
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置是否允许JavaScript打开新窗口,默认false
        webSettings.setBuiltInZoomControls(true); // 页面内容是否可以缩放
        webSettings.setUseWideViewPort(true); // 这个设置定义，是否使用viewport metatag的指定宽度
        webSettings.setLoadWithOverviewMode(true); // 页面是否适应屏幕大小，注意WebView是否符合屏幕适应技术
        // 设置在http请求资源中存在mixed-content时的行为。0: MIXED_CONTENT_ALWAYS_ALLOW，始终假定内容安全即允许混合模式，
        // 1: MIXED_CONTENT_NEVER_ALLOW，不允许http与https混合;2: MIXED_CONTENT_COMPATIBILITY_MODE，在兼容模式中，某些不安全的内容会被允许。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView_news.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 重新布置网页排版
        webView_news.setWebChromeClient(new WebViewClient()); // 用来更新网页加载进度
        webView_news.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("JSWebViewClient----shouldOverrideUrlLoading:" + url);
                // webView中的页面跳转 给其指定一个WebViewClient(这样就不会跳出浏览器了)
                if(url.startsWith("esports")&&url.endsWith("login")){
                    SPUitls.putString("apptoken","");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(),true);
                    return true;
                }
                view.loadUrl(url);
                return true;// true表示当前webview可以处理打开新网页的请求，否则系统会调出系统默认的webbrowser处理URL
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger.d("JSWebViewClient----shouldOverrideUrlLoading-request:" + request.getUrl().toString());
                // webView中的页面跳转 给其指定一个WebViewClient(这样就不会跳出浏览器了)
                if(request.getUrl().toString().startsWith("esports")&&request.getUrl().toString().endsWith("login")){
                    SPUitls.putString("apptoken","");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(),true);
                    return true;
                }
                view.loadUrl(request.getUrl().toString());
                return true;// true表示当前webview可以处理打开新网页的请求，否则系统会调出系统默认的webbrowser处理URL
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时停止加载
                handler.cancel();
            }
        });
        webView_news.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // Downloads are not saved here; the URL goes to whatever app can view it, usually
                // a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
    }

    @Override
    public void productExchangeSuccess(NoDataBean noDataBean) {
        CustomTextDialog dialog = new CustomTextDialog(this,"兑换成功，请加入客服群123456789领取");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                RxBus.getDefault().post(new CustomRxEventT<>("updateuserdata", null));
                finish();
                OrderActivity.callactivity(ProtocolActivityXy.this);
            }
        });
        dialog.show();
    }

    @Override
    public void productExchangeFailure() {

    }

    @Override
    public String getShareType() {
        if(mType==NEWS_DETAIL){
            return "news";
        }else if(mType==ACTIVITY_DETAIL){
            return "activity";
        }else if(mType==COMPETITION_DETAIL){
            return "match";
        }else{
            return "";
        }
    }

    @Override
    public String getShareID() {
        return shareBean.getShareID();
    }

    @Override
    public void shareNewSuccess() {

    }


    public void initListener() {
        // throttleFirst passes the first tap and drops any further taps within the next 500 ms, so
        // a double tap cannot send two exchange requests.
        RxView.clicks(btnExchange).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                UserInfoBean userInfoBean = SPUitls.getuser();
                // With no stored user the page closes and login opens instead of exchanging.
                if(userInfoBean==null){
                    finish();
                    LoginActivity.callactivity(ProtocolActivityXy.this);
                    return;
                }
                // Picks the balance in the product's currency: price type 1 is diamonds, 2 gold, 4
                // grade. Any other price type leaves balance at 0, so every positive price counts
                // as too expensive.
                int balance=0;
                switch (product.getPriceType()){
                    case 1:
                        balance = (int) userInfoBean.getDiamond();
                        break;
                    case 2:
                        balance = (int) userInfoBean.getGold();
                        break;
                    case 4:
                        balance = (int) userInfoBean.getGrade();
                        break;
                }

                // Example: price type 2, price 100, gold 80: 80 < 100, so the recharge dialog
                // appears; with gold 100 the check passes and the exchange proceeds.
                if( balance < product.getPrice()){
                    CustomDialog customDialog = new CustomDialog(ProtocolActivityXy.this, new CustomDialog.CallListener() {
                        @Override
                        public void call() {
                            Intent intentRecharge = new Intent(ProtocolActivityXy.this, RechargeActivity.class);
                            startActivity(intentRecharge);
                        }
                    });
                    customDialog.show();

                }else{
                    // Product type 1 is exchanged at once by shop id; other products first need an
                    // address, so the address list is requested and getAddressSuccess continues
                    // the flow.
                    if(product.getType() == 0x01) {
                        exchangePresenter.productExchange(product.getShopId() + "");
                    }else{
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
     * The exchange button is also bound here but has no case, so this handler does nothing with
     * it; its clicks are handled by the throttled stream in initListener.
     */
    @OnClick({R.id.protocol_back_btn, R.id.btnLeft, R.id.btnRight,R.id.btn_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.protocol_back_btn:
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btnRight:
                // Opens the share dialog with the bean from the intent; after a share, the
                // "share_success" bus event triggers the server report.
                UmengUtil.ShareDialog(this,shareBean, shareListener);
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
        if(newsList.size()>0){
            ConfirmeInfoActivity.callActivity(this,product);
        }else{
            PerfectInfoActivity.callActivity(this,product);
        }
    }

    @Override
    public void getAddressFailure() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Despite its name, this is a WebChromeClient used only to drive the progress bar.
     */
    private class WebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar stays visible while loading and is hidden once progress reaches 100; the
            // null check skips updates if the view is absent.
            if (webPro != null) {
                webPro.setProgress(newProgress);
                if (newProgress == 100) {
                    webPro.setVisibility(View.GONE);
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
