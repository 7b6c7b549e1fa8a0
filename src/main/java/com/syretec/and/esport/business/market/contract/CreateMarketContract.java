/*
 * Declares the create-match contract between a view and its presenter. The presenter loads the
 * match types, match formats, games, game areas by game id, format details and addresses used to
 * fill the form, then submits the form through userCreateMatch. The comments pair each request
 * with one success callback on the view; for example getModelDetail answers through
 * getModelDetailSuccess and getCompetitionGameNameList through CompetitionGameNameSuccess.
 */
package com.syretec.and.esport.business.market.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.AddressBean;
import com.syretec.and.esport.data.bean.BonusProportionBean;
import com.syretec.and.esport.data.bean.CompetitionGameBean;
import com.syretec.and.esport.data.bean.CompetitionMatchModelBean;
import com.syretec.and.esport.data.bean.CompetitionMatchTypeBean;
import com.syretec.and.esport.data.bean.MatchGameAreaBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import java.util.List;

/**
 * 功能:创建比赛
 */

public class CreateMarketContract {

    /**
     * Only success callbacks are declared in this view.
     */
    public interface View extends IBaseContract.View {
        //比赛类型
        void getCompetitionMatchTypeSuccess(List<CompetitionMatchTypeBean> list);

        //赛制列表
        void getCompetitionModelTypeSuccess(List<CompetitionMatchModelBean> list);

        //赛制明细
        void getModelDetailSuccess(BonusProportionBean bean);

        //赛区列表
        void getMatchGameAreaSuccess(List<MatchGameAreaBean> list);

        //游戏列表
        void CompetitionGameNameSuccess(List<CompetitionGameBean> list);

        //地址列表
        void getMatchAddressSuccess(List<AddressBean> list);

        //创建比赛
        void getuserCreateMatchSuccess(NoDataBean bean);

    }

    /**
     * userCreateMatch takes the whole form as positional arguments of mixed String and int types.
     * Neighbours of the same type, such as competitionScale, competitionPlayer and
     * escalationPlayer, can therefore be swapped without a compile error. Ids pass as Strings
     * except billId, and getMatchGameArea takes an int game id while getModelDetail takes a String
     * id.
     */
    public interface Presenter extends IBaseContract.Presenter<CreateMarketContract.View> {

        //比赛类型
        void getCompetitionMatchType();

        //赛制列表
        void getCompetitionModelType();

        //游戏列表
        void getCompetitionGameNameList();

        //赛区列表
        void getMatchGameArea(int gameId);

        //赛制明细
        void getModelDetail(String modeId);

        //地址列表查询
        void getMatchAddress();

        //创建比赛提交
        void userCreateMatch(String eventName, int formPattern, String eventGame, String eventGameId,
                             String eventSystem, String eventSystemId, String eventAddress, String eventAddressId,
                             String eventStartAt, String eventEndAt, String eventMatters,
                             String competitorName, int competitionScale, int competitionPlayer,
                             int escalationPlayer, int entryFees, int bonusPool, int info,
                             String prizeProportion, String prizeproportionId, String prizeRemark,
                             int billId, String billType, int price, String prizeSnapshot);

    }
}
