/*
 * MVP contract for the home screen: the presenter loads the cross-country competition poster list
 * and hands its rows to the view.
 */
package com.syretec.and.esport.business.home.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionLookPosterRowBean;

import java.util.List;

public interface HomeContract {
    interface View extends IBaseContract.View {
        void CompetitionCorssCountrySuccess(List<CompetitionLookPosterRowBean> rows);
    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void getCompetitionCorssCountry();
    }
}
