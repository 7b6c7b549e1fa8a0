/*
 * Declares the presenter and view pair for carousel banners: the presenter requests them, and the
 * view supplies the banner type and receives the rows or a failure.
 */
package com.syretec.and.esport.business.banner.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.BannerBean;

import java.util.List;

public class BannerContract {
    public interface Presenter extends IBaseContract.Presenter<BannerContract.View> {
        void getAdCarousels();
    }

    public interface View extends IBaseContract.View {
        void getAdCarouselsSuccess( List<BannerBean.RowsBean> list );

        void getAdCarouselsFailure();

        int getBannerType();
    }
}
