/*
 * Followed-list contract: the presenter loads the users a given user follows, one page at a time
 * from the view's getListPage, and toggles following, reporting through LoadFocusSuccess and
 * userFocusSuccess.
 */
package com.syretec.and.esport.business.personal.focus.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.FocusListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;

public interface FocusContract {
    interface View extends IBaseContract.View {

        void LoadFocusSuccess(FocusListBean data);

        int getListPage();

        void userFocusSuccess(FocusSuccess data);
    }

    interface Presenter extends IBaseContract.Presenter<FocusContract.View> {

        void getFocus(String uuid);

        void userFocus(String focusUuid);
    }
}
