package com.syretec.and.esport.business.personal.setting.certification.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.UserAuthDo;
import com.syretec.and.esport.data.bean.UserAuthDoEnterprise;

public interface EnterpriseCertificationContract {
    interface Presenter extends IBaseContract.Presenter<View> {
        /**
         * 比赛用户车信息认证
         *
         * @param realName
         * @param phone
         * @param bloodType
         * @param cardType
         * @param cardId         驾驶证号
         * @param cardPhotoPros  车牌照地址
         * @param cardPhotoCons  驾驶证地址
         */
        void matchCarAuth(String realName, String phone, String bloodType, String cardType, String cardId, String cardPhotoPros, String cardPhotoCons);

        /**
         * 商用车用户信息添加
         *
         * @param companyAccount
         * @param companyName
         * @param businessLicensePic
         * @param code
         */
        void userCertificationAdd(String companyAccount, String companyName, String businessLicensePic, String code);

        /**
         * 商用车用户信息修改
         *
         * @param companyAccount
         * @param companyName
         * @param businessLicensePic
         * @param id
         * @param code
         */
        void userCertificationEdit(String companyAccount, String companyName, String businessLicensePic, int id,String code);

        /**
         * 获取商用车申请回显数据
         */
        void getUserCertificationInfo();

        /**
         *获取验证码
         */
        void getMobileCode(String  phone,String type);

        /**
         * 查询用户实名信息
         *
         */
        void getUserAuth();


    }

    interface View extends IBaseContract.View {
        /**
         * 获取商用车申请回显数据成功
         */
        void getUserAuthSuccess(UserAuthDoEnterprise s);
        /**
         * 获取商用车申请回显数据—没申请过商用车认证
         */
        void getUserAuthSuccess(UserAuthDo s);

        /**
         * 比赛用户车辆认证成功回调
         */
        void matchCarAuthSuccess();

        /**
         * 用户实名认证成功
         */
        void userAuthSuccess();
        /**
         * 获取验证码成功
         */
        void getMobleCodeSuccess(String type);
        /**
         * 获取验证码失败
         */
        void getMobleCodeFail(String msg);

    }
}
