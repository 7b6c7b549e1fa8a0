/*
 * Pairs view callbacks that report task data, or a failure message, with a presenter method that
 * requests that data given a boolean flag.
 */
package com.syretec.and.esport.business.redenvelopetask.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.VideoRedEnvelopeTaskBean;

/**
 * 福袋任务合约类
 */
public interface RedEnvelopeTaskContract {

    interface View extends IBaseContract.View {

        void getRedEnvelppeTaskDataSuccess(VideoRedEnvelopeTaskBean bean);

        void getRedEnvelppeTaskDataFailure(String msg);

    }

    interface Presenter extends IBaseContract.Presenter<View> {

        void getRedEnvelppeTaskData(boolean getAll);

    }

}
