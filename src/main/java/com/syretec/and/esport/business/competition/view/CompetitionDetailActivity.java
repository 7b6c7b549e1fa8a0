/*
 * Shows one competition's detail screen: a WebView with an H5 page above three tabs of info,
 * matchup and record fragments, plus a share button. getIntentData reads match_id and type,
 * initTile builds h5url from them, and init then subscribes to RxBus, sets up and loads the
 * WebView and builds the pager, so these steps must run in that order. A file request from the
 * page goes through MyWebChromeClient into openFileInput and the gallery picker. onActivityResult
 * then compresses the chosen image and hands its Uri back through onActivityCallBack to whichever
 * stored callback is set.
 */
package com.syretec.and.esport.business.competition.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.competition.TouchWebView;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.home.contract.ShareContract;
import com.syretec.and.esport.business.home.presenter.SharePresenter;
import com.orhanobut.logger.Logger;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.empty.AndroidJs;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.ShareBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.ImgUtil;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.UmengUtil;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.widget.NoScrollViewPager;
import com.syretec.and.esport.widget.PopUpWindowAlertDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ShareContract.View for the presenter built in createPresenter; getShareType and
 * getShareID supply "match" and the match id read from the intent.
 */
public class CompetitionDetailActivity extends BaseActivity implements ShareContract.View {

