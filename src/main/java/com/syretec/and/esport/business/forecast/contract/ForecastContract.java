/*
 * Defines the view and presenter pair for the forecast list: the presenter asks the view for its
 * current page, fetches that page, and hands the rows back through loadForecastListSuccess.
 */
package com.syretec.and.esport.business.forecast.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionBetUserRecoidBean;

import java.util.List;

public class ForecastContract {

    public interface View extends IBaseContract.View {

        /**
         * Page number that the presenter sends as pageIndex; the view owns the paging state.
         */
        int getPage();

        /**
         * 获取预测列表成功
         *
         * @param beanList
         */
        void loadForecastListSuccess(List<CompetitionBetUserRecoidBean> beanList);

    }

    public interface Presenter extends IBaseContract.Presenter<View> {

        /**
         * 获取预测列表
         */
        void getForecastList();
    }
}
