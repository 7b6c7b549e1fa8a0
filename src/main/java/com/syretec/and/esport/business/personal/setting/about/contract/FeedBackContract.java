/*
 * Declares the contract for the complaint/feedback screen: the presenter has one submit call, and
 * the view supplies the form values it reads and gets a success callback.
 */
package com.syretec.and.esport.business.personal.setting.about.contract;

import com.syretec.and.esport.base.IBaseContract;

public interface FeedBackContract {
    interface Presenter extends IBaseContract.Presenter<View> {

        /**
         * 举报专用
         */
        void saveUserComplaint();

    }
    interface  View extends IBaseContract.View {
        /**
         * 举报成功
         */
        void saveUserComplaintSuccess();
        /**
         * 获取类型ID
         */
        String getId();

        String getType();

        String getExcuse();

        String getContent();
    }
}
