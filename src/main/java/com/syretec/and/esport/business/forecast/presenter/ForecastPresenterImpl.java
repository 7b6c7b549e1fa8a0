/*
 * Fetches one page of forecast records through the interactor and passes the rows to the view,
 * starting the first fetch from onStart. The page index is read from the view on every call, while
 * the page size is fixed at 20, a figure the view's load-more check depends on. Each request's
 * Disposable is added to the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.forecast.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.forecast.contract.ForecastContract;
import com.syretec.and.esport.data.bean.CompetitionBetUserRecoidBean;
import com.syretec.and.esport.data.bean.WrapBean;
import com.syretec.and.esport.data.interactor.forecast.impl.ForecastInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class ForecastPresenterImpl extends BasePresenterImpl<ForecastContract.View> implements ForecastContract.Presenter {

    /**
     * Set by the constructor; each result callback goes to this reference.
     */
    private ForecastContract.View view;
    private ForecastInteractorImpl forecastInteractor=new ForecastInteractorImpl();
    public ForecastPresenterImpl(ForecastContract.View view){
        this.view=view;
    }
    @Override
    public void onStart() {
        getForecastList();
    }

    @Override
    public void getForecastList() {
        HashMap<String,String> param=new HashMap<>();
        param.put("pageIndex",view.getPage()+"");
        // Must stay in step with the 20 in ForecastActivity.loadForecastListSuccess, which keeps
        // load-more on only when a page's size is a multiple of 20.
        param.put("pageSize","20");
        Disposable disposable= forecastInteractor.getForcaseList(param, new RequestCallBackAdapter<WrapBean<List<CompetitionBetUserRecoidBean>>>() {
            @Override
            public void success(WrapBean<List<CompetitionBetUserRecoidBean>> forecastBeanWrapBean) {
                // Only success is overridden here; the rows from getRows go straight to the view,
                // which also handles a null or empty list.
                view.loadForecastListSuccess(forecastBeanWrapBean.getRows());
            }
        });
        cacheDisposable.add(disposable);
    }
}
