/*
 * Screen that only shows activity_custom_channel_layout: it has no presenter, its title and init
 * hooks do nothing, and callactivity starts it with no extras.
 */
package com.syretec.and.esport.business.evideo.view;

import android.content.Context;
import android.content.Intent;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;

/**
 * 功能：自定义导航栏
 */
public class CustomChannelActivity extends BaseActivity {


    public static void callactivity(Context context) {
        Intent intent = new Intent(context, CustomChannelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_custom_channel_layout;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {

    }
}
