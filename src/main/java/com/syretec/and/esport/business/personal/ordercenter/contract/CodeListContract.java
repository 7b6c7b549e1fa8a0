/*
 * Pairs a view that supplies an order id and receives a code list, or a failure, with a presenter
 * whose CodeList call starts the load.
 */
package com.syretec.and.esport.business.personal.ordercenter.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CodeList;

public class CodeListContract {
    public interface View extends IBaseContract.View {

        String getOrderId();

        void CodeListSuccess(CodeList bean);

        void CodeListFailure();


    }

    public interface Presenter extends IBaseContract.Presenter<View> {
        public void CodeList();
    }
}
