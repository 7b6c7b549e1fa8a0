/*
 * Contract for a topic detail screen: the view exposes a topic id and receives the TopicalInfoBean
 * for getTopicalInfo through getTopicalInfoBack.
 */
package com.syretec.and.esport.business.ez.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.TopicalInfoBean;

public class TopicInfoContract {
    public interface View extends IBaseContract.View {

        String getTopicalId();

        void getTopicalInfoBack(TopicalInfoBean newsInfoListBean);

    }


    public interface Presenter extends IBaseContract.Presenter<View> {

        void getTopicalInfo();


    }
}
