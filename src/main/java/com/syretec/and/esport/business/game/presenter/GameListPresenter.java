/*
 * Loads the three data sets of a game list screen, each by its own request through one shared game
 * interactor. Game types and game centres are paged by the view's list page with twenty per
 * request, while the home data is requested with no parameters. Centres are also filtered by the
 * view's class id. Results go straight to the matching view callback, and failures reach no view
 * method here.
 */
package com.syretec.and.esport.business.game.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.game.contract.GameListContract;
import com.syretec.and.esport.data.bean.GameCentres;
import com.syretec.and.esport.data.bean.GameHome;
import com.syretec.and.esport.data.bean.GameType;
import com.syretec.and.esport.data.interactor.game.GameNewInteractor;
import com.syretec.and.esport.data.interactor.game.impl.GameNewInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GameListPresenter extends BasePresenterImpl<GameListContract.View> implements GameListContract.Presenter {

    private GameListContract.View view;
    private GameNewInteractor interactor = new GameNewInteractorImpl();

    public GameListPresenter(GameListContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getGameType() {
        HashMap<String, String> params = new HashMap<>();
        params.put("offset", "" + view.getListPage());
        params.put("limit", "20");
        Disposable disposable = interactor.getGameType(params, new RequestCallBackAdapter<GameType>() {

            @Override
            public void success(GameType data) {
                view.getGameType(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getGameHome() {
        // The empty map is still passed because getGameHome takes a map like the other interactor
        // calls.
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = interactor.getGameHome(params, new RequestCallBackAdapter<GameHome>() {
            @Override
            public void success(GameHome data) {
                view.getGameHome(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getGameCentres() {

        HashMap<String, String> params = new HashMap<>();
        params.put("offset", "" + view.getListPage());
        params.put("limit", "20");
        // Class id 5 on page 2 sends classId "5", offset "2" and limit "20"; both values are read
        // from the view at call time.
        params.put("classId", "" + view.getClassId());

        Disposable disposable = interactor.getGameCentres(params, new RequestCallBackAdapter<GameCentres>() {

            @Override
            public void success(GameCentres data) {
                view.getGameCentres(data);
            }
        });
        cacheDisposable.add(disposable);
    }
}
