/*
 * Shows a topic's full text on its own screen. callActivity passes the text under the "content"
 * extra, init writes that extra into the text view, and the back view closes the screen. No
 * presenter is created, because nothing is loaded here.
 */
package com.syretec.and.esport.business.ez.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;

public class TopicInfoAllActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;

    @BindView(R.id.tv_content)
    TextView tvContent;


    public static void callActivity(Context context, String content) {
        Intent intent = new Intent(context, TopicInfoAllActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_topicinfoall;

    }


    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {

        // The text arrives only through the intent, so the screen shows exactly what the caller
        // passed.
        tvContent.setText(getIntent().getStringExtra("content"));

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
