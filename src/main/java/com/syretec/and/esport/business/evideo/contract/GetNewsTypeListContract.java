/*
 * Groups the view and presenter for loading one news type's list as public interfaces nested in a
 * class. getNewsTypeList takes no argument; the type id comes from the view's getNewsTypeId, and
 * the result rows are NewsInfoListBean rows.
 */
package com.syretec.and.esport.business.evideo.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.NewsInfoListBean;

import java.util.List;

public class GetNewsTypeListContract {
    public interface View extends IBaseContract.View {
        void getNewsTypeListSuccess(List<NewsInfoListBean.RowsBean> rows);

        void getNewsTypeListFailure();

        int getNewsTypeId();
    }

    public interface Presenter extends IBaseContract.Presenter<View>{
        void getNewsTypeList();
    }
}
