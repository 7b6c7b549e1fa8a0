/*
 * Pairs a view that receives one ActionBean or a failure message with a presenter exposing
 * getActionInfos; both interfaces are package-private.
 */
package com.syretec.and.esport.business.personal.action.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.ActionBean;

public class EndActionContract {
     interface  View extends IBaseContract.View {
        void getActivityInfosSuccess(ActionBean data);

        void getActivityInfosFails(String msg);

    }


    interface  Presenter extends IBaseContract.Presenter<JoninActionContract.View> {
        void   getActionInfos();
    }
}
