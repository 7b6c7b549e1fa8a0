/*
 * Declares the money-change log view, which receives a loaded page or a failure and reports its
 * currency filter, and the presenter, which requests one page.
 */
package com.syretec.and.esport.business.personal.consumption.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.MoneyChangeLogBean;

public interface MoneyLogContract {
    interface View extends IBaseContract.View {
        void getMoneyLogSuccess(MoneyChangeLogBean bean);
        void getMoneyLogFail();
        int getSelectType();
    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void getMoneyLog(int page,String dateId,String currency);
    }
}
