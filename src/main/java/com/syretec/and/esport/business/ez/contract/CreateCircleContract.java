/*
 * Ties the circle creation screen to its presenter: the view exposes the chosen photo and the
 * CircleBean to create, and receives the circle type list through refurbish and the creation
 * outcome as a boolean.
 */
package com.syretec.and.esport.business.ez.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.ez.bean.CircleTypeListBean;
import com.syretec.and.esport.business.ez.bean.EzCircleListBean;
import com.syretec.and.esport.data.bean.PhotoRowBean;

public class CreateCircleContract {
    public interface View extends IBaseContract.View {

        PhotoRowBean getPhotoRowBean();

        EzCircleListBean.CircleBean getCircleInfoBean();

        void refurbish(CircleTypeListBean ezCircleListBean);

        void createCircleSuccess(boolean isSuccess);
    }


    public interface Presenter extends IBaseContract.Presenter<View> {

        void getCircleTypeList();

        void createCircle();

    }
}
