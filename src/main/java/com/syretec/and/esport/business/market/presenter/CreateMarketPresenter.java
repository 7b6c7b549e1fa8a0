/*
 * Loads the option lists a match-creation screen needs and submits a new match. Each request
 * builds a key-value map, hands it to one of two interactors, and forwards the parsed result to
 * the view through a callback. Game names, match types and model types come from the competition
 * interactor with a fixed type of "2". The model detail, game areas, address list and the create
 * call go through the create-market interactor. Each request's Disposable is added to the
 * inherited cacheDisposable, and getModelDetail and getMatchGameArea need a game id the view
 * already holds.
 */
package com.syretec.and.esport.business.market.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.market.contract.CreateMarketContract;
import com.syretec.and.esport.data.bean.AddressBean;
import com.syretec.and.esport.data.bean.BonusProportionBean;
import com.syretec.and.esport.data.bean.CompetitionGameBean;
import com.syretec.and.esport.data.bean.CompetitionMatchModelBean;
import com.syretec.and.esport.data.bean.CompetitionMatchTypeBean;
import com.syretec.and.esport.data.bean.MatchGameAreaBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;
import com.syretec.and.esport.data.interactor.createmarket.CreateMarketInteractor;
import com.syretec.and.esport.data.interactor.createmarket.impl.CreateMarketTnteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CreateMarketPresenter extends BasePresenterImpl<CreateMarketContract.View> implements CreateMarketContract.Presenter {

    /**
     * Serves the three competition-wide lists. Unlike the other fields it is package-private.
     */
    CompetitionInteractor competitionInteractor = new CompetitionInteractorImpl();
    private CreateMarketInteractor interactor = new CreateMarketTnteractorImpl();
    /**
     * Set by the constructor. Every success callback below calls into it, so it must be non-null
     * by the time a response arrives.
     */
    private CreateMarketContract.View view;

    public CreateMarketPresenter(CreateMarketContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getCompetitionGameNameList() {

        HashMap<String, String> params = new HashMap<>();
        // The same string "2" is sent as type by all three competition list requests in this
        // class.
        params.put("type", "2");

        // Only success is overridden, so a failed request gets the default handling of
        // RequestCallBackAdapter and the view receives nothing.
        Disposable d = competitionInteractor.getCompetitionGameNameList(params, new RequestCallBackAdapter<List<CompetitionGameBean>>() {
            @Override
            public void success(List<CompetitionGameBean> dataList) {
                view.CompetitionGameNameSuccess(dataList);
            }
        });
        // Keeps the request handle in the base presenter's cacheDisposable alongside the others,
        // so it can be disposed with them rather than being lost.
        cacheDisposable.add(d);
    }

    @Override
    public void getCompetitionMatchType() {

        HashMap<String, String> params = new HashMap<>();
        params.put("type", "2");

        Disposable d = competitionInteractor.getCompetitionMatchTypeList(params, new RequestCallBackAdapter<List<CompetitionMatchTypeBean>>() {
            @Override
            public void success(List<CompetitionMatchTypeBean> dataList) {
                view.getCompetitionMatchTypeSuccess(dataList);
            }
        });
        cacheDisposable.add(d);

    }

    @Override
    public void getCompetitionModelType() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "2");

        Disposable d = competitionInteractor.getCompetitionModelTypeList(params, new RequestCallBackAdapter<List<CompetitionMatchModelBean>>() {
            @Override
            public void success(List<CompetitionMatchModelBean> dataList) {
                view.getCompetitionModelTypeSuccess(dataList);
            }
        });
        cacheDisposable.add(d);

    }

    @Override
    public void getModelDetail(String gameId) {
        HashMap<String, String> params = new HashMap<>();
        // gameId is passed through as given, with no check, so a null or empty id goes into the
        // map unchanged.
        params.put("gameId", gameId);

        Disposable d = interactor.getModelDetail(params, new RequestCallBackAdapter<BonusProportionBean>() {
            @Override
            public void success(BonusProportionBean data) {
                view.getModelDetailSuccess(data);
            }
        });
        cacheDisposable.add(d);

    }

    @Override
    public void userCreateMatch(String matchName, int gameId, String matchArea, String matchType,
                                String matchMode, String minUserCount, String maxUserCount, String matchAddr,
                                String applyStart, String applyEnd, String matchStart, String matchEnd,
                                int rate, int interval, int applyMoneyType, int applyMoney, int totalBonus,
                                int bonusType, String sponsorTel, String contact_qq, String qq_group,
                                int bonusProportId, String bonusProport, int bonusWayId, String content) {

        // The map holds Object values, so the ints (gameId, rate, interval, money type and amount,
        // totalBonus, bonusType and the two ids) go in as Integer and everything else as String.
        // Counts and dates arrive as strings and are neither parsed nor validated here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        params.put("matchName", matchName);
        params.put("matchArea", matchArea);
        params.put("matchType", matchType);
        params.put("matchMode", matchMode);
        params.put("minUserCount", minUserCount);
        params.put("maxUserCount", maxUserCount);
        params.put("matchAddr", matchAddr);
        params.put("applyStart", applyStart);
        params.put("applyEnd", applyEnd);
        params.put("matchStart", matchStart);
        params.put("matchEnd", matchEnd);
        params.put("rate", rate);
        params.put("interval", interval);
        params.put("applyMoneyType", applyMoneyType);
        params.put("applyMoney", applyMoney);
        params.put("totalBonus", totalBonus);
        params.put("bonusType", bonusType);
        params.put("sponsorTel", sponsorTel);
        params.put("contact_qq", contact_qq);
        params.put("qq_group", qq_group);
        params.put("bonusProportId", bonusProportId);
        params.put("bonusProport", bonusProport);
        params.put("bonusWayId", bonusWayId);
        params.put("content", content);

        // The create call yields a NoDataBean, and success passes it to the view as is.
        Disposable d = interactor.userCreateMatch(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                view.getuserCreateMatchSuccess(data);
            }
        });

        cacheDisposable.add(d);
    }

    @Override
    public void getMatchGameArea(int gameId) {
        HashMap<String, Object> params = new HashMap<>();
        // gameId is turned into its decimal string here, so 12 becomes "12", whereas
        // userCreateMatch puts gameId in as an Integer.
        params.put("gameId", "" + gameId);

        Disposable d = interactor.getMatchGameArea(params, new RequestCallBackAdapter<List<MatchGameAreaBean>>() {
            @Override
            public void success(List<MatchGameAreaBean> data) {
                view.getMatchGameAreaSuccess(data);
            }
        });
        cacheDisposable.add(d);
    }

    @Override
    public void getMatchAddress() {
        // The map stays empty, so the address list request sends no parameters from this
        // presenter.
        HashMap<String, String> params = new HashMap<>();

        Disposable d = interactor.getMatchAddress(params, new RequestCallBackAdapter<List<AddressBean>>() {
            @Override
            public void success(List<AddressBean> data) {
                view.getMatchAddressSuccess(data);
            }
        });
        cacheDisposable.add(d);
    }
}
