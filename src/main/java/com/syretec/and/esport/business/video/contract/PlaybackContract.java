/*
 * Declares the view and presenter pair for a screen that loads a news type list, fetches a Token
 * and uploads a PlayBack. Each of the three presenter requests has its own success and failure
 * callback on the view, and an upload reports a NoDataBean on success or a message string on
 * failure.
 */
package com.syretec.and.esport.business.video.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.video.entity.PlayBack;
import com.syretec.and.esport.business.video.entity.Token;
import com.syretec.and.esport.data.bean.NewsTypeListBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import java.util.List;

public interface PlaybackContract {

    interface View extends IBaseContract.View{
        void getNewsTypeListSuccess(List<NewsTypeListBean.RowsBean> list,int currentPage);
        void getNewsTypeListFailure();
        /**
         * Token and upload failures carry a message string, while a news list failure carries
         * none.
         */
        void getTokenSuccess(Token token);
        void getTokenFail(String msg);
        void uploadVideoSuccess(NoDataBean msg);
        void uploadVideoFail(String msg);
    }

    interface Presenter extends IBaseContract.Presenter<View>{
        void getNewsTypeList();
        void getToken();
        void uploadVideo(PlayBack playBack);
    }
}
