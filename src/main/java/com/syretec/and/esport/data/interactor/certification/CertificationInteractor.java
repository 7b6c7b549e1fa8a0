/*
 * Declares four asynchronous certification calls. Two submit data and report a NoDataBean, and two
 * fetch stored data as CertificationBean or UserAuthDo. All take Object-valued parameter maps and
 * return a Disposable.
 */
package com.syretec.and.esport.data.interactor.certification;

import com.syretec.and.esport.data.bean.CertificationBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserAuthDo;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface CertificationInteractor {
   /**
    * Submitting calls expect no payload back, so their callbacks are typed to NoDataBean.
    */
   Disposable matchCarAuth(HashMap<String, Object> parames,
                             RequestCallBack<NoDataBean> callBack);

   Disposable userAuth(HashMap<String, Object> parames,
                           RequestCallBack<NoDataBean> callBack);


   /**
    * The fetching counterpart of matchCarAuth, which delivers a CertificationBean.
    */
   Disposable getMatchCarAuth(HashMap<String, Object> parames,
                             RequestCallBack<CertificationBean> callBack);

   Disposable getUserAuth(HashMap<String, Object> parames,
                           RequestCallBack<UserAuthDo> callBack);

}
