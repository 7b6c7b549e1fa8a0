/*
 * Turns the phone screen's requests into network calls. Each method packs its arguments into a
 * string map under the keys mobile, type and code. It hands the map to one of three interactors
 * along with a callback, and keeps the returned Disposable in the inherited cacheDisposable. Each
 * callback routes the result to a single view method, except that bind and verify give no callback
 * at all when the server returns null data. The interactors are built once in the constructor and
 * shared by every later request, and the view passed in is held in a field of its own.
 */
package com.syretec.and.esport.business.personal.setting.phone.presenter;

import android.util.Log;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.setting.phone.contract.BindPhoneContract;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.VerficationCodeBean;
import com.syretec.and.esport.data.interactor.bindPhone.BindPhoneInteractor;
import com.syretec.and.esport.data.interactor.bindPhone.impl.BindPhoneInteractorImpl;
import com.syretec.and.esport.data.interactor.changephone.impl.ChangePhoneInteractorImpl;
import com.syretec.and.esport.data.interactor.verificationCode.VCodeInteractor;
import com.syretec.and.esport.data.interactor.verificationCode.impl.VCodeInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BindPhonePresenterImpl extends BasePresenterImpl<BindPhoneContract.View> implements BindPhoneContract.Presenter {


    private VCodeInteractor vCodeInteractor;
    private BindPhoneContract.View view;
    private BindPhoneInteractor bindPhoneInteractor;
    private ChangePhoneInteractorImpl changePhoneInteractor;

    public BindPhonePresenterImpl(BindPhoneContract.View view) {
        vCodeInteractor = new VCodeInteractorImpl();
        this.view = view;
        bindPhoneInteractor = new BindPhoneInteractorImpl();
        changePhoneInteractor = new ChangePhoneInteractorImpl();
    }

    /**
     * There is nothing to prepare on start; a request begins only when the view calls one of the
     * methods below.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getMobileCode(final String phone, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("type", type);
        final Disposable disposable = vCodeInteractor.getVerificationCode(map, new RequestCallBackAdapter<VerficationCodeBean>() {
            @Override
            public void success(VerficationCodeBean data) {
                // Logs the response at error level under TAG_Code; only the type reaches the view,
                // not the response.
                Log.e("TAG_Code", data.toString());
                view.getMobleCodeSuccess(type);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.getMobleCodeFail(errorMsg);
            }
        });
        // Each request's Disposable joins the inherited collection, held alongside the presenter's
        // other requests.
        cacheDisposable.add(disposable);
    }

    @Override
    public void changePhone(String phone, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        final Disposable disposable = changePhoneInteractor.changePhone(map, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                // Success is reported for any response, null or not, unlike in bindPhone and
                // verifySecurityCode.
                view.changePhoneSuccess(phone);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.gchangePhoneFail(errorMsg);
            }
        });

        cacheDisposable.add(disposable);
    }

    @Override
    public void bindPhone(String phone, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        final Disposable disposable = bindPhoneInteractor.bindPhone(map, new RequestCallBackAdapter<BaseBean>() {
            @Override
            public void success(BaseBean data) {
                // A null body produces neither a success nor a failure callback, so the view hears
                // nothing.
                if (null != data) {
                    view.bindPhoneSuccess(phone);
                }
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.bindPhoneFailure(errorMsg);
            }
        });

        cacheDisposable.add(disposable);
    }

    @Override
    public void verifySecurityCode(final String phone, String type, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("type", type);
        map.put("code", code);
        // This call goes through the bind interactor, not the verification-code one.
        final Disposable disposable = bindPhoneInteractor.verifySecurityCode(map,
                new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                if (data != null){
                    view.verifySecuritySuccess(phone);
                }
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.verifySecurityFailure(errorMsg);
            }
        });

        cacheDisposable.add(disposable);
    }

}
