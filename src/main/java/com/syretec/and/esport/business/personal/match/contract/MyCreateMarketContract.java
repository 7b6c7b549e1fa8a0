/*
 * Pairs a view and presenter for a paged list of matches the user created. The presenter asks the
 * view for its page index and reports rows or a failure back to it.
 */
package com.syretec.and.esport.business.personal.match.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.MyCreateMarketBean;

import java.util.List;

public interface MyCreateMarketContract {

    interface View extends IBaseContract.View{
        int getListPage();
        void myCreateMatchSuccess(List<MyCreateMarketBean.RowsBean> list);
        void myCreateMatchFailed();
    }
    interface Presenter extends IBaseContract.Presenter<View>{
        void myCreateMatch();

    }

}
