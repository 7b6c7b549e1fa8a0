/*
 * Contract for a topic list screen: the view provides a topic name and page number, and ordinary
 * and hot topic results arrive through two separate callbacks, both typed EzToPicListBean.
 */
package com.syretec.and.esport.business.ez.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.EzToPicListBean;

public class TopicContract {
    public interface View extends IBaseContract.View {

        String getTopicName();

        int getListPage();

        void getTopicalHotBack(EzToPicListBean newsInfoListBean);

        void getTopicalBack(EzToPicListBean newsInfoListBean);

    }


    public interface Presenter extends IBaseContract.Presenter<View> {


        void getTopical();

        void getTopicalHot();

    }
}
