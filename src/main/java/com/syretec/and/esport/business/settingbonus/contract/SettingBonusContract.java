/*
 * Defines the two roles of the bonus-setting screen: the presenter fetches the match bonus
 * configuration, and the view receives the resulting list.
 */
package com.syretec.and.esport.business.settingbonus.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.BonusBean;

import java.util.List;

public interface SettingBonusContract {
    interface View extends IBaseContract.View {
        public void getMatchBonsConfigSuccess(List<BonusBean> dataList);
    }

    interface Presenter extends IBaseContract.Presenter<View> {
        public void getMatchBonsConfig();
    }
}
