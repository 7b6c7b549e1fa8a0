/*
 * Fetches the match bonus configuration through the create-market interactor and passes the
 * returned list straight to the view. The request's Disposable goes into cacheDisposable, which
 * comes from the base presenter. Only the success callback is overridden here.
 */
package com.syretec.and.esport.business.settingbonus.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.settingbonus.contract.SettingBonusContract;
import com.syretec.and.esport.data.bean.BonusBean;
import com.syretec.and.esport.data.interactor.createmarket.CreateMarketInteractor;
import com.syretec.and.esport.data.interactor.createmarket.impl.CreateMarketTnteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class SettingBonusPresenter extends BasePresenterImpl<SettingBonusContract.View> implements
        SettingBonusContract.Presenter {

    /**
     * The success callback reports to this reference, which is set once in the constructor.
     */
    private SettingBonusContract.View view;
    private CreateMarketInteractor interactor = new CreateMarketTnteractorImpl();

    public SettingBonusPresenter(SettingBonusContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getMatchBonsConfig(){
        // No filter parameters are sent; the request goes out with an empty map.
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = interactor.getMatchBonsConfig(params, new RequestCallBackAdapter<List<BonusBean>>() {
            @Override
            public void success(List<BonusBean> dataList) {
                view.getMatchBonsConfigSuccess(dataList);
            }
        });
        cacheDisposable.add(disposable);
    }
}
