/*
 * Presenter that loads the competition poster list for the home screen and passes the returned
 * rows to its view. The request goes through CompetitionInteractor, and its Disposable is kept in
 * the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.home.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.home.contract.HomeContract;
import com.syretec.and.esport.data.bean.CompetitionLookPosterRowBean;
import com.syretec.and.esport.data.bean.WrapBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends BasePresenterImpl<HomeContract.View> implements HomeContract.Presenter {
    private HomeContract.View view;
    private CompetitionInteractor interactor = new CompetitionInteractorImpl();

    public HomePresenter(HomeContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getCompetitionCorssCountry() {
        // The parameters are fixed, so this always requests the first 20 posters (offset 0, limit
        // 20); no paging state is involved.
        HashMap<String, String> params = new HashMap<>();
        params.put("offset","0");
        params.put("limit","20");

        // Only success is overridden, so a failed request never reaches the view; it gets only
        // what the adapter's default onError does.
        Disposable disposable = interactor.getCompetitionPoster(params, new RequestCallBackAdapter<WrapBean<List<CompetitionLookPosterRowBean>>>() {
            @Override
            public void success(WrapBean<List<CompetitionLookPosterRowBean>> data) {
                view.CompetitionCorssCountrySuccess(data.getRows());
            }
        });
        cacheDisposable.add(disposable);
    }
}
