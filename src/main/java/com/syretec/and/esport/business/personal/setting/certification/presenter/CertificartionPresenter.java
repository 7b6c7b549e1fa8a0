/*
 * Sends real-name and driver/vehicle certification requests and fetches the stored certification
 * record. Each method builds a HashMap of request fields, passes it with a callback adapter to the
 * certification interactor created in the constructor, and adds the returned Disposable to the
 * inherited cacheDisposable. Success callbacks go to the view stored at construction. Every
 * onError override here has an empty body, so failures reach neither the adapter's default
 * handling nor the view.
 */
package com.syretec.and.esport.business.personal.setting.certification.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.setting.certification.contract.CertificationContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserAuthDo;
import com.syretec.and.esport.data.interactor.certification.CertificationInteractor;
import com.syretec.and.esport.data.interactor.certification.impl.CertificationInteractorImpl;
import com.syretec.and.esport.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CertificartionPresenter extends BasePresenterImpl<CertificationContract.View> implements CertificationContract.Presenter {
    /**
     * View captured in the constructor; every success callback below goes to this reference.
     */
    private CertificationContract.View view;
    private CertificationInteractor certificationInteractor;

    public CertificartionPresenter(CertificationContract.View view) {
        this.view = view;
        certificationInteractor = new CertificationInteractorImpl();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void matchCarAuth(String realName, String phone, String bloodType, String cardType, String cardId, String cardPhotoPros, String cardPhotoCons) {
        HashMap<String,Object> params=new HashMap<>();
        params.put("phone", phone);
        params.put("realName", realName);
        params.put("bloodType", bloodType);
        // The cardType argument is not read: the map always carries the Integer 1, whereas
        // userAuth sends the String "1".
        params.put("cardType", 1);
        params.put("cardId", cardId);
        params.put("cardPhotoPros", cardPhotoPros);
        params.put("cardPhotoCons", cardPhotoCons);
        Disposable disposable = certificationInteractor.matchCarAuth(params,new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void onError(int resultCode, String errorMsg) {
            }

            @Override
            public void success(NoDataBean data) {
                view.matchCarAuthSuccess();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void userAuth(String realName, String phone, String cardType, String cardId, String cardPhotoPros, String cardPhotoCons) {
        HashMap<String,Object> params=new HashMap<>();
        params.put("phone", phone);
        params.put("realName", realName);
        // Sent as the String "1" whatever cardType argument is passed.
        params.put("cardType", "1");
        params.put("cardId", cardId);
        params.put("cardPhotoPros", cardPhotoPros);
        params.put("cardPhotoCons", cardPhotoCons);
        Disposable disposable = certificationInteractor.userAuth(params,new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void onError(int resultCode, String errorMsg) {
            }

            @Override
            public void success(NoDataBean data) {
                view.userAuthSuccess();
                // The toast appears after the view callback, and only on success.
                ToastUtil.showToast("实名认证已提交");
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getUserAuth() {
        // No filter fields are sent; the interactor gets an empty map, and the returned record is
        // passed to the view unchanged.
        HashMap<String,Object> params=new HashMap<>();
        Disposable disposable = certificationInteractor.getUserAuth(params,new RequestCallBackAdapter<UserAuthDo>() {
            @Override
            public void onError(int resultCode, String errorMsg) {
            }

            @Override
            public void success(UserAuthDo data) {
                view.getUserAuthSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }
}
