/*
 * Base class for screens: onCreate sets up the window, layout, view binding and presenter, then
 * runs the subclass hooks in a fixed order, and onDestroy ends the presenter, the RxBus
 * subscriptions and the bindings. Subclasses supply the layout, presenter, title and init code,
 * and the status-bar helpers switch between a coloured and a transparent bar.
 */
package com.syretec.and.esport.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base screen: binds the layout, creates and starts the presenter, keeps RxBus subscriptions.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * May be null when createPresenter returns none; every use here checks for that.
     */
    protected IBaseContract.Presenter basePresneter;
    /**
     * Subclasses add their RxBus subscriptions here so all of them are disposed together in
     * onDestroy.
     */
    protected CompositeDisposable rxBusCache;
    protected Activity mActivity;
    private Unbinder unbinder;

    /** Share result: a finished share is announced as "share_success" on the RxBus. */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            RxBus.getDefault().post(new CustomRxEventT<>("share_success", platform));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags come before setContentView so the first layout already uses them.
        initActivityFlags();
        setContentView(getLayoutID());
        // Binding needs the inflated layout, so it must follow setContentView.
        unbinder = ButterKnife.bind(this);
        mActivity = this;
        rxBusCache = new CompositeDisposable();
        // Attached before getIntentData, initTile and init so those hooks can use the presenter;
        // its onStart comes only after init has finished.
        basePresneter = createPresenter();
        if (basePresneter != null) {
            basePresneter.attachView(this);
        }
        getIntentData();
        initTile();
        init();
        if (basePresneter != null) {
            basePresneter.onStart();
        }
    }

    protected abstract IBaseContract.Presenter createPresenter();

    protected abstract int getLayoutID();

    protected abstract void initTile();

    protected abstract void init();

    /** Window set-up before the layout is set: a white status bar with dark icons. */
    protected void initActivityFlags() {
        // Translucent status is cleared so the colour set next takes effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setStatusBarColor(R.color.white);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    protected void getIntentData() {
    }

    protected void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    /** colorRes is a color resource id; 0 gives a transparent status bar. */
    protected void setStatusBarColor(int colorRes) {
        // The window must draw system bar backgrounds for setStatusBarColor to apply.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(colorRes == 0 ? Color.TRANSPARENT : getResources().getColor(colorRes));
    }

    /** Content is drawn under a transparent status bar. */
    protected void setStatusBarTranslucent() {
        // setSystemUiVisibility replaces every flag, so the light-status-bar flag set by
        // initActivityFlags is dropped here.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setStatusBarColor(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (basePresneter != null) {
            // The presenter is ended before this screen's subscriptions and view bindings are
            // released.
            basePresneter.onDestroy();
        }
        if (rxBusCache != null) {
            rxBusCache.dispose();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
