/*
 * Shows product details as a web page inside a WebView, with a progress bar that fills while the
 * page loads. It has no presenter. init configures the WebView, attaches a chrome client that
 * drives webPro, and loads a fixed URL. The only click handled is the back button.
 */
package com.syretec.and.esport.business.market.view;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;

public class ProductDetailActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.btn_exchange)
    Button btnExchange;
    @BindView(R.id.webView_news)
    WebView webView_news;
    @BindView(R.id.web_pro)
    ProgressBar webPro;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initTile() {
        tvTitle.setText("商品详情");
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        initWebView();
    }

    /**
     * Turns on JavaScript, zoom with built-in controls, and wide-viewport overview mode, so the
     * page is first laid out at its full width and scaled to fit the screen.
     */
    public void initWebView() {
        WebSettings settings = webView_news.getSettings();
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 缩放
        settings.setBuiltInZoomControls(true);
        // 自适应屏幕 让网页大小适应手机屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置进度条
        webView_news.setWebChromeClient(new WebViewClient());
        // 加载需要显示的网页
        webView_news.loadUrl("https://www.baidu.com/");
    }

    /**
     * btn_exchange is bound here but has no case, so a tap on it does nothing.
     */
    @OnClick({R.id.btnLeft, R.id.btn_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    /**
     * Mirrors the page's load progress in webPro and hides the bar once progress reaches 100.
     */
    private class WebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Skips the progress update when webPro is null.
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
