/*
 * Declares the MVP contract for exchanging diamonds into gold. The presenter runs the exchange,
 * wealth and user-info requests. The view supplies the entered amount and receives each result
 * through its callbacks.
 */
package com.syretec.and.esport.business.personal.currency.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.bean.WealthBean;

public interface CurrencyContract {

    interface View extends IBaseContract.View {
        // 获取当前兑换数量
        int getDiamond();

        void getDiamondToGoldSuccess();

        void getDiamondToGoldFailed(String msg);

        void getusrmoneySuccess(WealthBean beans);

        void getUserInfoSuccess(UserInfoBean bean);
    }

    interface Presenter extends IBaseContract.Presenter<CurrencyContract.View> {
        // 兑换货币
        void diamondToGold();

        // 获取用户财富
        void getusrmoney();

        // 获取用户信息
        void getUserInfo();
    }

}
