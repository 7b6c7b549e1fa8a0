/*
 * Links a game list screen to its presenter: the view supplies the list page and class id used as
 * request parameters, and it receives game types, home data and game centres.
 */
package com.syretec.and.esport.business.game.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.GameCentres;
import com.syretec.and.esport.data.bean.GameHome;
import com.syretec.and.esport.data.bean.GameType;

public class GameListContract {

    public interface View extends IBaseContract.View {
        void getGameType(GameType gameType);
        void getGameHome(GameHome gameHome);
        void getGameCentres(GameCentres gameCentres);

        int getListPage();
        int getClassId();
    }

    public interface Presenter extends IBaseContract.Presenter<View> {

        void getGameType();
        void getGameHome();
        void getGameCentres();
    }
}
