/*
 * Contract for the sign-in screen. Each presenter request is answered by one view callback. Some
 * callbacks receive the response data, while the bonus, push-status and sign callbacks only signal
 * completion.
 */
package com.syretec.and.esport.business.mine.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.ProductBean;
import com.syretec.and.esport.data.bean.SignBean;
import com.syretec.and.esport.data.bean.SignPushTime;

import java.util.List;

public interface SignContract {
    interface View extends IBaseContract.View{
        void getSiginBonusSuccess();
        void getSignList(SignBean response);
        void saveSignPushStatusSuccess();
        void signSuccess();
        void SignPushTimeSuccess(SignPushTime response);

        /**
         * Receives the rows list taken from the market response, not the whole ProductBean.
         */
        void marketListSuccess(List<ProductBean.RowsBean> rows);
    }
    interface Presenter extends IBaseContract.Presenter<View>{
        void getSiginBonus(String siginId);
        void getSignList();
        void saveSignPushStatus(int status);
        void sign();
        void getSignPushTime();
        void getMarketList();
    }
}
