/*
 * Declares the MVP contract for the compose-party screen. The presenter fetches party types and
 * submits the form, while the view supplies the form parameters and receives the results.
 */
package com.syretec.and.esport.business.active.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.PartyTypeBean;

import java.util.ArrayList;
import java.util.HashMap;

public class CompileContract {
    public interface View extends IBaseContract.View{
        void isSubmit(boolean isSubmit);

        void getActiveListBean(ArrayList<PartyTypeBean> data);

        int getListPage();

        HashMap checkSubmitInfo();
    }
    public interface Presenter extends IBaseContract.Presenter<View>{
        void submitActive();

        void getActiveListBean();
    }
}
