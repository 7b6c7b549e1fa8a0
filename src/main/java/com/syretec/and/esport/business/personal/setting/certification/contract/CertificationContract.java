package com.syretec.and.esport.business.personal.setting.certification.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.UserAuthDo;

public interface CertificationContract {
    interface Presenter extends IBaseContract.Presenter<View> {
        /**
         * 比赛用户车信息认证
         *
         * @param realName
         * @param phone
         * @param bloodType
         * @param cardType
         * @param cardId           驾驶证号
         * @param cardPhotoPros    车牌照地址
         * @param cardPhotoCons    驾驶证地址
         */
        void matchCarAuth(String realName, String phone, String bloodType, String cardType, String cardId,String cardPhotoPros, String cardPhotoCons);

        /**
         * 比赛用户实名认证
         *
         * @param realName
         * @param phone
         * @param cardType
         * @param cardId         身份证号
         * @param cardPhotoPros  身份证正面照
         * @param cardPhotoCons  身份证反面照
         */
        void userAuth(String realName, String phone, String cardType, String cardId, String cardPhotoPros, String cardPhotoCons);
        /**
         * 查询用户实名信息
         *
         */
        void getUserAuth();

    }

    interface View extends IBaseContract.View {

        /**
         * 比赛用户车辆认证成功回调
         */
        void matchCarAuthSuccess();
        /**
         * 用户实名认证成功
         */
        void userAuthSuccess();
        /**
         *获取用户实名认证信息
         */
        void getUserAuthSuccess(UserAuthDo s);
    }
}
