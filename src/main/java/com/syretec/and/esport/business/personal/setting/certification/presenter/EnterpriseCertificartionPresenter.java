/*
 * Drives the enterprise certification screen across three interactors. The enterprise interactor
 * handles vehicle certification and the company add, edit and lookup calls; the certification
 * interactor fetches the personal real-name record; the verification-code interactor requests
 * codes. Each method builds a parameter map, starts the request with a callback adapter and adds
 * the Disposable to the inherited cacheDisposable. Results return to the view through callbacks,
 * and the two getUserAuthSuccess overloads tell the view which kind of record arrived.
 */
package com.syretec.and.esport.business.personal.setting.certification.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.setting.certification.contract.EnterpriseCertificationContract;
import com.syretec.and.esport.data.bean.EnterpriseCertificationBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserAuthDo;
import com.syretec.and.esport.data.bean.UserAuthDoEnterprise;
import com.syretec.and.esport.data.bean.VerficationCodeBean;
import com.syretec.and.esport.data.interactor.certification.CertificationInteractor;
import com.syretec.and.esport.data.interactor.certification.impl.CertificationInteractorImpl;
import com.syretec.and.esport.data.interactor.enterprisecertification.EnterpriseCertificationInteractor;
import com.syretec.and.esport.data.interactor.enterprisecertification.impl.EnterpriseCertificationInteractorImpl;
import com.syretec.and.esport.data.interactor.verificationCode.impl.VCodeInteractorImpl;
import com.syretec.and.esport.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EnterpriseCertificartionPresenter extends BasePresenterImpl<EnterpriseCertificationContract.View> implements EnterpriseCertificationContract.Presenter {
    private EnterpriseCertificationContract.View view;
    /**
     * Requests verification codes; held as the concrete class rather than an interface type.
     */
    private VCodeInteractorImpl vCodeInteractor;
    /**
     * Serves matchCarAuth and the company add, edit and info calls.
     */
    private EnterpriseCertificationInteractor enterprisecertificationInteractor;
    /**
     * Used only by getUserAuth, to read the personal real-name record.
     */
    private CertificationInteractor certificationInteractor;

    public EnterpriseCertificartionPresenter(EnterpriseCertificationContract.View view) {
        this.view = view;
        vCodeInteractor = new VCodeInteractorImpl();
        enterprisecertificationInteractor = new EnterpriseCertificationInteractorImpl();
        certificationInteractor = new CertificationInteractorImpl();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void matchCarAuth(String realName, String phone, String bloodType, String cardType, String cardId, String cardPhotoPros, String cardPhotoCons) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("realName", realName);
        params.put("bloodType", bloodType);
        // This call goes to the enterprise interactor, not the certification one. As in
        // CertificartionPresenter, the cardType argument is ignored and Integer 1 is sent.
        params.put("cardType", 1);
        params.put("cardId", cardId);
        params.put("cardPhotoPros", cardPhotoPros);
        params.put("cardPhotoCons", cardPhotoCons);
        Disposable disposable = enterprisecertificationInteractor.matchCarAuth(params, new RequestCallBackAdapter<NoDataBean>() {
            // Empty body: a failed vehicle certification gives no view callback and skips the
            // adapter's default error handling.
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
    public void userCertificationAdd(String companyAccount, String companyName, String businessLicensePic, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("companyAccount", companyAccount);
        params.put("companyName", companyName);
        params.put("businessLicensePic", businessLicensePic);
        params.put("code", code);
        Disposable disposable = enterprisecertificationInteractor.userCertificationAdd(params, new RequestCallBackAdapter<NoDataBean>() {
            // Unlike the lookups, add and edit hand errors to the adapter's default onError.
            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }

            @Override
            public void success(NoDataBean data) {
                // Add and edit both report through userAuthSuccess; only add shows the submitted
                // toast.
                view.userAuthSuccess();
                ToastUtil.showToast("企业认证已提交");
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void userCertificationEdit(String companyAccount, String companyName, String businessLicensePic, int id,String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("companyAccount", companyAccount);
        params.put("companyName", companyName);
        params.put("businessLicensePic", businessLicensePic);
        // The int id is autoboxed to Integer in the Object map; add sends no id, so this key is
        // what separates an edit request from an add.
        params.put("id", id);
        params.put("code", code);
        Disposable disposable = enterprisecertificationInteractor.userCertificationEdit(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }

            @Override
            public void success(NoDataBean data) {
                view.userAuthSuccess();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getUserCertificationInfo() {
        HashMap<String, Object> params = new HashMap<>();
        Disposable disposable = enterprisecertificationInteractor.userCertificationInfo(params, new RequestCallBackAdapter<EnterpriseCertificationBean>() {
            @Override
            public void onError(int resultCode, String errorMsg) {
            }

            @Override
            public void success(EnterpriseCertificationBean data) {
                // The bean is wrapped in a UserAuthDoEnterprise so that the call resolves to the
                // getUserAuthSuccess overload for existing enterprise applications, not the
                // UserAuthDo one used by getUserAuth.
                UserAuthDoEnterprise userAuthDoEnterprise = new UserAuthDoEnterprise();
                userAuthDoEnterprise.setUserAuthDOEnterprise(data);
                view.getUserAuthSuccess(userAuthDoEnterprise);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getMobileCode(String mobile, String type) {
        // This map is String-valued, unlike the Object maps above, and the phone number goes under
        // the key "mobile".
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", type);
        Disposable disposable = vCodeInteractor.getVerificationCode(params, new RequestCallBackAdapter<VerficationCodeBean>() {
            @Override
            public void onError(int resultCode, String errorMsg) {
                // Does not call super, so the error message goes only to getMobleCodeFail.
                view.getMobleCodeFail(errorMsg);
            }
            @Override
            public void success(VerficationCodeBean data) {
                // The response body is unused; the caller's type is passed back so the view can
                // tell which code request succeeded.
                view.getMobleCodeSuccess(type);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getUserAuth() {
        HashMap<String, Object> params = new HashMap<>();
        // Same empty-map lookup as CertificartionPresenter.getUserAuth; its result reaches the
        // UserAuthDo overload, which the contract describes as the case with no prior enterprise
        // application.
        Disposable disposable = certificationInteractor.getUserAuth(params, new RequestCallBackAdapter<UserAuthDo>() {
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
