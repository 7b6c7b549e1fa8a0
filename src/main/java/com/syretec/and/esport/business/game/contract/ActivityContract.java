/*
 * Pairs a view that supplies the list page and receives a loaded ActivityBean with a presenter
 * that starts that load.
 */
package com.syretec.and.esport.business.game.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.ActivityBean;

public class ActivityContract {

    public interface View extends IBaseContract.View {

        void getActivityInfosSuccess(ActivityBean activityBean);

        int getListPage();
    }

    public interface Presenter extends IBaseContract.Presenter<View> {

        void getActivityInfos();
    }
}
