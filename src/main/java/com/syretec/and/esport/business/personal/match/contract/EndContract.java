/*
 * Defines the view and presenter pair for a paged list of ended matches. The view supplies its
 * page index and receives either rows or a failure signal.
 */
package com.syretec.and.esport.business.personal.match.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.EndMatchBean;

import java.util.List;

public interface EndContract {
    interface View extends IBaseContract.View {
        int getListPage();
        void getMyMatchSuccess(List<EndMatchBean.RowsBean> lit);
        void getMyMatchFailed();
    }
    interface Presenter extends IBaseContract.Presenter<View> {
        void getMyMatch();
    }
}
