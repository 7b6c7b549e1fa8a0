/*
 * Shows the about screen: a title bar, the app's version name, and tappable rows that open the
 * user agreement page, open the feedback screen, or copy one of two group numbers to the
 * clipboard. It has no presenter, so all of its behaviour sits in the click handler. ButterKnife
 * injects the views in onCreate, and the handler tells them apart by id.
 */
package com.syretec.and.esport.business.personal.setting.about;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.utils.APKVersionCodeUtils;
import com.syretec.and.esport.utils.H5AddressUtils;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.rihtTitle)
    TextView rihtTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.about_us_tv_version_name)
    TextView about_us_tv_version_name;
    @BindView(R.id.protocol)
    TextView protocol;
    @BindView(R.id.feedback)
    RelativeLayout feedback;
    @BindView(R.id.tv_qq_group)
    TextView tvQqGroup;
    @BindView(R.id.tv_qq_group1)
    TextView tvQqGroup1;

    /**
     * No presenter is used on this screen, so null is handed to the base class in place of one.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_about_us;
    }

    /**
     * Only the title text is shown in the title bar; the image title and the right button are
     * hidden.
     */
    @Override
    protected void initTile() {
        tvTitle.setText(R.string.activity_about_title);
        tvTitle.setVisibility(View.VISIBLE);
        imgTitle.setVisibility(View.GONE);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        // Shows the version name that APKVersionCodeUtils returns for this context.
        about_us_tv_version_name.setText(APKVersionCodeUtils.getVersionName(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds each annotated view by id in this activity's window, and a required
        // view that is missing makes the bind throw.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all five ids, and the switch picks the action; a click from any other
     * view falls through and does nothing.
     */
    @OnClick({R.id.btnLeft, R.id.protocol, R.id.feedback,R.id.tv_qq_group,R.id.tv_qq_group1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.protocol:
                // Opens the agreement in ProtocolActivity, with the title from resources and the
                // address from H5AddressUtils; the trailing 0 and the two nulls are passed through
                // unchanged.
                ProtocolActivity.callActivity(this,
                        getString(R.string.activity_about_appdeal_h5), H5AddressUtils.getUserAgreementE(),0,null,null);
                break;
            case R.id.feedback:
                FeedBackActivity.callactivity(this);
                break;
            case R.id.tv_qq_group:
                // The text currently shown in the row is copied as plain text under the label
                // "Label", which replaces any earlier primary clip, and then a long toast is
                // shown.
                ClipboardManager clipboardManager = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", tvQqGroup.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_LONG).show();
                break;
            // Same steps as the row above, but for the second group number view.
            case R.id.tv_qq_group1:
                ClipboardManager clipboardManager1 = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData1 = ClipData.newPlainText("Label", tvQqGroup1.getText().toString());
                clipboardManager1.setPrimaryClip(clipData1);
                Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Starts the screen with no extras, since nothing in this class reads its intent.
     */
    public static void callactivity(Context context) {
        Intent A_intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(A_intent);
    }
}
