/*
 * The view supplies its current page; the presenter loads recommended games for it and answers
 * with the row list or a failure call that carries no details.
 */
package com.syretec.and.esport.business.game.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.GameRecommendListBean;

import java.util.List;

public class GameRecommendContract {

    public interface View extends IBaseContract.View {
        void getGameListSuccess(List<GameRecommendListBean.RowsBean> list);
        void getGameListFailure();

        int getListPage();

    }

    public interface Presenter extends IBaseContract.Presenter<View> {

        void getGameList();

    }
}
