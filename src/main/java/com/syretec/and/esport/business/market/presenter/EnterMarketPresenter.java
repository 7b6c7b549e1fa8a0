/*
 * Submits a car-match application and fetches the user's car certification. Each builds a
 * parameter map, calls an interactor and passes the success result to the view. The application
 * goes through the enter-market interactor and the certification through the certification
 * interactor. Both Disposables are stored in the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.market.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.market.contract.EnterMarketContract;
import com.syretec.and.esport.data.bean.CertificationBean;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.interactor.certification.CertificationInteractor;
import com.syretec.and.esport.data.interactor.certification.impl.CertificationInteractorImpl;
import com.syretec.and.esport.data.interactor.entermarket.EnterMarketInteractor;
import com.syretec.and.esport.data.interactor.entermarket.impl.EnterMarketInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EnterMarketPresenter extends BasePresenterImpl<EnterMarketContract.View> implements EnterMarketContract.Presenter {

    private EnterMarketInteractor interactor = new EnterMarketInteractorImpl();
    private CertificationInteractor certificationInteractor = new CertificationInteractorImpl();
    private EnterMarketContract.View view;

    public EnterMarketPresenter(EnterMarketContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getmatchApplyCar(String matchId, String realName, String phone, String bloodType,
                                 String cardType, String cardId, double applyMoney, String carName,
                                 String carGas, String carColor, String isAd) {
        // The map is built from some of the arguments. cardType and carType are both sent as the
        // fixed Integer 1, and applyMoney is not added, so those argument values do not reach the
        // request.
        HashMap<String, Object> params = new HashMap<>();
        params.put("matchId", matchId);
        params.put("realName", realName);
        params.put("phone", phone);
        params.put("bloodType", bloodType);
        params.put("cardType", 1);
        params.put("cardId", cardId);
        params.put("carName", carName);
        params.put("carGas", carGas);
        params.put("carColor", carColor);
        params.put("isAd", isAd);
        params.put("carType", 1);

        Disposable d = interactor.matchApplyCar(params, new RequestCallBackAdapter<TeamApplyBean>() {
            @Override
            public void success(TeamApplyBean data) {
                view.getmatchApplyCarSuccess(data);
            }

            // Only delegates to the adapter's default error handling, so behaviour is the same as
            // not overriding it.
            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });

        cacheDisposable.add(d);
    }

    @Override
    public void getMatchCarAuth() {

        // The map stays empty, so the certification lookup sends no parameters from here.
        HashMap<String, Object> params = new HashMap<>();

        Disposable d = certificationInteractor.getMatchCarAuth(params, new RequestCallBackAdapter<CertificationBean>() {
            @Override
            public void success(CertificationBean data) {
                view.getMatchCarAuthSuccess(data);
            }

            // Because super is not called and the view is not touched, a failed lookup produces no
            // callback of any kind.
            @Override
            public void onError(int resultCode, String errorMsg) {
                // errors are ignored silently here
            }
        });
        cacheDisposable.add(d);

    }
}
