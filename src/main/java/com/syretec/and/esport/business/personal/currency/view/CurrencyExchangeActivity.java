/*
 * Screen where the user exchanges a typed diamond amount for gold. On init it asks the presenter
 * for wealth, caches the returned WealthBean and shows its diamond and gold counts. The exchange
 * button checks the input against that cached balance, then either opens a recharge prompt or
 * starts the exchange. After a successful exchange it posts an update event and reloads wealth and
 * user info, so the next check uses a fresh balance.
 */
package com.syretec.and.esport.business.personal.currency.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.personal.currency.contract.CurrencyContract;
import com.syretec.and.esport.business.personal.currency.presenter.CurrencyPresenterImpl;
import com.syretec.and.esport.business.personal.recharge.view.RechargeActivity;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.bean.WealthBean;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.widget.CustomDialog;

/**
 * 货币兑换
 */
public class CurrencyExchangeActivity extends BaseActivity implements CurrencyContract.View {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.currency_gold)
    TextView gold;
    @BindView(R.id.currency_diamond)
    TextView diamond;

    @BindView(R.id.diamond_count)
    AppCompatEditText count;

    /**
     * Assigned in createPresenter and used for every request; init calls it only once it is set.
     */
    private CurrencyContract.Presenter Persenter;
    /**
     * Last balance from the presenter; it stays null until the first wealth result arrives, and
     * exchange is refused while it is null.
     */
    private WealthBean beans;

    public static void callactivity(Context context) {
        Intent i = new Intent(context, CurrencyExchangeActivity.class);
        context.startActivity(i);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        Persenter = new CurrencyPresenterImpl(this);
        return Persenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_currency_exchange;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        tvTitle.setText(R.string.currency_title);
    }

    @OnClick({R.id.btnLeft, R.id.exchange})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.exchange:
                if ("".equals(count.getText().toString())) {
                    ToastUtil.showToast("请输入E券数量");
                } else if (!isValidCount(count.getText().toString())) {
                    ToastUtil.showToast("请输入正确的E券数量");
                } else {
                    if (beans != null) {
                        // Parsing is safe here because isValidCount already accepted the text as
                        // an int. With a balance of 50, input 80 opens the recharge dialog and
                        // input 30 starts the exchange.
                        long zuanshi = Long.parseLong(count.getText().toString());
                        if (zuanshi > beans.getDiamond()) {
                            //钻石不够，弹出对话框转到充值界面
                            CustomDialog customDialog = new CustomDialog(this,
                                    new CustomDialog.CallListener() {
                                        @Override
                                        public void call() {
                                            //跳转充值界面
                                            RechargeActivity.callactivity(CurrencyExchangeActivity.this);
                                            // This screen is finished after launching recharge, so
                                            // it does not remain beneath it.
                                            finish();
                                        }
                                    });
                            customDialog.setContent(getString(R.string.currency_insufficient));
                            customDialog.setSure(getString(R.string.currency_recharge));
                            customDialog.show();
                        } else {
                            Persenter.diamondToGold();
                        }
                    } else {
                        ToastUtil.showToast("暂无数据");
                    }
                }
                break;
        }
    }

    /**
     * Accepts text that parses as a non-zero int. "12" passes, while "0", "abc" and digits beyond
     * int range fail.
     */
    private boolean isValidCount(String text) {
        try {
            return Integer.parseInt(text) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    protected void init() {
        // Wealth is requested only when createPresenter has already run; otherwise the labels and
        // cached balance stay empty.
        if (Persenter != null) {
            Persenter.getusrmoney();

        }
    }

    // ---------------------------其他---------------------------

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getDiamond() {
        // Parses without a guard, so it relies on onClickView having validated the field before
        // the presenter reads it.
        int diamondCount = Integer.parseInt(count.getText().toString());
        return diamondCount;
    }

    @Override
    public void getDiamondToGoldSuccess() {
        ToastUtil.showToast("兑换成功");
        //兑换成功，发送更新用户数据的事件
        RxBus.getDefault().post(new CustomRxEventT("updateuserdata", null));
        //钻石兑换完毕需要更新界面
        Persenter.getusrmoney();
        // User info is fetched again so the presenter can refresh UserHelper's copy.
        Persenter.getUserInfo();
    }

    @Override
    public void getDiamondToGoldFailed(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void getusrmoneySuccess(WealthBean beans) {
        // A null result leaves the previous balance and labels untouched.
        if (beans != null) {
            this.beans = beans;
            diamond.setText(beans.getDiamond() + "");
            gold.setText(beans.getGold() + "");
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {

    }
}
