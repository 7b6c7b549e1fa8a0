/*
 * The presenter built in createPresenter answers through configInfoSuccess or configInfoFail. Both
 * paths end in next, which chooses the following screen and closes the splash. The layout hooks
 * (init, initTile) and the progress hooks are empty, so the activity does nothing else on its own.
 */
package com.syretec.and.esport.business;

import android.content.Intent;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.contract.ConfigInfoContract;
import com.syretec.and.esport.business.presenter.ConfigInfoPresenter;
import com.syretec.and.esport.common.SPConstans;
import com.syretec.and.esport.data.bean.ConfigInfoBean;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.utils.APKVersionCodeUtils;
import com.syretec.and.esport.utils.SPUitls;

/**
 * Launcher: loads the remote config into NetConstants before any Api is built, then opens the
 * guide on a first start or after an upgrade, else the main screen.
 */
public class SplashActivity extends BaseActivity implements ConfigInfoContract.View {

    @Override
    protected IBaseContract.Presenter createPresenter() {
        return new ConfigInfoPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initTile() {
    }

    @Override
    protected void init() {
    }

    @Override
    public void configInfoSuccess(ConfigInfoBean bean) {
        // These statics are written before next runs, so screens opened afterwards see the new
        // addresses.
        NetConstants.APIAddress = bean.getApiAddress();
        NetConstants.H5Address = bean.getH5Address();
        NetConstants.IMAddress = bean.getImAddress();
        NetConstants.IS_SHOW_PRO = bean.isShowPro();
        next();
    }

    /** The built-in addresses stay. */
    @Override
    public void configInfoFail() {
        next();
    }

    private void next() {
        String versionCode = "" + APKVersionCodeUtils.getVersionCode(this);
        // The guide counts as seen only when the stored value equals the current version code as
        // text. Stored "12" with version 12 opens MainActivity, while nothing stored, or "11",
        // opens NavigationActivity.
        boolean guideSeen = versionCode.equals(SPUitls.getString(SPConstans.APP_FIRST_START));
        startActivity(new Intent(this, guideSeen ? MainActivity.class : NavigationActivity.class));
        // Finishing removes the splash from the back stack.
        finish();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
