/*
 * Presenter for the sign-in screen. Five requests go through a TaskImpl interactor and the market
 * list goes through a MarkHomeInteractorImpl. Each method builds a string parameter map, registers
 * the returned Disposable with the inherited cacheDisposable, and on success calls one view
 * method. The bonus, push-status and sign requests drop their response body and only signal
 * completion. Errors are left to the adapter's default onError, and getMarketList's override only
 * calls super, so no error reaches the view.
 */
package com.syretec.and.esport.business.mine.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.mine.contract.SignContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.ProductBean;
import com.syretec.and.esport.data.bean.Sign;
import com.syretec.and.esport.data.bean.SignBean;
import com.syretec.and.esport.data.bean.SignPushTime;
import com.syretec.and.esport.data.interactor.Mark.MarkHomeInteractor;
import com.syretec.and.esport.data.interactor.Mark.impl.MarkHomeInteractorImpl;
import com.syretec.and.esport.data.interactor.mine.TaskInteractor;
import com.syretec.and.esport.data.interactor.mine.impl.TaskImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SignPresenter extends BasePresenterImpl<SignContract.View> implements SignContract.Presenter {

    private TaskInteractor interactor;

    private MarkHomeInteractor interactorMarketList;

    private SignContract.View view;


    public SignPresenter(SignContract.View view) {
        // An anonymous TaskImpl subclass with an empty body is created, so it behaves like
        // TaskImpl.
        this.interactor = new TaskImpl() {
        };
        this.interactorMarketList = new MarkHomeInteractorImpl();
        this.view = view;
    }


    @Override
    public void getSiginBonus(String taskId) {
        HashMap<String, String> params = new HashMap<>();
        // The argument is sent under the key siginId. The Integer in the response is ignored, and
        // the view is only told that the request succeeded.
        params.put("siginId", taskId);
        Disposable taskBonus = interactor.getSiginBonus(params, new RequestCallBackAdapter<Integer>() {
            @Override
            public void success(Integer responseObject) {
                view.getSiginBonusSuccess();
            }
        });
        cacheDisposable.add(taskBonus);
    }

    @Override
    public void getSignList() {
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = interactor.getSignList(params, new RequestCallBackAdapter<SignBean>() {
            @Override
            public void success(SignBean responseObject) {
                view.getSignList(responseObject);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void saveSignPushStatus(int status) {
        HashMap<String, String> params = new HashMap<>();
        // The int status is sent as text, so a status of 1 is sent as "1".
        params.put("status", status + "");
        Disposable disposable = interactor.saveSignPushStatus(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean responseObject) {
                view.saveSignPushStatusSuccess();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void sign() {
        // Signing sends no parameters. The returned Sign object is dropped, and the view gets only
        // signSuccess.
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = interactor.sign(params, new RequestCallBackAdapter<Sign>() {
            @Override
            public void success(Sign responseObject) {
                view.signSuccess();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getSignPushTime() {
        // Sends no parameters and passes the SignPushTime response to the view unchanged.
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = interactor.getSignPushTime(params, new RequestCallBackAdapter<SignPushTime>() {
            @Override
            public void success(SignPushTime responseObject) {
                view.SignPushTimeSuccess(responseObject);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getMarketList() {
        HashMap<String, String> params = new HashMap<>();

        // All seven parameters are constants. The paging keys request offset 0 and at most 3
        // items, and the other five keys are sent as fixed codes.
        params.put("offset", "0");
        params.put("limit", "3");
        params.put("moneyType", "0");
        params.put("sortValue", "0");
        params.put("type", "0");
        params.put("showType", "0");
        params.put("size", "1");
        Disposable disposable = interactorMarketList.getMarketList(params, new RequestCallBackAdapter<ProductBean>() {
            @Override
            public void success(ProductBean responseObject) {
                // Only the rows list from the ProductBean is forwarded, so the view never sees the
                // rest of the response.
                view.marketListSuccess(responseObject.getRows());
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void onStart() {

    }
}
