/*
 * Declares a search page contract. The presenter loads hot search terms, activities, and the hot
 * and newest news lists, and each load reports to its own view callback. The view exposes only a
 * page number for paging, and no failure callbacks are declared.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.ActivityBean;
import com.syretec.and.esport.data.bean.HotSearch;
import com.syretec.and.esport.data.bean.NewsInfoListBean;

public interface SearchContract {
    interface View extends IBaseContract.View {
        void getActivityInfosSuccess(ActivityBean bean);
        void getNewsInfoListHotBack(NewsInfoListBean bean);
        void getNewsInfoListNewBack(NewsInfoListBean bean);
        void hotSearch(HotSearch bean);
        int getPageList();
    }
    interface Presenter extends IBaseContract.Presenter<SearchContract.View> {

        void hotSearch();
        void getActivityInfos();
        void getNewsInfoListHot();
        void getNewsInfoListNew();

    }
}
