/*
 * Ties the circle detail screen's view to its presenter: the view exposes the circle id and list
 * page, and the presenter's info, news, focus and circle requests each report back through a
 * matching view callback.
 */
package com.syretec.and.esport.business.ez.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.ez.bean.CircleHotRecommListBean;
import com.syretec.and.esport.business.ez.bean.CircleInfoListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;

public class CircleInfoContract {
    public interface View extends IBaseContract.View {
        String getCircleBeanId();

        int getListPage();

        void circleInfoById(CircleInfoListBean.CircleInfoBean info);

        void loadmore(CircleHotRecommListBean ezCircleListBean);

        void userFocusSuccess(FocusSuccess ezCircleListBean);

        void quitCircle(boolean isOutCircle);

        void comeCircle(boolean isSuccess);
    }


    public interface Presenter extends IBaseContract.Presenter<View> {

        void getCircleInfo();

        void getCircleNews();

        void userFocus(String userId);

        void quitCircle();

        void comeCircle();
    }
}
