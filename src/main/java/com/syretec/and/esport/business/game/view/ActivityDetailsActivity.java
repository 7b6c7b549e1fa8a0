/*
 * Shows a web page in a WebView for a product, news item, activity or competition, chosen by an
 * int type in the launching Intent. For products it shows an exchange button that checks the
 * stored user's balance and then either exchanges directly or looks up a delivery address; the
 * other three types get a share button, and an RxBus "share_success" event reports the share.
 * BaseActivity's hooks read the intent extras and set the title, and then init() configures the
 * WebView and loads the URL. Web file-upload requests are parked in two callback fields until the
 * pick/camera dialog, the camera permission request or onActivityResult hands them a Uri or null
 * and clears them.
 */
package com.syretec.and.esport.business.game.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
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
import com.syretec.and.esport.business.competition.pic.IWebChromeClient;
import com.syretec.and.esport.business.competition.pic.IWebChromeClientCallBack;
import com.syretec.and.esport.business.competition.pic.ImageUtil;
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
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.ToastUtil;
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

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 活动详情
 */
public class ActivityDetailsActivity extends BaseActivity implements MarketAddressGetContract.View, ShareContract.View, MarkExchangeContract.View {


    /**
     * Views bound by ButterKnife from R.layout.activity_details; they are usable only after
     * binding, which is why getIntentData can already change linBtn and the WebView's layout
     * params.
     */
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    /**
     * One WebView serves all four detail types; for PRODUCT_DETAIL, getIntentData gives it a 50dp
     * bottom margin and makes linBtn visible.
     */
    @BindView(R.id.webView_news)
    WebView webView_news;
    @BindView(R.id.btn_exchange)
    Button btnExchange;
    /**
     * Tracks page load progress from the chrome client and is hidden at 100; nothing here makes it
     * visible again for later navigations.
     */
    @BindView(R.id.web_pro)
    ProgressBar webPro;
    @BindView(R.id.lin_btn)
    LinearLayout linBtn;

    /**
     * Extra keys shared by callActivity, which writes them, and getIntentData, which reads them,
     * so both sides stay in step.
     */
    public static final String EXTRA_TITLE = "extraTitle";
    public static final String EXTRA_URL = "extraUrl";
    public static final String EXTRA_TYPE = "extraType";
    public static final String EXTRA_PRODUCT = "extraProduct";
    public static final String EXTRA_SHAREBEAN = "extraShareBean";

    /**
     * Values for EXTRA_TYPE: PRODUCT_DETAIL turns on the exchange flow, and the other three turn
     * on sharing, with share types "news", "activity" and "match". Any other value, including the
     * default 0 from getIntExtra, gets neither.
     */
    public static final int PRODUCT_DETAIL = 1;
    public static final int NEWS_DETAIL = 2;
    public static final int ACTIVITY_DETAIL = 3;
    public static final int COMPETITION_DETAIL = 4;


    /**
     * Set only when mType is PRODUCT_DETAIL; the exchange click handler and getAddressSuccess both
     * read it.
     */
    private ProductBean.RowsBean product;

    /**
     * Packs every argument into the Intent and starts this screen; product is read back as
     * Serializable and shareBean as Parcelable, and type should be one of the *_DETAIL constants.
     */
    public static void callActivity(Context context, String title, String url, @Nullable int type, ProductBean.RowsBean product, ShareBean shareBean) {
        Intent intent = new Intent(context, ActivityDetailsActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_PRODUCT, product);
        intent.putExtra(EXTRA_SHAREBEAN, shareBean);
        context.startActivity(intent);
    }


    private String mTitle;
    private String mUrl;
    private int mType;
    /**
     * Three presenters share this view; only mPresenter goes back to BaseActivity, and the other
     * two are called directly through these fields.
     */
    private MarketAddressGetContract.Presenter mPresenter;
    private MarkExchangeContract.Presenter exchangePresenter;
    private ShareContract.Presenter SharePresenter;
    private ShareBean shareBean;

