/*
 * Contract for a screen combining a news feed, a banner carousel, topic data and focus and hide
 * actions. The view exposes the page, news type, banner type and topic id that the presenter's
 * requests need, and each request's result comes back through its own view callback.
 */
package com.syretec.and.esport.business.ez.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.BannerBean;
import com.syretec.and.esport.data.bean.EzToPicListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import java.util.List;

public class EzTopicContract {
    public interface View extends IBaseContract.View {


        int getListPage();

        String getNewsType();

        void getNewsInfoListNewBack(NewsInfoListBean newsInfoListBean);

        void getAdCarouselsSuccess(List<BannerBean.RowsBean> model);

        String getBannerType();

        void getTopicalBack(EzToPicListBean newsInfoListBean);

        String getTopicalId();

        void userFocusSuccess(FocusSuccess ezCircleListBean);

        void hideNewsInfoSuccess(NoDataBean newsInfoListBean);
    }


    public interface Presenter extends IBaseContract.Presenter<View> {

        void getNewsInfoListNew();


        void getAdCarousels();

        void getTopical();

        void userFocus(String bandId);

        /**
         * Takes an int id, while userFocus takes its id as a String.
         */
        void hideNewsInfo(int id);
    }
}
