/*
 * Shows a centred dialog with no title that reports the month's sign-in day count and the gold
 * earned, with a button that opens the task screen. The constructor fixes the window attributes
 * and binds the views through ButterKnife, so showContent can fill both texts and display the
 * dialog in a single call.
 */
package com.syretec.and.esport.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.mine.view.CheckTaskActivity;
import com.syretec.and.esport.utils.DisplayUtil;

public class SignDialog extends Dialog {

    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.tv_show2)
    TextView tvShow2;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    Unbinder unbinder;
    Context context;

    public SignDialog(@NonNull Context context) {
        this(context, R.style.dialog_default_style);
    }

    /**
     * requestWindowFeature has to run before setContentView, which is why the window is set up
     * first. The width is dip2px(250), because 500 / 2 is integer arithmetic that gives 250 dp.
     */
    public SignDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // 请求window 的feature
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = DisplayUtil.dip2px(500 / 2);
        window.setAttributes(attributes);

        setContentView(R.layout.view_dialog_sign);
        // Binding after setContentView lets ButterKnife find the annotated views and the tv_login
        // click handler in the inflated layout.
        unbinder = ButterKnife.bind(this);
    }

    /**
     * For example, showContent(20, 7) puts 7 into the first line's day count and 20 before the
     * gold unit on the second line, then shows the dialog.
     */
    public void showContent(int todayBonusGold, int day) {
        tvShow.setText("本月累计签到" + day + "天，奖励");
        tvShow2.setText(todayBonusGold + "金币");
        show();
    }


    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        // Opens the task screen with argument 0, then closes the dialog so it does not stay behind
        // the new screen.
        CheckTaskActivity.callActivity(context, 0);
        dismiss();
    }
}
