/*
 * Defines the view and presenter contract for party activities. The presenter's request methods
 * take no arguments, so query inputs such as page, day, type and party id are exposed by the
 * View's getters. Results come back through the View's success and failure callbacks.
 */
package com.syretec.and.esport.business.personal.action.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.ActionBean;
import com.syretec.and.esport.data.bean.HdActivityBean;
import com.syretec.and.esport.data.bean.HdDetailBean;
import com.syretec.and.esport.data.bean.PartyTypeBean;

import java.util.ArrayList;
import java.util.List;

public interface JoninActionContract  {
    interface View extends IBaseContract.View {
        void getActivityInfosSuccess(List<ActionBean.RowsBean> data);

        void getActivityInfosFails(String msg);

        int getListPage();
        String getTimeDay();

        String getActivityType();


        void getActivityDetailSuccess(HdDetailBean hdDetailBean);

        void getActivitylistSuccess(HdActivityBean hdActivityBean);

        /**
         * Overloads the getActivityType name: the no-argument version returns a String, while this
         * one receives the list of party types.
         */
        void getActivityType(ArrayList<PartyTypeBean> data);

        void CollectSuccess();

        void payTyIdSuccess();


        String getPartyId();
    }


    interface Presenter extends IBaseContract.Presenter<View> {
        void getActionInfos();
        void getPartType();
        void getActivitylist();

        void getActivityDetail();

        void collectParty();

        void partTyId();
    }
}
