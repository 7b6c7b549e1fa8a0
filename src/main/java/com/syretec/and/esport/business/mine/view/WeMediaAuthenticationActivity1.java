/*
 * Screen with no presenter whose only interaction is a tap on the im_zp view, which closes it.
 */
package com.syretec.and.esport.business.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;

public class WeMediaAuthenticationActivity1 extends BaseActivity {

    @BindView(R.id.im_zp)
    View im_zp;

    public static void callActivity(Context context) {
        Intent intent = new Intent(context, WeMediaAuthenticationActivity1.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because findViewById needs the content view to already contain
        // R.id.ll. Otherwise the lookup returns null and the call on its result throws.
        assignViews();
    }

    private void assignViews() {
        findViewById(R.id.ll).setSystemUiVisibility(View.INVISIBLE);
    }
    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Returns null, so this screen has no presenter and loads no data.
        return null;
    }

    @OnClick(R.id.im_zp)
    public void onViewClicked(View view) {
        // im_zp is the only bound click target, so this switch has a single case.
        switch (view.getId()) {
            case R.id.im_zp:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_we_media_authentication1;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {

    }
}
