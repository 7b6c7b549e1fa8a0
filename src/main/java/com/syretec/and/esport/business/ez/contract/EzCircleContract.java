/*
 * Connects the circle list screen with its presenter: the view exposes the page number, receives
 * list results through two separate callbacks, headeRefurbish and bodyRefurbish, and gets a
 * success flag after comeCircle is called with a circle id.
 */
package com.syretec.and.esport.business.ez.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.ez.bean.EzCircleListBean;

public class EzCircleContract {
    public interface View extends IBaseContract.View {
        int getListPage();

        void headeRefurbish(EzCircleListBean ezCircleListBean);

        void bodyRefurbish(EzCircleListBean ezCircleListBean);

        void comeCircleisSuccess(boolean isSuccess);
    }


    public interface Presenter extends IBaseContract.Presenter<View> {

        void getCircleList();

        void getCircleListByUUid();

        void comeCircle(String circleBeanCircleId);
    }
}
