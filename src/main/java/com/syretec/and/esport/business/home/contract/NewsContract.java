/*
 * MVP contract for a paged news list. The view supplies the page and the news type for each
 * request, and receives either the result or a failure signal.
 */
package com.syretec.and.esport.business.home.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.NewsInfoListBean;

public class NewsContract {

    public interface View extends IBaseContract.View {
        int getListPage();

        int getNewsTypeId();

        void newsListSuccess(NewsInfoListBean data);

        void newsListFailure();
    }

    public interface Presenter extends IBaseContract.Presenter<View> {
        void getNewsList();
    }

}
