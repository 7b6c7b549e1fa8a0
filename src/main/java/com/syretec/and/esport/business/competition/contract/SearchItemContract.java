/*
 * Contract for one search result list. The view provides the page, keyword and an integer search
 * type for the hot search result query. It receives those results and the outcome of following a
 * user by id.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.HotSearchResult;

public interface SearchItemContract {
    interface View extends IBaseContract.View {
        void hotSearchResult(HotSearchResult data);
        void userFocusSuccess(FocusSuccess data);
        int getPage();
        String getKeyword();
        int getSearchType();

    }
    interface Presenter extends IBaseContract.Presenter<SearchItemContract.View> {
        void hotSearchResult();
        void userFocus(String userId);


    }
}
