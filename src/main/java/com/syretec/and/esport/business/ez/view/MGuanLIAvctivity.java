/*
 * Screen that shows the tapup_circle_gl_layout layout and has no presenter. Its only behaviour is
 * the back image bound by id, which finishes the activity when tapped.
 */
package com.syretec.and.esport.business.ez.view;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;

public class MGuanLIAvctivity extends BaseActivity {
    @BindView(R.id.gl_btnleft_back)
    AppCompatImageView gl_btnleft_back;
    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.tapup_circle_gl_layout;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {
        gl_btnleft_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();

            }
        });


    }
}
