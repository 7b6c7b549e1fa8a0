/*
 * Declares the view and presenter pair for a news type list. The view supplies the type and page
 * through getType and getListPage, and receives either the rows with their page number or a
 * failure.
 */
package com.syretec.and.esport.business.video.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.NewsTypeListBean;

import java.util.List;

/**
 * <p>新闻资讯契约</p>
 */

public interface NewsTypeContract {

    interface View extends IBaseContract.View{
        /**
         * The page number is passed back so the view can tell which page the rows belong to.
         */
        void getNewsTypeListSuccess(List<NewsTypeListBean.RowsBean> list,int currentPage);
        void getNewsTypeListFailure();
        String getType();
        int getListPage();
    }

    interface Presenter extends IBaseContract.Presenter<View>{
        void getNewsTypeList();
    }
}
