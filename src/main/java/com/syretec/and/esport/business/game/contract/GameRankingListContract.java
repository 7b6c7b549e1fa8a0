/*
 * Lets a ranking screen request a game list for its current page and receive either the list rows
 * or a failure signal that carries no details.
 */
package com.syretec.and.esport.business.game.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.GameListBean;

import java.util.List;

public class GameRankingListContract {

    public interface View extends IBaseContract.View {
        void getGameListSuccess(List<GameListBean.RowsBean> list);
        void getGameListFailure();

        int getListPage();

    }

    public interface Presenter extends IBaseContract.Presenter<View> {

        void getGameList();

    }
}
