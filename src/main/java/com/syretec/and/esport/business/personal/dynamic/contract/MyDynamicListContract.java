/*
 * Declares the MVP contract for a paged dynamic list. The view supplies the page number and type,
 * and the presenter loads either the dynamic list or the like list as a NewsInfoListBean.
 */
package com.syretec.and.esport.business.personal.dynamic.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.NewsInfoListBean;

/**
 * 动态列表
 */

public interface MyDynamicListContract {
    interface Presenter extends IBaseContract.Presenter<MyDynamicListContract.View> {

        void getDynamicList(); // 获取列表

        void getLikeList(); // 获取列表
    }

    interface View extends IBaseContract.View {


        int getPage();
        String getType();

        void DynamicListSuccess(NewsInfoListBean listBean);

        void LikeListSuccess(NewsInfoListBean listBean);

    }
}
