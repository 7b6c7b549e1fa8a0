/*
 * Pairs a presenter that fetches a user's fans or follows a user with a view that receives the
 * FocusListBean or FocusSuccess result and reports which page to load.
 */
package com.syretec.and.esport.business.personal.empty;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.FocusListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;

public interface FansContract {

    interface Presenter extends IBaseContract.Presenter<View> {

        void getFans(String userId);

        void userFocus(String userId);
    }

    interface View extends IBaseContract.View {

        void LoadFanSuccess(FocusListBean fansBean);

        void userFocusSuccess(FocusSuccess focusSuccess);

        int getListPage();

    }
}
