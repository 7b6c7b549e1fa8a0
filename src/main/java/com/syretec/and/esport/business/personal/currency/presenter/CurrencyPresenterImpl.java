/*
 * Presenter that turns the view's entered diamond count into an exchange request and also fetches
 * wealth and user info, each through its own interactor. Each request's Disposable goes into the
 * inherited cacheDisposable. Results return through RequestCallBackAdapter callbacks that forward
 * them to the view. The exchange and wealth requests pass errors on to the adapter's own onError.
 */
package com.syretec.and.esport.business.personal.currency.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.currency.contract.CurrencyContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.bean.WealthBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.currency.impl.CurrencyInteractorImpl;
import com.syretec.and.esport.data.interactor.user.impl.UserInteractormpl;
import com.syretec.and.esport.data.interactor.wealth.impl.WealthInteractormpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CurrencyPresenterImpl extends BasePresenterImpl<CurrencyContract.View>
        implements CurrencyContract.Presenter {

    private CurrencyInteractorImpl currencyInteractor;
    private WealthInteractormpl wealthInteractor;
    private UserInteractormpl userInteractormpl;

    /**
     * Set once in the constructor; every callback below reports to this reference.
     */
    private CurrencyContract.View view;

    public CurrencyPresenterImpl(CurrencyContract.View view) {
        this.currencyInteractor = new CurrencyInteractorImpl();
        this.wealthInteractor = new WealthInteractormpl();
        this.userInteractormpl = new UserInteractormpl();
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void diamondToGold() {
        HashMap<String, Object> params = new HashMap<>();
        // Reads the amount from the view at call time, so the field must already parse as an int;
        // the activity checks this before calling.
        params.put("diamond", view.getDiamond());

        Disposable disposable = currencyInteractor.diamondToGold(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                view.getDiamondToGoldSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        // Kept in the shared cacheDisposable alongside the subscriptions of the other two
        // requests.
        cacheDisposable.add(disposable);
    }

    @Override
    public void getusrmoney() {
        // Sent empty; the wealth request adds no fields here.
        HashMap<String, String> params = new HashMap<>();

        Disposable disposable = wealthInteractor.getWealth(params, new RequestCallBackAdapter<WealthBean>() {
            @Override
            public void success(WealthBean data) {
                view.getusrmoneySuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getUserInfo() {
        HashMap<String, String> params = new HashMap<>();

        Disposable disposable = userInteractormpl.getUserInfo(params, new RequestCallBackAdapter<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
                // A null body still arrives as success but updates neither UserHelper's user nor
                // the view. UserHelper is updated first, so anything reading it once the view is
                // notified sees the new data.
                if (data != null) {
                    UserHelper.getInstance().updateUser(data);
                    view.getUserInfoSuccess(data);
                }
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
            }
        });
        cacheDisposable.add(disposable);
    }
}