    /**
     * Builds all three presenters with this activity as their view but returns only the address
     * presenter as the base presenter.
     */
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
        mType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        if (mType == PRODUCT_DETAIL) {
            product = (ProductBean.RowsBean) getIntent().getSerializableExtra(EXTRA_PRODUCT);
            linBtn.setVisibility(View.VISIBLE);
            // The cast needs the WebView's parent to be a RelativeLayout; otherwise it throws
            // ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)webView_news.getLayoutParams();
            layoutParams.setMargins(0,0,0, DisplayUtil.dip2px(50));
            webView_news.setLayoutParams(layoutParams);

        }
        // shareBean stays null when the extra is absent, and getShareID and the share dialog both
        // read it.
        if (getIntent().hasExtra(EXTRA_SHAREBEAN)) {
            shareBean = getIntent().getParcelableExtra(EXTRA_SHAREBEAN);
        }

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void initTile() {
        tvTitle.setText(mTitle);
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
        Log.e("-------", mUrl);
        webView_news.loadUrl(mUrl);

    }

    /**
     * Subscribes to every RxBus event; the map step casts each posted object to CustomRxEventT.
     * The Disposable goes into rxBusCache so BaseActivity can manage it with the other
     * subscriptions.
     */
    private void initRxBus() {
        Disposable rxSubscription = RxBus.getDefault().toObservable()
                .map(new Function<Object, CustomRxEventT>() {
                    @Override
                    public CustomRxEventT apply(@NonNull Object o) throws Exception {
                        return (CustomRxEventT) o;
                    }
                }).subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@NonNull CustomRxEventT customRxEventT) throws Exception {
                        if (customRxEventT == null) {
                            return;
                        }

                        // Only shareable types act on "share_success"; any other message, such as
                        // the "updateuserdata" this screen posts after an exchange, is ignored
                        // here.
                        if ((mType == NEWS_DETAIL || mType == ACTIVITY_DETAIL || mType == COMPETITION_DETAIL)) {
                            if ("share_success".equals(customRxEventT.getMessageId())) {
                                SharePresenter.shareNews();
                            }
                        }


                    }
                });
        rxBusCache.add(rxSubscription);

    }

    /**
     * Loads another URL into the same WebView and reuses its configured clients and settings.
     */
    public void loadUrl(String mUrl) {
        webView_news.loadUrl(mUrl);
    }

    public void initWebView() {
        WebSettings webSettings = webView_news.getSettings();
        webSettings.setSupportZoom(true);

        // JavaScript is enabled and an AndroidJs instance is exposed to page scripts under the
        // global name "AndroidJs", which page scripts must use exactly.
        webSettings.setJavaScriptEnabled(true);
        AndroidJs androidJs = new AndroidJs(this);
        androidJs.toPay();
        webView_news.addJavascriptInterface(androidJs, "AndroidJs");

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        // A wide viewport with overview mode lays the page out at its own viewport width and zooms
        // out to fit the screen; SINGLE_COLUMN further reflows content into one column.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView_news.requestFocus();
        webView_news.setWebChromeClient(new WebViewClient());

        // On API 21 and up, compatibility mode lets an HTTPS page load some HTTP subresources;
        // older versions keep the platform default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView_news.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView_news.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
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


            // The WebResourceRequest overload is the one WebView calls on newer platform versions;
            // it applies the same rule as the String overload to the request's URL string.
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

            // Any certificate error stops the load instead of going on, so such pages never
            // render.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时取消加载
                handler.cancel();
            }

        });


        // Replaces the chrome client set above with an IWebChromeClient that drives the progress
        // bar, logs titles and sends upload requests to mCallBack: openFileChooser passes one Uri
        // callback, and onShowFileChooser passes a Uri[] callback.
        webView_news.setWebChromeClient(new IWebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Logger.d("newProgress=" + newProgress);
                if (webPro != null) {
                    webPro.setProgress(newProgress);
                    if (newProgress == 100) {
                        webPro.setVisibility(View.GONE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Logger.d("FloatWindow，onReceivedTitle:" + title);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                if (mCallBack != null)
                    mCallBack.openFileChooserCallBack(uploadMsg, acceptType);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app will answer filePathCallback, so each
                // path below must end by calling onReceiveValue, with null when there is no file.
                if (mCallBack != null)
                    mCallBack.openFileChooserCallBackL(filePathCallback, fileChooserParams);

                return true;
            }
        });
        // Downloads are not handled in-app; the URL is handed as a browsable ACTION_VIEW intent to
        // whatever activity resolves it.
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
    public void productExchangeSuccess(NoDataBean noDataBean) {
        CustomTextDialog customDialog = new CustomTextDialog(this, "兑换成功，请加入客服群100000000领取");
        // Outside taps cannot cancel the dialog, so the follow-up in onCancel runs only through
        // the dialog's other cancel paths.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                RxBus.getDefault().post(new CustomRxEventT<>("updateuserdata", null));
                finish();
                OrderActivity.callactivity(ActivityDetailsActivity.this);
            }
        });
        customDialog.show();


    }

    @Override
    public void productExchangeFailure() {

    }

    @Override
    public void shareNewSuccess() {

    }

    @Override
    public String getShareType() {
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

    /**
     * Plain WebChromeClient that moves webPro with load progress and hides it once progress
     * reaches 100.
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

    /**
     * throttleFirst(500 ms) passes the first click and drops any further clicks within the next
     * 500 ms, so a quick double tap starts only one exchange or address lookup.
     */
    public void initListener() {
        RxView.clicks(btnExchange).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                
            }

            @Override
            public void onNext(Object o) {
                // With no stored user, the screen closes and opens login instead of checking a
                // balance.
                UserInfoBean userInfoBean = SPUitls.getuser();
                if (userInfoBean == null) {
                    finish();
                    LoginActivity.callactivity(ActivityDetailsActivity.this);
                    return;
                }
                // priceType 1 uses diamonds, 2 gold and 4 grade, and the int cast drops any
                // fraction; for example, gold 99.9 gives a balance of 99, so a price of 100 opens
                // the recharge dialog. Any other priceType leaves the balance at 0.
                int balance = 0;
                switch (product.getPriceType()) {
                    case 1: {
                        balance = (int) userInfoBean.getDiamond();
                        break;
                    }
                    case 2: {
                        balance = (int) userInfoBean.getGold();
                        break;
                    }
                    case 4: {
                        balance = (int) userInfoBean.getGrade();
                    }
                }
                if (balance < product.getPrice()) {
                    // The dialog's callback opens RechargeActivity, and this screen stays open
                    // underneath.
                    CustomDialog customDialog = new CustomDialog(ActivityDetailsActivity.this, new CustomDialog.CallListener() {
                        @Override
                        public void call() {
                            Intent intentRecharge = new Intent(ActivityDetailsActivity.this, RechargeActivity.class);
                            startActivity(intentRecharge);
                        }
                    });
                    customDialog.show();
                } else {
                    // Type 1 is exchanged at once by shopId, sent as a string; other types first
                    // need a delivery address, fetched by getAddress and handled in
                    // getAddressSuccess.
                    if (product.getType() == 1) {//type 1卡密 2实物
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
     * btnLeft closes the screen and btnRight opens the share dialog with shareBean;
     * layoutRightCustom is bound to this handler but has no case, so its clicks do nothing.
     */
    @OnClick({R.id.btnLeft, R.id.btnRight, R.id.layoutRightCustom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                this.finish();
                break;
            case R.id.btnRight:
                UmengUtil.ShareDialog(ActivityDetailsActivity.this, shareBean, shareListener);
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
        if (newsList.size() > 0) {
            ConfirmeInfoActivity.callActivity(this, product);
        } else {
            PerfectInfoActivity.callActivity(this, product);
        }
    }

    @Override
    public void getAddressFailure() {

    }

    //相册和相机资源.
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;
    /**
     * Request codes for album picking (0) and camera capture (1); onActivityResult handles both in
     * the same way.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0;

    /**
     * Holds the last intent launched from showOptions, so ImageUtil.retrievePath can resolve the
     * chosen file from it together with the returned data.
     */
    private Intent mSourceIntent;
    /**
     * The single-Uri callback comes from openFileChooser and the Uri[] callback from
     * onShowFileChooser; each is set to null once answered so it is never answered twice.
     */
    private ValueCallback<Uri> mUploadMsg;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Set to true the first time the Uri[] path is used; nothing here resets it.
     */
    private boolean isLOLLILOP = false;
    /**
     * Parks the WebView's callback in the matching field and then runs showOptions, which may ask
     * for the camera permission first.
     */
    public IWebChromeClientCallBack mCallBack = new IWebChromeClientCallBack() {
        @Override
        public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMsg = uploadMsg;
            showOptions();
        }

        @Override
        public void openFileChooserCallBackL(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            mUploadCallbackAboveL = filePathCallback;
            isLOLLILOP = true;
            showOptions();
        }
    };

    /**
     * Umeng gets every result first so share flows can finish; then any non-OK result, such as a
     * cancelled pick, answers both pending upload callbacks with null and clears them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            }

            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE:
            case REQUEST_CODE_IMAGE_CAPTURE:
                try {
                    // With no pending upload callback there is nothing to answer, so a result for
                    // code 0 or 1 is ignored.
                    if (mUploadMsg == null && mUploadCallbackAboveL == null)
                        return;
                    String sourcePath = ImageUtil.retrievePath(ActivityDetailsActivity.this, mSourceIntent, data);
                    // An empty path or a missing file answers the pending callbacks with null
                    // rather than passing a Uri that does not point to a file.
                    if (TextUtils.isEmpty(sourcePath) || !new File(sourcePath).exists()) {
                        Logger.e("sourcePath empty or not exists.");
                        if (mUploadMsg != null) {
                            mUploadMsg.onReceiveValue(null);
                            mUploadMsg = null;
                        }
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(null);
                            mUploadCallbackAboveL = null;
                        }
                        break;
                    }


                    Uri uri = Uri.fromFile(new File(sourcePath));

                    // The Uri[] callback is preferred when the newer path was used; otherwise each
                    // pending callback gets the file Uri in its own form.
                    if (isLOLLILOP && mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{uri});
                        mUploadCallbackAboveL = null;
                    } else {
                        if (mUploadMsg != null) {
                            mUploadMsg.onReceiveValue(uri);
                            mUploadMsg = null;
                        }

                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{uri});
                            mUploadCallbackAboveL = null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mUploadMsg != null) {
                        mUploadMsg.onReceiveValue(null);
                        mUploadMsg = null;
                    }

                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(null);
                        mUploadCallbackAboveL = null;
                    }
                }
                break;
        }
    }

    /**
     * Returns true only when the permission is granted; any exception is printed and counts as not
     * granted.
     */
    public boolean checkMPermission(Context ctx, String permName) {
        try {
            int permission = ContextCompat.checkSelfPermission(ctx,
                    permName);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @SuppressLint("NewApi")
    public void showOptions() {
        Log.e("--------CAMERA", checkMPermission(ActivityDetailsActivity.this, Manifest.permission.CAMERA) + "");

        if (checkMPermission(ActivityDetailsActivity.this, Manifest.permission.CAMERA)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivityDetailsActivity.this);
            // Dismissing the dialog without a choice answers the parked callbacks with null.
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mUploadMsg != null) {
                        mUploadMsg.onReceiveValue(null);
                        mUploadMsg = null;
                    }

                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(null);
                        mUploadCallbackAboveL = null;
                    }
                }
            });

            alertDialog.setTitle("选择");
            alertDialog.setItems(new String[]{"相册", "拍照"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Item 0 ("相册") launches the picture chooser; any other index ("拍照") launches
                    // the camera capture intent.
                    if (which == 0) {
                        mSourceIntent = ImageUtil.choosePicture();
                        startActivityForResult(mSourceIntent, REQUEST_CODE_PICK_IMAGE);
                    } else {
                        Log.e("---------CAMERA 权限问题",  EasyPermissions.getInstance().hasPermissions(ActivityDetailsActivity.this, Manifest.permission.CAMERA) + "");
                        mSourceIntent = ImageUtil.takeBigPicture();
                        startActivityForResult(mSourceIntent, REQUEST_CODE_IMAGE_CAPTURE);
                    }
                }
            });

            alertDialog.show();
        } else {
            ActivityCompat.requestPermissions(ActivityDetailsActivity.this, new String[]{Manifest.permission.CAMERA},100);
        }
    }


    /**
     * Handles only request code 100: when permission is granted for CAMERA, it reopens
     * showOptions; when it is denied, it shows a toast and answers the parked callbacks with null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                Logger.d("BaseActivity_onPermissionResult:" + permission);
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Manifest.permission.CAMERA.equals(permission)) {
                        showOptions();

                    }

                } else {
                    if (Manifest.permission.CAMERA.equals(permission)) {
                        ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                        if (mUploadMsg != null) {
                            mUploadMsg.onReceiveValue(null);
                            mUploadMsg = null;
                        }
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(null);
                            mUploadCallbackAboveL = null;
                        }
                    }
                }

            }
        }
    }
}
