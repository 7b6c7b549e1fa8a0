/*
 * Displays text passed in through the "text" intent extra and lets the user copy it to the
 * clipboard. callActivity() packs the extra and init() reads it back into tvContent. The click
 * handler either closes the screen or copies the displayed text.
 */
package com.syretec.and.esport.business.friend.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;

public class ResultActivity extends BaseActivity {


    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_copy)
    TextView tvCopy;

    public static void callActivity(Context context, String text) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // This screen has no presenter; it only shows and copies text.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_result;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {
        // A missing extra yields null, which setText shows as empty text.
        String text = getIntent().getStringExtra("text");
        tvContent.setText(text);
    }



    @OnClick({R.id.btnLeft, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData mClipData = ClipData.newPlainText("Label", tvContent.getText().toString());
                cm.setPrimaryClip(mClipData);

                // Confirms the copy with a long toast.
                Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
