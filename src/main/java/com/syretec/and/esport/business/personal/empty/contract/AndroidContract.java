/*
 * Declares the order and prepay contract between a screen and its presenter. Each of the four
 * presenter requests takes plain string parameters and reports its result through the matching
 * view callback: createOrder answers through createOrderSuccess, createOrderExt through
 * createOrderExtSuccess, and the prepay pair likewise.
 */
package com.syretec.and.esport.business.personal.empty.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.bean.WxOrder;

public interface AndroidContract {
    interface View extends IBaseContract.View {
        void createOrderSuccess(WxOrder data);

        void createOrderExtSuccess(WxOrder data);

        void getPrepayIdSuccess(PayOrderBean data);

        void getPrepayIdExtSuccess(PayOrderBean data);
    }

    interface Presenter extends IBaseContract.Presenter<AndroidContract.View> {
        void createOrder(String activityId, String orderSource, String returnUrl);

        /**
         * The Ext variants identify the order by match, pre and team ids in place of an activity
         * id.
         */
        void createOrderExt(String matchId, String preId, String teamId, String orderSource, String returnUrl,
                            String deviceInfo, String spbillCreateIp);

        void getPrepayId(String activityId, String orderSource, String openId, String deviceInfo,
                         String spbillCreateIp);

        void getPrepayIdExt(String matchId, String preId, String teamId, String orderSource, String openId,
                            String deviceInfo, String spbillCreateIp);
    }
}
