/*
 * Screen titled 我的收益 that only sets up its header and closes when the left header button is
 * tapped. It has no presenter and requests no data.
 */
package com.syretec.and.esport.business.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;

public class WeMediaAuthenticationActivity2 extends BaseActivity {
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;

    public static void callActivity(Context context) {
        Intent intent = new Intent(context, WeMediaAuthenticationActivity2.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the content view must already contain R.id.ll, or the
        // call on the lookup result throws.
        assignViews();

        // The title and right-button setup are done here rather than in initTile, which is left
        // empty. The bound fields must already be set at this point, or these calls throw a
        // NullPointerException.
        tvTitle.setText("我的收益");
        btnRight.setVisibility(View.GONE);

    }

    private void assignViews() {
        findViewById(R.id.ll).setSystemUiVisibility(View.INVISIBLE);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Returns null, so nothing on this screen talks to a presenter.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_we_media;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick(R.id.btnLeft)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // btnLeft is the only bound click target, and tapping it just closes the screen.
            case R.id.btnLeft:
                finish();
                break;
        }
    }
}
