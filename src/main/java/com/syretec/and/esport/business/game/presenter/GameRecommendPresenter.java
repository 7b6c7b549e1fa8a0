/*
 * Loads recommended games page by page through the recommend interactor, asking the view for its
 * current page and fixing the size at twenty. Success forwards only the row list of the
 * GameRecommendListBean; any error first runs the adapter's own handling and then calls
 * getGameListFailure with no error details.
 */
package com.syretec.and.esport.business.game.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.game.contract.GameRecommendContract;
import com.syretec.and.esport.data.bean.GameRecommendListBean;
import com.syretec.and.esport.data.interactor.game.GameRecommendInteractor;
import com.syretec.and.esport.data.interactor.game.impl.GameRecommendInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GameRecommendPresenter extends BasePresenterImpl<GameRecommendContract.View> implements GameRecommendContract.Presenter {

    private GameRecommendContract.View view;

    private GameRecommendInteractor interactor = new GameRecommendInteractorImpl();

    public GameRecommendPresenter(GameRecommendContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getGameList() {
        HashMap<String, String> params = new HashMap<>();
        // Page 0 is sent as offset "0"; the value is read anew on each call, so a view that
        // advances its page before calling gets the next slice.
        params.put("offset", "" + view.getListPage());
        params.put("limit", "20");
        Disposable disposable = interactor.getGameRecommendList(params, new RequestCallBackAdapter<GameRecommendListBean>() {
            @Override
            public void success(GameRecommendListBean data) {
                view.getGameListSuccess(data.getRows());
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.getGameListFailure();
            }
        });
        cacheDisposable.add(disposable);
    }
}
