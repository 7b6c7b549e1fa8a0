package com.syretec.and.esport.utils;

import android.app.Activity;

import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.utils.rxhelper.RxBus;

/**
 * Payments. No Alipay or WeChat payment SDK is part of this build, so every payment ends unpaid:
 * the user is told so and the "_fail" event the paying screens listen for is posted.
 */
public class PayUtils {

    private static final PayUtils instance = new PayUtils();

    public static PayUtils getInstance() {
        return instance;
    }

    public void aliPay(Activity activity, String payInfo) {
        unpaid("enter_pay_alipay_fail");
    }

    public void WeChatPay(Activity activity, PayOrderBean bean) {
        unpaid("enter_pay_wx_fail");
    }

    private void unpaid(String eventId) {
        ToastUtil.showToast("支付未完成");
        RxBus.getDefault().post(new CustomRxEventT<>(eventId, null));
    }
}
