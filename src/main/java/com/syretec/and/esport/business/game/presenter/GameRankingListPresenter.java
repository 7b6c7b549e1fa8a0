/*
 * Requests one page of the game ranking list, twenty rows at a time, and hands the rows or a
 * failure signal back to the view. The page comes from the view when getGameList runs, so the view
 * has to update its page before calling again to get different rows.
 */
package com.syretec.and.esport.business.game.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.game.contract.GameRankingListContract;
import com.syretec.and.esport.data.bean.GameListBean;
import com.syretec.and.esport.data.interactor.game.GameInteractor;
import com.syretec.and.esport.data.interactor.game.impl.GameInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GameRankingListPresenter extends BasePresenterImpl<GameRankingListContract.View> implements GameRankingListContract.Presenter {

    private GameRankingListContract.View view;

    private GameInteractor interactor = new GameInteractorImpl();

    public GameRankingListPresenter(GameRankingListContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getGameList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("offset", "" + view.getListPage());
        params.put("limit", "20");
        Disposable disposable = interactor.getGameList(params, new RequestCallBackAdapter<GameListBean>() {
            @Override
            public void success(GameListBean data) {
                // Only the rows are forwarded; any other fields of GameListBean are dropped here.
                view.getGameListSuccess(data.getRows());
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // super.onError runs first so the adapter's default error handling still applies
                // before the view hears of the failure.
                super.onError(resultCode, errorMsg);
                view.getGameListFailure();
            }
        });
        cacheDisposable.add(disposable);
    }
}
