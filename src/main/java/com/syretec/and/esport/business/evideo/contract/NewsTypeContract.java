/*
 * Declares the view and presenter for loading the news-type list; getNewsTypeList takes no
 * argument and reads the page from the view's getListPage.
 */
package com.syretec.and.esport.business.evideo.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.NewsTypeListBean;

import java.util.List;

public interface NewsTypeContract {
    interface View extends IBaseContract.View {
        void getNewsTypeListSuccess(List<NewsTypeListBean.RowsBean> rows);

        void getNewsTypeListFailure();

        int getListPage();
    }

    interface Presenter extends IBaseContract.Presenter<View>{
        void getNewsTypeList();
    }
}
