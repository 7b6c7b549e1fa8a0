/*
 * Fans-list contract: the presenter loads a user's fans a page at a time, reading the page index
 * from the view's getListPage, and toggles following; results return through LoadFanSuccess and
 * userFocusSuccess.
 */
package com.syretec.and.esport.business.personal.focus.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.FocusListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;

public interface FansContract {
    interface View extends IBaseContract.View {

        void LoadFanSuccess(FocusListBean data);

        int getListPage();

        void userFocusSuccess(FocusSuccess data);
    }

    interface Presenter extends IBaseContract.Presenter<FansContract.View> {

        void getFans(String uuid);

        void userFocus(String focusUuid);
    }
}
