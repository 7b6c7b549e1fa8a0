/*
 * Shows the circle members layout without a presenter; its only behaviour is closing the screen
 * from the back button.
 */
package com.syretec.and.esport.business.ez.view;

import android.view.View;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;

public class CirclePeoplesActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected IBaseContract.Presenter createPresenter() {
        // No presenter is created, so this screen makes no requests.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.circlepeople_layout;
    }

    @Override
    protected void init() {
        findViewById(R.id.circle_manage_back_btn).setOnClickListener(this);
    }

    @Override
    protected void initTile() {

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back button id has a case, so clicks from any other view are ignored.
        switch (v.getId()){
            case R.id.circle_manage_back_btn:finish();
                break;
        }
    }
}
