/*
 * Packs the user's name, phone, blood type, card number and two card photo values into a request
 * map and submits it through the certification interactor. On success the view's
 * matchCarAuthSuccess is called. On error only the adapter's default onError runs, so the view
 * gets no callback. The request's Disposable joins the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.certification.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.certification.contract.CertificationContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.certification.impl.CertificationInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CertificartionPresenter extends BasePresenterImpl<CertificationContract.View> implements CertificationContract.Presenter {
    private CertificationInteractorImpl certificationInteractor;
    private CertificationContract.View view;

    public CertificartionPresenter(CertificationContract.View view){
        this.certificationInteractor = new CertificationInteractorImpl();
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void matchCarAuth(String realName, String phone, String bloodType, String cardType,
                             String cardId, String cardPhotoPros, String cardPhotoCons) {
        // Values are Object rather than String because cardType is stored as an Integer, unlike
        // the all-string banner query map.
        HashMap<String,Object> params = new HashMap<>();
        params.put("phone",phone);
        params.put("realName",realName);
        params.put("bloodType",bloodType);
        params.put("cardType",1);
        params.put("cardId",cardId);
        params.put("cardPhotoPros",cardPhotoPros);
        params.put("cardPhotoCons",cardPhotoCons);

        Disposable disposable = certificationInteractor.matchCarAuth(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                // The NoDataBean payload is not read; a successful response alone triggers the
                // view callback.
                view.matchCarAuthSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);

            }
        });

        cacheDisposable.add(disposable);
    }
}
