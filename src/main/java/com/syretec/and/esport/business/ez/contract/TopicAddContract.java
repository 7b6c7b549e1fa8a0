/*
 * Contract for adding a topic: the view exposes each form field as a String (picture and
 * background addresses, name, rewards, intro) for addTopical, and receives the NoDataBean reply.
 */
package com.syretec.and.esport.business.ez.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.NoDataBean;

public class TopicAddContract {
    public interface View extends IBaseContract.View {

        String getPictureAddr();

        String getBackgroundAddr();

        String getTopicalName();

        String getRewards();

        String getIntro();

        void addTopicalBack(NoDataBean noDataBean);
    }


    public interface Presenter extends IBaseContract.Presenter<View> {

        void addTopical();

    }
}
