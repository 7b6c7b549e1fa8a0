/*
 * Builds the query for one page of money-change records, passes it to the interactor and forwards
 * the outcome to the view given to the constructor. Each call disposes the previous subscription
 * before starting a new one, so at most one request is pending. Every subscription is also added
 * to the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.personal.consumption.presenter;

import android.util.Log;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.consumption.contract.MoneyLogContract;
import com.syretec.and.esport.data.bean.MoneyChangeLogBean;
import com.syretec.and.esport.data.interactor.moneyChangeLog.impl.MoneyChangeLogInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MoneyLogPresenterImpl extends BasePresenterImpl<MoneyLogContract.View> implements  MoneyLogContract.Presenter {

    private MoneyChangeLogInteractorImpl moneyChangeLogInteractor = new MoneyChangeLogInteractorImpl();
    private MoneyLogContract.View view;
    private Disposable logDisposable;

    public MoneyLogPresenterImpl(MoneyLogContract.View v){
        this.view = v;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getMoneyLog(int pager, String dateId, String currency) {
        // offset receives the caller's page index unchanged (the activity sends 0, 1, 2, ...), not
        // a row count. limit is fixed at 20 rows, the size the activity tests to decide whether
        // another page may exist.
        HashMap<String,Object> params  = new HashMap<>();
        params.put("offset",pager);
        params.put("limit","20");
        params.put("dateId",dateId);
        params.put("currency",currency);
        // A page still pending is cancelled, so a late load-more cannot land after a refresh or a
        // filter switch.
        if (logDisposable != null) {
            logDisposable.dispose();
        }
        logDisposable = moneyChangeLogInteractor.getMoneyLog(params, new RequestCallBackAdapter<MoneyChangeLogBean>() {
            @Override
            public void success(MoneyChangeLogBean moneyChangeLogBean) {
                //完成
                Log.d("12345", "success: 数据成功"+moneyChangeLogBean.toString());
                view.getMoneyLogSuccess(moneyChangeLogBean);
            }

            @Override
            public void onError(int resultCode, String msg) {
                // The base adapter's error handling runs first; then the view is told so it can
                // stop its refresh or load-more indicator.
                super.onError(resultCode, msg);
                //失败
                view.getMoneyLogFail();
            }
        });

        cacheDisposable.add(logDisposable);
    }

}
