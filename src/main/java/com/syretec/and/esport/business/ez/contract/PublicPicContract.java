/*
 * Contract for a publishing screen: the presenter loads news types and uploads a PlayBack, and the
 * view receives the type rows together with an int type value, and the upload's NoDataBean result.
 */
package com.syretec.and.esport.business.ez.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.video.entity.PlayBack;
import com.syretec.and.esport.data.bean.NewsTypeListBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import java.util.List;

public class PublicPicContract {
    public interface View extends IBaseContract.View {

        void getNewsTypeListSuccess(List<NewsTypeListBean.RowsBean> model,int type);

        void uploadVideoSuccess(NoDataBean noDataBean);
    }


    public interface Presenter extends IBaseContract.Presenter<View> {

        void getNewsTypeList();

        void uploadVideo(PlayBack playBack);
    }
}
