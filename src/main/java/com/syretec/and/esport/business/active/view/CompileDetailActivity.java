/*
 * Lets the user type an activity description of at least 16 characters and pass it on. The submit
 * button sends the text to CompileImageDetailActivity with request code 2000; when that screen
 * returns result code 2000, its text and picture paths are relayed to this screen's caller under
 * result code 1000. The ok button skips the picture step and returns only the text, also under
 * result code 1000.
 */
package com.syretec.and.esport.business.active.view;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.utils.ToastUtil;

import java.util.ArrayList;

/**
 *
 * 活动详情页
 */

public class CompileDetailActivity extends BaseActivity implements View.OnClickListener {


    private EditText compile_detail_edit;
    private ImageView compile_detail_back_btn;


    private TextView compile_okbnt;
    private Button compile_submit_btn;
    private ArrayList<String> imgpathList;
    private String desc;


    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.compile_detail_layout;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {
        compile_detail_edit = (EditText) findViewById(R.id.compile_detail_edit);
        compile_detail_back_btn = (ImageView) findViewById(R.id.compile_detail_back_btn);

        compile_okbnt = (TextView) findViewById(R.id.compile_okbnt);
        compile_submit_btn = (Button) findViewById(R.id.compile_submit_btn);

        compile_detail_back_btn.setOnClickListener(this);
        compile_submit_btn.setOnClickListener(this);
        compile_okbnt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Both send buttons run the same two checks, so empty text and text under 16 characters
        // are rejected before any screen changes.
        switch (v.getId()) {
            case R.id.compile_detail_back_btn:
                finish();
                break;
            case R.id.compile_submit_btn:

                String desc = compile_detail_edit.getText().toString();
                if (desc.isEmpty()) {
                    ToastUtil.showLongToast("活动详情不能为空");
                    return;
                }
                // 16 characters is the minimum: 15 characters are rejected and 16 pass.
                if (desc.length() < 16) {
                    ToastUtil.showLongToast("活动详情不能少于15个字符");
                    return;
                }
                //将信息存入
                Intent intent2 = new Intent(this, CompileImageDetailActivity.class);
                // Only the text is passed on; the picture screen is expected to return paths with
                // result code 2000.
                intent2.putExtra("desc", desc);
                startActivityForResult(intent2, 2000);

                break;

            case R.id.compile_okbnt:
                //将详情传回编辑活动的界面
                String desc2 = compile_detail_edit.getText().toString();
                if (desc2.isEmpty()) {
                    ToastUtil.showLongToast("活动详情不能为空");
                    return;
                }
                if (desc2.length() < 16) {
                    ToastUtil.showLongToast("活动详情不能少于15个字符");
                    return;
                }


                // Returns just the description under result code 1000, with no picture list.
                Intent intent = new Intent();
                intent.putExtra("desc", desc2);
                setResult(1000, intent);
                finish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, selects this branch; the text is taken from the
        // returned Intent, so any edits made on the picture screen win over the local field.
        if (resultCode == 2000) {
            imgpathList = data.getStringArrayListExtra("imgPathList");
            String desc = data.getStringExtra("desc");

            //将信息返回上个界面
            Intent intent = new Intent();
            intent.putExtra("desc",desc);
            intent.putStringArrayListExtra("imgPathList",imgpathList);
            setResult(1000,intent);
            finish();
        }
    }
}
