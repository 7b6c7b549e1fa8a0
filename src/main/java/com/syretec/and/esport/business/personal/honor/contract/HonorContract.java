/*
 * Defines the two sides of the honor screen: the view supplies the game name and page index for
 * each request and receives honor rows, user info or the competition game list, with a separate
 * failure callback for each.
 */
package com.syretec.and.esport.business.personal.honor.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.HonorBean;
import com.syretec.and.esport.data.bean.UserInfoBean;

import java.util.List;

public interface HonorContract {
    interface View extends IBaseContract.View {
        void getMyHonorSuccess(List<HonorBean.RowsBean> time);
        int getListPage();
        void getMyHonborFailed();
        void getUserInfoSuccess(UserInfoBean bean);
        void getUserInfoFialed();

        String gameName();

        void loadCompetitionGame(List<String> gameList);

        void loadCompetitionGameFialed();
    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void getMyHonor();
        void getUserInfo();

        void getCompetitionGameList();
    }
}
