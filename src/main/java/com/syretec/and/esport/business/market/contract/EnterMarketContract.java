/*
 * Declares the contract for looking up and applying for a car pass for a match, with one success
 * callback on the view for each of the two presenter requests.
 */
package com.syretec.and.esport.business.market.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CertificationBean;
import com.syretec.and.esport.data.bean.TeamApplyBean;

public class EnterMarketContract {

    public interface View extends IBaseContract.View {

        //车证查找
        void getMatchCarAuthSuccess(CertificationBean bean);
        //车证申请
        void getmatchApplyCarSuccess(TeamApplyBean bean);

    }

    /**
     * entryFees is a double here, while every id, date and status field is passed as a String.
     */
    public interface Presenter extends IBaseContract.Presenter<EnterMarketContract.View> {

        //车证查找
        void getMatchCarAuth();
        //车证申请
        void getmatchApplyCar(String eventId, String gameId, String realName, String teamName,
                              String identity, String mobile, double entryFees,
                              String startAt, String endAt, String identityStatus, String idCard);
    }
}