    /**
     * callActivity stores the whole row bean under this key, but getIntentData reads only the
     * match_id and type extras, so rowBea is filled later by the info fragment instead.
     */
    public static final String EXTRA_COMPETITION_ROW_BEAN = "competitionRowBean";
    public static final String EXTRA_MATCH_ID = "matchID";
    public static final String EXTRA_MATCH_TYPE = "type";
    @BindView(R.id.competition_detail_tablayout)
    SegmentTabLayout competition_detail_tablayout;
    @BindView(R.id.competition_detail_viewpager)
    NoScrollViewPager competition_detail_viewpager;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.webView_details)
    TouchWebView webViewDetails;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.imgPic)
    ImageView imgPic;
    @BindView(R.id.ll_pic)
    LinearLayout ll_pic;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    /**
     * Order matters: index 0, 1 and 2 match mTitles and the tab positions, and the tab listener
     * casts index 2 to CompetitionDetailMineFragment.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private CompetitionDetailInfoFragment detailInfoFragment;
    private CompetitionDetailAgainstFragment detailAgainstFragment;
    private CompetitionDetailMineFragment detailMineFragment;
    private TitlePagerAdapter pagerAdapter;
    /**
     * Three tab titles in the same order as the fragments added in initViewpage.
     */
    private String[] mTitles = {"详情", "对阵", "战绩"};
    private String matchId;
    /**
     * getIntentData overwrites this default with getStringExtra, which gives null when the
     * launching intent has no type extra.
     */
    private String type = "3";
    public static final int TYPE_CAMERA = 1;
    /**
     * Request code that sends a result to the image branch of onActivityResult; any other code is
     * passed to UMShareAPI.
     */
    public static final int REQUEST_CODE_FILE_PICKER = 3;
    private AndroidJs androidJs;
    /**
     * Single-Uri callback from the openFileChooser overloads; MyWebChromeClient passes null for
     * one of the two callbacks on each request, so at most one is set after openFileInput.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Uri[] callback from onShowFileChooser; onActivityCallBack prefers this one when both are
     * set.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private RxPermissions rxPermissions;
    /**
     * Requested by initPermission and requested again from the type-1 alert dialog's positive
     * button.
     */
    private String[] permissions = new String[]{};
    /**
     * Set by the info fragment's callback; stays null until that arrives, and while null the share
     * button does nothing.
     */
    private CompetitionRowBean rowBea;

    /**
     * Any message hides the loading-gif container; onPageFinished posts one 500 ms after each page
     * load, and the method returns false so no message counts as consumed.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg != null) {
                if (ll_pic.getVisibility() == View.VISIBLE) {
                    ll_pic.setVisibility(View.GONE);
                }
            }
            return false;
        }
    });
    /**
     * Created as a side effect of createPresenter and used when a share_success event arrives.
     */
    private ShareContract.Presenter SharePresenter;
    private String h5url = "";

    /**
     * Also stores the row bean, but only the match_id and type extras are read back; the type
     * number is turned into a string by concatenation, e.g. 2 becomes "2".
     */
    public static void callActivity(Context context, CompetitionRowBean rowBean) {
        Intent intent = new Intent(context, CompetitionDetailActivity.class);
        intent.putExtra(EXTRA_COMPETITION_ROW_BEAN, rowBean);
        intent.putExtra("match_id", rowBean.getMatchId());
        intent.putExtra("type", "" + rowBean.getType());
        context.startActivity(intent);
    }

    /**
     * Returns null so the base class gets no presenter; the share presenter is kept in its own
     * field instead.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        SharePresenter = new SharePresenter(this);
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_competition_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Converts the int id to a String because getIntentData reads it with getStringExtra, which
     * would return null for an int extra.
     */
    public static void callactivity(Context context, int match_id, String type) {
        Intent intent = new Intent(context, CompetitionDetailActivity.class);
        intent.putExtra("match_id", String.valueOf(match_id));
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void callactivity(Context context, String match_id, String type) {
        Intent intent = new Intent(context, CompetitionDetailActivity.class);
        intent.putExtra("match_id", match_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initTile() {
        h5url = H5AddressUtils.getDetailinfo(matchId, type);
    }

    public void loadUrl(String mUrl) {
        webViewDetails.loadUrl(mUrl);
    }

    /**
     * Shows the asset loading gif, enables JavaScript and exposes androidJs to page script under
     * the name AndroidJs. It installs the URL, SSL and file-chooser handlers and ends by loading
     * h5url, so h5url must be set before this runs.
     */
    public void initWebView() {
        String gifFilePath = "file:///android_asset/loading.gif";
        GlideUtil.getInstance().setIcon(hashCode(), imgPic, gifFilePath);
        WebSettings webSettings = webViewDetails.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        androidJs = new AndroidJs(this);
        androidJs.toPay();
        webViewDetails.addJavascriptInterface(androidJs, "AndroidJs");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, lets an HTTPS page load some HTTP content in compatibility mode
            // instead of blocking all of it.
            webViewDetails.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webViewDetails.setWebChromeClient(new MyWebChromeClient());
        webViewDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("--------------:", url);
                if (url.startsWith("esports") && url.endsWith("login")) {
                    SPUitls.putString("apptoken", "");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(), true);
                } else {
                    view.loadUrl(url);
                }
                // Returning true after loading the URL ourselves keeps the WebView from handling
                // the navigation a second time.
                return true;
            }

            @RequiresApi(api = 21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.e("--------------2:", request.getMethod() + "=========" + request.getRequestHeaders() + "==========" + request.getUrl());
                String url = request.getUrl().toString();
                // The login rule is checked first, so an esports URL ending in "login" opens login
                // even if it also contains "?id=".
                if (url.startsWith("esports") && url.endsWith("login")) {
                    SPUitls.putString("apptoken", "");
                    UserHelper.getInstance().clearAllUser();
                    LoginActivity.callactivity(BaseApplication.getAppContext(), true);
                } else if (url.startsWith("esports") && url.indexOf("?id=") != -1) {
                    String[] split = url.split("id=");
                    EVideoDetailActivity.callactivity(CompetitionDetailActivity.this, Integer.parseInt(split[1]));
                } else {
                    view.loadUrl(request.getUrl().toString());

                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // handler is null after onDestroy, so a page that finishes loading late does not
                // post to a released handler.
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(0, 500);
                    Log.d("---------", "onPageFinished");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load for any certificate error, so such pages never show
                // and onPageFinished may not post the hide message.
                handler.cancel();
            }
        });
        webview();
    }

    /**
     * Reloads the URL built in initTile; the refresh and enter_pay_enter RxBus events call this.
     */
    public void webview() {
        webViewDetails.loadUrl(h5url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending chooser callback gets null so the page is not left waiting on a picker that
        // can no longer return.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        Glide.get(this).clearMemory();
        // Removes the delayed hide message so it cannot touch views after the activity is
        // destroyed, then drops the handler so onPageFinished skips posting.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    // Cancels any pending upload callbacks, keeps the new ones and opens the image picker
    @SuppressLint("NewApi")
    protected void openFileInput(ValueCallback<Uri> fileUploadCallbackFirst,
                                 ValueCallback<Uri[]> fileUploadCallbackSecond, boolean allowMultiple) {
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
        }
        mUploadMessage = fileUploadCallbackFirst;

        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackAboveL = fileUploadCallbackSecond;

        // ACTION_PICK on external images limits the choice to gallery images; allowMultiple is not
        // passed on, so one image comes back.
        Intent content = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(content, REQUEST_CODE_FILE_PICKER);
    }

    /**
     * Routes both chooser paths to openFileInput: the openFileChooser overloads chain down to the
     * three-argument form with the single-Uri callback, and onShowFileChooser passes the Uri[]
     * callback.
     */
    private class MyWebChromeClient extends WebChromeClient {

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, null);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooser(uploadMsg, acceptType, null);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileInput(uploadMsg, null, false);
        }

        @SuppressLint("NewApi")
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView this activity will invoke filePathCallback; on
            // older APIs false leaves the request unhandled here.
            if (Build.VERSION.SDK_INT >= 21) {
                boolean allowMultiple = fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;
                openFileInput(null, filePathCallback, allowMultiple);
            } else {
                return false;
            }
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Wraps the single Uri in a one-element array for the Uri[] callback and clears whichever
     * callback it used, so each callback gets exactly one value; with no callback pending it only
     * shows a toast.
     */
    public void onActivityCallBack(Uri uri) {
        if (mUploadCallbackAboveL != null) {
            Uri[] uris = {uri};
            mUploadCallbackAboveL.onReceiveValue((uris));
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(uri);//通知网页进行文件上传操作
            mUploadMessage = null;
        } else {
            Toast.makeText(this, "无法获取数据", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void getIntentData() {
        // getStringExtra returns null for a missing key, so a caller that omits match_id leaves
        // matchId null for the URL and all three fragments.
        matchId = getIntent().getStringExtra("match_id");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void init() {
        // Subscribes to events first, then loads the page and builds the pager, so refresh or
        // payment events posted after setup reach a configured WebView.
        initRxBus();
        initWebView();
        initViewpage();
    }

    public static final int SELECT_PIC_BY_TACK_PHOTO = 100;

    private void initRxBus() {
        // Every event object is cast to CustomRxEventT. Payment events reload androidJs.getMurl(),
        // share_success reports the share, and competitionDetailRefresh or enter_pay_enter reload
        // h5url. The message ids differ, so one event triggers at most one action.
        Disposable rxSubscription = RxBus.getDefault().toObservable().map(new Function<Object, CustomRxEventT>() {
            @Override
            public CustomRxEventT apply(@NonNull Object o) throws Exception {
                return (CustomRxEventT) o;
            }
        }).subscribe(new Consumer<CustomRxEventT>() {
            @Override
            public void accept(@NonNull CustomRxEventT customRxEventT) throws Exception {
                if (customRxEventT != null) {
                    if ("enter_pay_alipay".equals(customRxEventT.getMessageId()) || "enter_pay_wx".equals(customRxEventT.getMessageId())) {
                        if (androidJs != null) {
                            loadUrl(androidJs.getMurl());
                        }
                    } else if ("share_success".equals(customRxEventT.getMessageId())) {
                        SharePresenter.shareNews();
                    }
                    if ("competitionDetailRefresh".equals(customRxEventT.getMessageId())) {
                        webview();
                    } else if ("enter_pay_enter".equals(customRxEventT.getMessageId())) {
                        webview();
                    }

                }
            }
        });
        // Kept in the base class's rxBusCache together with its other subscriptions.
        rxBusCache.add(rxSubscription);


    }

    /**
     * Requests each entry of permissions; every denied one opens the type-1 dialog, which asks
     * again with request code 1.
     */
    private void initPermission() {
        rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (!permission.granted) {
                            showAlertDialog("需要开启相应权限", 1);
                        }
                    }
                });

    }


    /**
     * Builds the three fragments with the same matchId and adds them in title order. Tab 2 needs a
     * signed-in user: without one it opens LoginActivity, otherwise it refreshes the record
     * fragment.
     */
    private void initViewpage() {
        detailInfoFragment = CompetitionDetailInfoFragment.newInstance(matchId);
        detailInfoFragment.setDetailCallBack(new CompetitionDetailInfoFragment.CompetitionDetailCallBack() {
            @Override
            public void callBackDetail(CompetitionRowBean competitionRowBean) {
                rowBea = competitionRowBean;

            }
        });
        detailAgainstFragment = CompetitionDetailAgainstFragment.newInstance(matchId);
        detailMineFragment = CompetitionDetailMineFragment.newInstance(matchId);
        competition_detail_tablayout.setTabData(mTitles);
        mFragments.add(detailInfoFragment);
        mFragments.add(detailAgainstFragment);
        mFragments.add(detailMineFragment);
        // With three pages, a limit of 2 keeps every fragment alive from any page, so switching
        // tabs does not recreate them.
        competition_detail_viewpager.setOffscreenPageLimit(2);
        competition_detail_viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        competition_detail_tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                competition_detail_viewpager.setCurrentItem(position);
                if (position == 2) {
                    if (UserHelper.getInstance().getUser() == null) {
                        LoginActivity.callactivity(CompetitionDetailActivity.this, true);
                    } else {
                        ((CompetitionDetailMineFragment) mFragments.get(2)).onRefresh();

                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        competition_detail_viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });

        competition_detail_viewpager.setCurrentItem(0);
    }

    /**
     * Serves pages straight from mFragments and titles from mTitles, so both must keep the same
     * length and order.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    @OnClick({R.id.btnLeft, R.id.btnRight})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btnRight:
                // Sharing needs the row bean from the info fragment; a tap before it arrives is
                // ignored.
                if (rowBea != null) {
                    UmengUtil.ShareDialog(this, getShareBean(), shareListener);
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_FILE_PICKER:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Log.e("-------------uri", ImgUtil.handleImageOnKitKat2(this, data).toString());
                        String imageFilePath = "";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//手机系统版本大于4.4
                            imageFilePath = ImgUtil.handleImageOnKitKat(this, data);

                        } else {
                            imageFilePath = ImgUtil.handleImageBeforeKitKat(this, data);
                        }
                        String filepath = ImgUtil.compressImage(imageFilePath, imageFilePath, 100);
                        Log.e("-------------uri2", filepath);
                        // Must match the FileProvider authority declared for this package, e.g.
                        // "<package>.fileprovider".
                        final String authority = getPackageName() + ".fileprovider";//authorities属性
                        Uri uri = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(this, authority, new File(filepath));
                        } else {
                            uri = Uri.fromFile(new File(filepath));
                        }
                        Log.e("-------------uri3", uri.toString());

                        onActivityCallBack(uri);
                    }
                } else {
                    if (mUploadCallbackAboveL != null) {//如果上传文件夹被取消了
                        mUploadCallbackAboveL.onReceiveValue(null);//通知网页，不用再执行后续操作
                        mUploadCallbackAboveL = null;
                    } else if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                }
                break;
            default:
                UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @android.support.annotation.NonNull String[] permissions, @android.support.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && Build.VERSION.SDK_INT >= 23) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                boolean b = shouldShowRequestPermissionRationale(permissions[0]);
                if (!b) {
                    showAlertDialog("请在-应用设置-权限中，允许使用", 2);
                } else {
                    finish();
                    return;
                }
            } else {
                showToast("权限获取成功");
            }

        }
    }

    /**
     * Builds the share payload from the row bean: match name as both title and content, list
     * picture as image, and an H5 match URL from id and type as the target.
     */
    private ShareBean getShareBean() {
        String shareUrl = H5AddressUtils.getMatchDetails(rowBea.getMatchId(), rowBea.getType());
        ShareBean shareBean = new ShareBean();
        shareBean.setShareID(rowBea.getMatchId());
        shareBean.setShareImageUrl(rowBea.getListPictureAddr());
        shareBean.setShareTitle(rowBea.getMatchName());
        shareBean.setShareContent(rowBea.getMatchName());
        shareBean.setTargetUrl(shareUrl);
        return shareBean;

    }

    @Override
    public String getShareType() {
        return "match";
    }

    @Override
    public String getShareID() {
        return matchId;
    }


    @Override
    public void shareNewSuccess() {

    }

    /**
     * Type 1 re-requests the permissions and type 2 opens app settings; the negative button always
     * finishes the activity.
     */
    private void showAlertDialog(String message, final int type) {
        PopUpWindowAlertDialog.Builder builder = new PopUpWindowAlertDialog.Builder(this);
        builder.setMessage(message, 18);
        builder.setTitle(null, Gravity.NO_GRAVITY);
        builder.setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (type) {
                    case 1:
                        ActivityCompat.requestPermissions(CompetitionDetailActivity.this, permissions, 1);
                        break;
                    case 2:
                        goToAppSetting();
                        break;
                }
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.create().show();
    }

    /**
     * Opens this app's system settings page; its result comes back with request code 1 and falls
     * into the default UMShareAPI branch of onActivityResult.
     */
    private void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 1);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
